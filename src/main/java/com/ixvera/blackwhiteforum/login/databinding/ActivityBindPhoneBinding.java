/*
 * Holds typed references to the views of the activity_bind_phone layout: a RelativeLayout root and
 * eight descendants found by id. Both inflate overloads end in bind, and bind can also be called
 * on a root that is already inflated. bind reaches the private constructor only after all eight
 * lookups succeed, so every public field on any instance is non-null.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edBindCode;

  @NonNull
  public final EditText edBindInvite;

  @NonNull
  public final EditText edBindPhone;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ivCodeSee;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final TextView tvBindGetCode;

  @NonNull
  public final TextView tvBindSubmit;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText edBindCode,
      @NonNull EditText edBindInvite, @NonNull EditText edBindPhone, @NonNull EditText edtPassword,
      @NonNull ImageView ivCodeSee, @NonNull ImageView ivShowPassword,
      @NonNull TextView tvBindGetCode, @NonNull TextView tvBindSubmit) {
    this.rootView = rootView;
    this.edBindCode = edBindCode;
    this.edBindInvite = edBindInvite;
    this.edBindPhone = edBindPhone;
    this.edtPassword = edtPassword;
    this.ivCodeSee = ivCodeSee;
    this.ivShowPassword = ivShowPassword;
    this.tvBindGetCode = tvBindGetCode;
    this.tvBindSubmit = tvBindSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, and with no parent the inflater builds no
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params. With true,
    // inflate would return parent instead of the layout root, and bind would then search from the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload avoids this by
      // passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the view
    // that was not found; the return skips the throw.
    missingId: {
      id = R.id.ed_bind_code;
      EditText edBindCode = rootView.findViewById(id);
      if (edBindCode == null) {
        break missingId;
      }

      id = R.id.ed_bind_invite;
      EditText edBindInvite = rootView.findViewById(id);
      if (edBindInvite == null) {
        break missingId;
      }

      id = R.id.ed_bind_phone;
      EditText edBindPhone = rootView.findViewById(id);
      if (edBindPhone == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iv_code_see;
      ImageView ivCodeSee = rootView.findViewById(id);
      if (ivCodeSee == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.tv_bind_get_code;
      TextView tvBindGetCode = rootView.findViewById(id);
      if (tvBindGetCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_submit;
      TextView tvBindSubmit = rootView.findViewById(id);
      if (tvBindSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, edBindCode, edBindInvite,
          edBindPhone, edtPassword, ivCodeSee, ivShowPassword, tvBindGetCode, tvBindSubmit);
    }
    // For example, if ed_bind_code is found but ed_bind_invite is not, id is R.id.ed_bind_invite,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
