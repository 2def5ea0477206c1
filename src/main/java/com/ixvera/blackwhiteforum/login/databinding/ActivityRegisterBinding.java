/*
 * Gives callers typed, non-null access to the thirteen views of the activity_register layout and
 * to its RelativeLayout root, so no other code needs its own findViewById calls. Both inflate
 * overloads end in bind, which finds every view once and hands them all to the private
 * constructor. The fields never change after that. bind also works on a view tree inflated
 * elsewhere, as long as its root is a RelativeLayout and every required ID is somewhere inside it.
 */
package com.ixvera.blackwhiteforum.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.login.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the matching R.id name, such as
   * ed_reg_invite_code for this one, and the constructor sets it once.
   */
  @NonNull
  public final EditText edRegInviteCode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llRegisterGoLogin;

  @NonNull
  public final LinearLayout llytAgree;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references and does no checks of its own.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edRegInviteCode, @NonNull EditText edtCode, @NonNull EditText edtPassword,
      @NonNull EditText edtPhone, @NonNull ImageView ivAgreeCheck,
      @NonNull ImageView ivShowPassword, @NonNull LinearLayout llRegisterGoLogin,
      @NonNull LinearLayout llytAgree, @NonNull TextView tvAgree, @NonNull TextView tvAgreement,
      @NonNull TextView tvLoginGetCode, @NonNull TextView tvPrivacyProtocol,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.edRegInviteCode = edRegInviteCode;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.ivAgreeCheck = ivAgreeCheck;
    this.ivShowPassword = ivShowPassword;
    this.llRegisterGoLogin = llRegisterGoLogin;
    this.llytAgree = llytAgree;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build layout
    // params from; use the three-argument form when the view is going into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent is used only to build layout params, and attaching is
    // done below so that bind receives the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id holding the ID that just failed; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.ed_reg_invite_code;
      EditText edRegInviteCode = rootView.findViewById(id);
      if (edRegInviteCode == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = rootView.findViewById(id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_register_go_login;
      LinearLayout llRegisterGoLogin = rootView.findViewById(id);
      if (llRegisterGoLogin == null) {
        break missingId;
      }

      id = R.id.llyt_agree;
      LinearLayout llytAgree = rootView.findViewById(id);
      if (llytAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_get_code;
      TextView tvLoginGetCode = rootView.findViewById(id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityRegisterBinding((RelativeLayout) rootView, edRegInviteCode, edtCode,
          edtPassword, edtPhone, ivAgreeCheck, ivShowPassword, llRegisterGoLogin, llytAgree,
          tvAgree, tvAgreement, tvLoginGetCode, tvPrivacyProtocol, tvRegister);
    }
    // Example: if edt_password is absent, the search stops there and id equals R.id.edt_password,
    // so getResourceName gives its full package:type/entry name for the message; edt_phone and the
    // later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
