/*
 * Wraps the activity_forget_password layout, a RelativeLayout root with six descendants, in an
 * object whose public fields point straight at those views. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds the six ids in order and builds the instance only
 * when none is missing, so no field is ever null.
 */
package com.ixvera.blackwhiteforum.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.login.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtForgetPasswordCode;

  @NonNull
  public final EditText edtForgetPasswordPassword;

  @NonNull
  public final EditText edtForgetPasswordPhone;

  @NonNull
  public final ImageView ivForgetPasswordEye;

  @NonNull
  public final TextView tvForgetPasswordCode;

  @NonNull
  public final TextView tvForgetPasswordSubmit;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtForgetPasswordCode, @NonNull EditText edtForgetPasswordPassword,
      @NonNull EditText edtForgetPasswordPhone, @NonNull ImageView ivForgetPasswordEye,
      @NonNull TextView tvForgetPasswordCode, @NonNull TextView tvForgetPasswordSubmit) {
    this.rootView = rootView;
    this.edtForgetPasswordCode = edtForgetPasswordCode;
    this.edtForgetPasswordPassword = edtForgetPasswordPassword;
    this.edtForgetPasswordPhone = edtForgetPasswordPhone;
    this.ivForgetPasswordEye = ivForgetPasswordEye;
    this.tvForgetPasswordCode = tvForgetPasswordCode;
    this.tvForgetPasswordSubmit = tvForgetPasswordSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout's own root rather than parent.
    // That root is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block turns any null lookup into a jump to the throw after it, and id records
    // which lookup failed.
    missingId: {
      id = R.id.edt_forget_password_code;
      EditText edtForgetPasswordCode = rootView.findViewById(id);
      if (edtForgetPasswordCode == null) {
        break missingId;
      }

      // A lookup that succeeds only overwrites id before the next check, so id ends up holding the
      // last id tried.
      id = R.id.edt_forget_password_password;
      EditText edtForgetPasswordPassword = rootView.findViewById(id);
      if (edtForgetPasswordPassword == null) {
        break missingId;
      }

      id = R.id.edt_forget_password_phone;
      EditText edtForgetPasswordPhone = rootView.findViewById(id);
      if (edtForgetPasswordPhone == null) {
        break missingId;
      }

      id = R.id.iv_forget_password_eye;
      ImageView ivForgetPasswordEye = rootView.findViewById(id);
      if (ivForgetPasswordEye == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_code;
      TextView tvForgetPasswordCode = rootView.findViewById(id);
      if (tvForgetPasswordCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_submit;
      TextView tvForgetPasswordSubmit = rootView.findViewById(id);
      if (tvForgetPasswordSubmit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, edtForgetPasswordCode,
          edtForgetPasswordPassword, edtForgetPasswordPhone, ivForgetPasswordEye,
          tvForgetPasswordCode, tvForgetPasswordSubmit);
    }
    // For example, if the first five views exist but tv_forget_password_submit does not, id is
    // R.id.tv_forget_password_submit, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
