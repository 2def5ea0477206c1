/*
 * Binds the modify-password layout's Button, PasswordView input and two TextViews to typed fields.
 * inflate defers to bind, which looks up four ids in order and constructs the binding only when
 * all are found. Otherwise it throws, naming the first missing id's resource.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.PasswordView;
import com.ixvera.blackwhiteforum.settings.R;

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as the project's PasswordView rather than a platform widget, so the et_text view in the
   * layout must be that class.
   */
  @NonNull
  public final PasswordView etText;

  @NonNull
  public final TextView tvChangePasswordCode;

  @NonNull
  public final TextView tvPhone;

  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull PasswordView etText, @NonNull TextView tvChangePasswordCode,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etText = etText;
    this.tvChangePasswordCode = tvChangePasswordCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_text;
      // findViewById is generic, so the cast happens at this assignment: a view under et_text of
      // another class throws ClassCastException here instead of reaching the missing-id error.
      PasswordView etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tv_change_password_code;
      TextView tvChangePasswordCode = rootView.findViewById(id);
      if (tvChangePasswordCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // tvChangePasswordCode and tvPhone are both TextView, so their argument order must match the
      // constructor's exactly.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, btnNext, etText,
          tvChangePasswordCode, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
