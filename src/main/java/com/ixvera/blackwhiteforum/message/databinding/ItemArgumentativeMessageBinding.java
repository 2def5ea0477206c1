/*
 * Binds the item_argumentative_message layout: a LinearLayout root with a CircleImageView, a
 * RadiusImageView, one ImageView and four TextViews. inflate creates the tree and passes it to
 * bind. bind resolves all seven IDs before constructing the binding, so an instance exists only
 * when every view is present. The two custom image views come from com.ixvera.base.widget, and
 * their lookups also require those exact classes.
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
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.message.R;

public final class ItemArgumentativeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  private ItemArgumentativeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull RadiusImageView ivImage, @NonNull ImageView ivLv,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.civ = civ;
    this.ivImage = ivImage;
    this.ivLv = ivLv;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArgumentativeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArgumentativeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params from it, while attach false
    // keeps the returned view the item's own root.
    View root = inflater.inflate(R.layout.item_argumentative_message, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArgumentativeMessageBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.civ;
      // civ and iv_image are assigned to CircleImageView and RadiusImageView, so a plain ImageView
      // under either ID throws ClassCastException here instead of being accepted.
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = rootView.findViewById(id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new ItemArgumentativeMessageBinding((LinearLayout) rootView, civ, ivImage, ivLv,
          tvContent, tvName, tvTime, tvTips);
    }
    // The exception reports only the first absent ID in lookup order; for example, a missing
    // tv_time is named even if tv_tips is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
