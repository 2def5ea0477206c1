/*
 * Holds typed references to the nine required views of the activity_chat_settings layout, whose
 * root must be a LinearLayout. Callers either call inflate, which builds the tree from XML and
 * hands it to bind, or call bind on a tree they already hold. bind looks each ID up under the root
 * and calls the private constructor only when all are found, so no field is ever null. The first
 * absent ID ends in a NullPointerException naming it.
 */
package com.ixvera.blackwhiteforum.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.message.R;

public final class ActivityChatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivNotDisturb;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSexAge;

  /**
   * Private, so the only way to get an instance is through bind; each argument is stored
   * unchanged.
   */
  private ActivityChatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivLv, @NonNull ImageView ivNotDisturb,
      @NonNull ImageView ivTop, @NonNull LinearLayoutCompat llUser, @NonNull TextView tvClear,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvSexAge) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivLv = ivLv;
    this.ivNotDisturb = ivNotDisturb;
    this.ivTop = ivTop;
    this.llUser = llUser;
    this.tvClear = tvClear;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSexAge = tvSexAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the root gets no layout params
    // from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which bind needs; the parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_chat_settings, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.civ_user;
      // findViewById searches the root and all its descendants, so an ID set on the root itself
      // would also match.
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = rootView.findViewById(id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.iv_notDisturb;
      ImageView ivNotDisturb = rootView.findViewById(id);
      if (ivNotDisturb == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayoutCompat llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, even when
      // every ID was found.
      return new ActivityChatSettingsBinding((LinearLayout) rootView, civUser, ivLv, ivNotDisturb,
          ivTop, llUser, tvClear, tvId, tvName, tvSexAge);
    }
    // getResourceName gives the full "package:type/entry" name. If civ_user and iv_lv are found
    // but iv_notDisturb is absent, id still holds R.id.iv_notDisturb and the message names it. The
    // IDs after it are never checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
