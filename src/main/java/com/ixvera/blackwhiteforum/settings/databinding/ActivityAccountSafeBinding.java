/*
 * Gives typed access to four RelativeLayout rows, found under the ids rl_bind_email,
 * rl_modify_pay, rl_modify_phone and rl_modify_pwd, inside the LinearLayout root of
 * R.layout.activity_account_safe. The static inflate methods or bind build an instance; bind finds
 * the rows one by one in a fixed order and stops at the first that is absent. Once built, the
 * fields never change, as they are final.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

/** @noinspection ALL */
public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBindEmail;

  @NonNull
  public final RelativeLayout rlModifyPay;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBindEmail, @NonNull RelativeLayout rlModifyPay,
      @NonNull RelativeLayout rlModifyPhone, @NonNull RelativeLayout rlModifyPwd) {
    this.rootView = rootView;
    this.rlBindEmail = rlBindEmail;
    this.rlModifyPay = rlModifyPay;
    this.rlModifyPhone = rlModifyPhone;
    this.rlModifyPwd = rlModifyPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the code after it, with id still holding the id
    // that failed. Example: if rl_modify_phone is absent, the email and pay rows are found, id is
    // R.id.rl_modify_phone at the break, and rl_modify_pwd is never searched.
    missingId: {
      id = R.id.rl_bind_email;
      RelativeLayout rlBindEmail = rootView.findViewById(id);
      if (rlBindEmail == null) {
        break missingId;
      }

      id = R.id.rl_modify_pay;
      RelativeLayout rlModifyPay = rootView.findViewById(id);
      if (rlModifyPay == null) {
        break missingId;
      }

      id = R.id.rl_modify_phone;
      RelativeLayout rlModifyPhone = rootView.findViewById(id);
      if (rlModifyPhone == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = rootView.findViewById(id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      return new ActivityAccountSafeBinding((LinearLayout) rootView, rlBindEmail, rlModifyPay,
          rlModifyPhone, rlModifyPwd);
    }
    // getResourceName turns the failed numeric id into its resource name for the message; the
    // exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
