/*
 * Binds the password change layout's two EditText fields and its submit TextView to typed fields.
 * inflate hands the new tree to bind, which looks up each id in order and builds the binding only
 * when all three are found. Otherwise it throws, naming the first missing id.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, lookups and constructor arguments all run in name order, so edtModifyNewPassword comes
   * before edtModifyPassword.
   */
  @NonNull
  public final EditText edtModifyNewPassword;

  @NonNull
  public final EditText edtModifyPassword;

  @NonNull
  public final TextView tvModifyPasswordSubmit;

  /**
   * Both EditText arguments share a type, so swapping them would compile and silently bind each
   * field to the other's view.
   */
  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtModifyNewPassword, @NonNull EditText edtModifyPassword,
      @NonNull TextView tvModifyPasswordSubmit) {
    this.rootView = rootView;
    this.edtModifyNewPassword = edtModifyNewPassword;
    this.edtModifyPassword = edtModifyPassword;
    this.tvModifyPasswordSubmit = tvModifyPasswordSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout params; attaching happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // If the root is inflated from another layout, the first id it lacks is the one reported.
      id = R.id.edt_modify_new_password;
      EditText edtModifyNewPassword = rootView.findViewById(id);
      if (edtModifyNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_modify_password;
      EditText edtModifyPassword = rootView.findViewById(id);
      if (edtModifyPassword == null) {
        break missingId;
      }

      id = R.id.tv_modify_password_submit;
      TextView tvModifyPasswordSubmit = rootView.findViewById(id);
      if (tvModifyPasswordSubmit == null) {
        break missingId;
      }

      // Argument order must match the constructor's, which the compiler cannot check for the two
      // EditText values.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, edtModifyNewPassword,
          edtModifyPassword, tvModifyPasswordSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
