/*
 * Collects the fourteen views of the activity_login layout, under a RelativeLayout root, into
 * final public fields. Both inflate overloads inflate that layout and call bind with its root, and
 * bind can also wrap a root that was already inflated. bind looks up the ids one by one and calls
 * the private constructor only when all fourteen are present. Any instance therefore has every
 * field set, and a missing view makes bind throw a NullPointerException that names it.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type is the type bind assigns the lookup result to. The view with id
   * cb_treaty must therefore be an ImageView or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView cbTreaty;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imgLoginByWchat;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvLoginId;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRegistrationProtocol;

  @NonNull
  public final TextView tvRivacyProtocol;

  /**
   * Arguments arrive in the same order bind looks the views up. That order also decides which
   * missing view gets reported when several are absent.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbTreaty,
      @NonNull EditText edtPassword, @NonNull EditText edtPhone,
      @NonNull ImageView imgLoginByWchat, @NonNull ImageView ivShowPassword,
      @NonNull TextView tvForgetPsd, @NonNull TextView tvLogin, @NonNull TextView tvLoginAgree,
      @NonNull TextView tvLoginGetCode, @NonNull TextView tvLoginId, @NonNull TextView tvLoginType,
      @NonNull TextView tvRegist, @NonNull TextView tvRegistrationProtocol,
      @NonNull TextView tvRivacyProtocol) {
    this.rootView = rootView;
    this.cbTreaty = cbTreaty;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.imgLoginByWchat = imgLoginByWchat;
    this.ivShowPassword = ivShowPassword;
    this.tvForgetPsd = tvForgetPsd;
    this.tvLogin = tvLogin;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvLoginId = tvLoginId;
    this.tvLoginType = tvLoginType;
    this.tvRegist = tvRegist;
    this.tvRegistrationProtocol = tvRegistrationProtocol;
    this.tvRivacyProtocol = tvRivacyProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root. With true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup exits this block to the throw, and id names the view that was missing.
    missingId: {
      id = R.id.cb_treaty;
      ImageView cbTreaty = rootView.findViewById(id);
      if (cbTreaty == null) {
        break missingId;
      }

      // edt_password and iv_show_password are also looked up by ActivityBindPhoneBinding. Each
      // lookup is confined to the root passed to bind, so the two layouts do not interfere.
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

      id = R.id.img_login_by_wchat;
      ImageView imgLoginByWchat = rootView.findViewById(id);
      if (imgLoginByWchat == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_psd;
      TextView tvForgetPsd = rootView.findViewById(id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TextView tvLoginAgree = rootView.findViewById(id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_get_code;
      TextView tvLoginGetCode = rootView.findViewById(id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_id;
      TextView tvLoginId = rootView.findViewById(id);
      if (tvLoginId == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = rootView.findViewById(id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_registration_protocol;
      TextView tvRegistrationProtocol = rootView.findViewById(id);
      if (tvRegistrationProtocol == null) {
        break missingId;
      }

      id = R.id.tv_rivacy_protocol;
      TextView tvRivacyProtocol = rootView.findViewById(id);
      if (tvRivacyProtocol == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, cbTreaty, edtPassword, edtPhone,
          imgLoginByWchat, ivShowPassword, tvForgetPsd, tvLogin, tvLoginAgree, tvLoginGetCode,
          tvLoginId, tvLoginType, tvRegist, tvRegistrationProtocol, tvRivacyProtocol);
    }
    // For example, if cb_treaty and edt_password are found but edt_phone is missing, id is
    // R.id.edt_phone. The message then ends with that resource name, and the other eleven views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
