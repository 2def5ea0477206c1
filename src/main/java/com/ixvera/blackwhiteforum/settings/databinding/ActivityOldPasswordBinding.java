/*
 * Binds the activity_old_password layout: three EditText fields and a submit TextView under a
 * LinearLayout root. The layout is inflated detached or with a parent, then passed to bind. bind
 * looks up each view by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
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

/**
 * Each public field is non-null once construction succeeds, so screen code can use the views
 * directly without null checks.
 */
public final class ActivityOldPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtModifyNewPassword;

  @NonNull
  public final EditText edtModifyOldPassword;

  @NonNull
  public final EditText edtModifyPassword;

  @NonNull
  public final TextView tvModifyPasswordSubmit;

  /**
   * The three EditText parameters share one type, so the compiler cannot catch a swapped argument;
   * bind must pass them in exactly this order.
   */
  private ActivityOldPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtModifyNewPassword, @NonNull EditText edtModifyOldPassword,
      @NonNull EditText edtModifyPassword, @NonNull TextView tvModifyPasswordSubmit) {
    this.rootView = rootView;
    this.edtModifyNewPassword = edtModifyNewPassword;
    this.edtModifyOldPassword = edtModifyOldPassword;
    this.edtModifyPassword = edtModifyPassword;
    this.tvModifyPasswordSubmit = tvModifyPasswordSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root has no parent layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view as the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_old_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in field order, so if both the new and old password fields are missing,
      // the exception names edt_modify_new_password only.
      id = R.id.edt_modify_new_password;
      EditText edtModifyNewPassword = rootView.findViewById(id);
      if (edtModifyNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_modify_old_password;
      EditText edtModifyOldPassword = rootView.findViewById(id);
      if (edtModifyOldPassword == null) {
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

      // Argument order mirrors the constructor; swapping two of the EditText arguments would still
      // compile but would wire each field to the wrong input.
      return new ActivityOldPasswordBinding((LinearLayout) rootView, edtModifyNewPassword,
          edtModifyOldPassword, edtModifyPassword, tvModifyPasswordSubmit);
    }
    // Reached only through a break, with id holding the view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
