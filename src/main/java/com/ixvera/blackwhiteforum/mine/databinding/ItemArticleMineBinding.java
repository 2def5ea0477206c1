/*
 * Gives typed access to the eight required views of the item_article_mine layout under a
 * LinearLayout root. Inflate creates the tree and delegates to bind, which resolves each view in
 * order. bind throws on the first missing view, so a returned binding always holds every
 * reference.
 */
package com.ixvera.blackwhiteforum.mine.databinding;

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
import com.ixvera.blackwhiteforum.mine.R;

public final class ItemArticleMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivOther;

  /**
   * RadiusImageView and CircleImageView come from the shared widget package. The layout must
   * declare those exact classes, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RadiusImageView rivImage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind. The field order here mirrors the lookup order
   * in bind.
   */
  private ItemArticleMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull ImageView ivOther, @NonNull RadiusImageView rivImage, @NonNull TextView tvComment,
      @NonNull TextView tvLv, @NonNull TextView tvNickname, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivOther = ivOther;
    this.rivImage = rivImage;
    this.tvComment = tvComment;
    this.tvLv = tvLv;
    this.tvNickname = tvNickname;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params stay unset until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added manually only when asked. A caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_article_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On the first null lookup, control jumps past the return to the error path, with id naming
    // the view that failed.
    missingId: {
      // The same civ_user id also appears in other layouts. That is fine because findViewById
      // resolves it only within this rootView's tree.
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = rootView.findViewById(id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.riv_image;
      RadiusImageView rivImage = rootView.findViewById(id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = rootView.findViewById(id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // exception.
      return new ItemArticleMineBinding((LinearLayout) rootView, civUser, ivOther, rivImage,
          tvComment, tvLv, tvNickname, tvShare, tvTitle);
    }
    // For example, if riv_image is absent, the earlier lookups pass and id holds riv_image's id.
    // The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
