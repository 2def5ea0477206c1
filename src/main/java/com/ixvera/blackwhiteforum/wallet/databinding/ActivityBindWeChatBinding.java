/*
 * Binds the WeChat binding layout, which has the same seven child ids and view types as the Alipay
 * binding: code and name inputs, an image view, a code row and three text views. Both inflate
 * overloads funnel into bind. bind fetches each child under rootView in field order and stores
 * them all as public final fields. The first absent child stops the lookup, and its resource name
 * goes into a NullPointerException message, so a partly bound object is never returned.
 */
package com.ixvera.blackwhiteforum.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.wallet.R;

public final class ActivityBindWeChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final LinearLayout rlytCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  /**
   * Assigns views already checked by bind; nothing here looks up or validates them.
   */
  private ActivityBindWeChatBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCode,
      @NonNull EditText etName, @NonNull ImageView ivAddImg, @NonNull LinearLayout rlytCode,
      @NonNull TextView tvCode, @NonNull TextView tvConfirm, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.etName = etName;
    this.ivAddImg = ivAddImg;
    this.rlytCode = rlytCode;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind casts; when
    // attachToParent is true, the parent is required and receives the view through addView.
    View root = inflater.inflate(R.layout.activity_bind_we_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWeChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that failed; for
    // example, a missing tv_confirm leaves id as R.id.tv_confirm after edt_code through tv_code
    // have all been found.
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = (EditText) rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_addImg;
      ImageView ivAddImg = (ImageView) rootView.findViewById(id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.rlyt_code;
      // The cast ties rlyt_code to LinearLayout; a different widget under this id throws
      // ClassCastException.
      LinearLayout rlytCode = (LinearLayout) rootView.findViewById(id);
      if (rlytCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityBindWeChatBinding((LinearLayout) rootView, edtCode, etName, ivAddImg,
          rlytCode, tvCode, tvConfirm, tvPhone);
    }
    // Converts the failing numeric id into its package-qualified resource name so that the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
