/*
 * Binds the post comment list item layout: a LinearLayout root holding a CircleImageView, an
 * ImageView, a RadiusImageView and three TextViews. inflate creates the tree and delegates to
 * bind, which resolves all six children once and exposes them as public final fields, so adapter
 * code can set images and text without searching the hierarchy again.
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

/**
 * Every field is set once by the private constructor, which bind reaches only when all six lookups
 * succeed.
 */
public final class ItemPostCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final RadiusImageView rivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemPostCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivLv, @NonNull RadiusImageView rivImage,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivLv = ivLv;
    this.rivImage = rivImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is left to the explicit addView call, so the returned root is
    // always the item view itself.
    View root = inflater.inflate(R.layout.item_post_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, civ_user first and tv_time last, and the first null breaks out;
    // if both iv_lv and tv_time are missing, the message names iv_lv only.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = (CircleImageView) rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = (ImageView) rootView.findViewById(id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.riv_image;
      RadiusImageView rivImage = (RadiusImageView) rootView.findViewById(id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPostCommentsBinding((LinearLayout) rootView, civUser, ivLv, rivImage,
          tvContent, tvName, tvTime);
    }
    // getResourceName turns the numeric ID into package:type/entry form so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
