/*
 * Wraps the activity_user_info layout with one public field per referenced view. inflate builds
 * the tree, and bind checks each id in a fixed order, stopping at the first absent one. llRoot is
 * not looked up; it is the root view itself, so it and getRoot refer to the same object.
 */
package com.ixvera.blackwhiteforum.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.user.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as TextView, unlike edtNickName, which is an EditText; the view with id edt_id_name only
   * has to be a TextView.
   */
  public final TextView edtIdName;

  public final EditText edtNickName;

  public final CircleImageView ivHeader;

  /**
   * This is the same object as rootView; bind assigns it from the root instead of searching by id.
   */
  public final LinearLayout llRoot;

  public final LinearLayout llytBirthday;

  public final LinearLayout llytHeader;

  public final LinearLayout llytSex;

  public final TextView tvBirthday;

  public final TextView tvLoginDays;

  public final TextView tvPersonalSignature;

  public final TextView tvRegistrationDays;

  public final TextView tvReplyLevel;

  public final TextView tvSex;

  public final TextView tvSubmit;

  private ActivityUserInfoBinding(LinearLayout rootView, TextView edtIdName, EditText edtNickName,
      CircleImageView ivHeader, LinearLayout llRoot, LinearLayout llytBirthday,
      LinearLayout llytHeader, LinearLayout llytSex, TextView tvBirthday, TextView tvLoginDays,
      TextView tvPersonalSignature, TextView tvRegistrationDays, TextView tvReplyLevel,
      TextView tvSex, TextView tvSubmit) {
    this.rootView = rootView;
    this.edtIdName = edtIdName;
    this.edtNickName = edtNickName;
    this.ivHeader = ivHeader;
    this.llRoot = llRoot;
    this.llytBirthday = llytBirthday;
    this.llytHeader = llytHeader;
    this.llytSex = llytSex;
    this.tvBirthday = tvBirthday;
    this.tvLoginDays = tvLoginDays;
    this.tvPersonalSignature = tvPersonalSignature;
    this.tvRegistrationDays = tvRegistrationDays;
    this.tvReplyLevel = tvReplyLevel;
    this.tvSex = tvSex;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false, inflate returns the layout's root itself, which bind casts. parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserInfoBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.edt_id_name;
      TextView edtIdName = rootView.findViewById(id);
      if (edtIdName == null) {
        break missingId;
      }

      id = R.id.edt_nick_name;
      EditText edtNickName = rootView.findViewById(id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // The cast runs before the later lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when a later view is also missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llyt_birthday;
      LinearLayout llytBirthday = rootView.findViewById(id);
      if (llytBirthday == null) {
        break missingId;
      }

      id = R.id.llyt_header;
      LinearLayout llytHeader = rootView.findViewById(id);
      if (llytHeader == null) {
        break missingId;
      }

      id = R.id.llyt_sex;
      LinearLayout llytSex = rootView.findViewById(id);
      if (llytSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      // This id and the next three use mixed case (tv_Login_Days, tv_Personal_signature,
      // tv_Registration_Days, tv_Reply_level), so the layout must spell them the same way.
      id = R.id.tv_Login_Days;
      TextView tvLoginDays = rootView.findViewById(id);
      if (tvLoginDays == null) {
        break missingId;
      }

      id = R.id.tv_Personal_signature;
      TextView tvPersonalSignature = rootView.findViewById(id);
      if (tvPersonalSignature == null) {
        break missingId;
      }

      id = R.id.tv_Registration_Days;
      TextView tvRegistrationDays = rootView.findViewById(id);
      if (tvRegistrationDays == null) {
        break missingId;
      }

      id = R.id.tv_Reply_level;
      TextView tvReplyLevel = rootView.findViewById(id);
      if (tvReplyLevel == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRoot.
      return new ActivityUserInfoBinding((LinearLayout) rootView, edtIdName, edtNickName, ivHeader,
          llRoot, llytBirthday, llytHeader, llytSex, tvBirthday, tvLoginDays, tvPersonalSignature,
          tvRegistrationDays, tvReplyLevel, tvSex, tvSubmit);
    }
    // Example: a layout lacking llyt_sex but holding the five views checked before it leaves id at
    // R.id.llyt_sex, and that name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
