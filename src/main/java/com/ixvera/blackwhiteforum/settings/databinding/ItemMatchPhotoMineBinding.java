/*
 * Binds the item_match_photo_mine layout, a RelativeLayout holding delete and play images and a
 * RadiusImageView (riv), to typed fields. inflate creates the views and hands the root to bind,
 * which looks up all three children in order. bind calls the constructor only when none is
 * missing, so every field of a returned binding is set.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.settings.R;

public final class ItemMatchPhotoMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as the custom RadiusImageView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final RadiusImageView riv;

  /**
   * ivDelete and ivPlay share a type, so swapping them in a call would compile. The argument order
   * must match the fields.
   */
  private ItemMatchPhotoMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPlay, @NonNull RadiusImageView riv) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.riv = riv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchPhotoMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchPhotoMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens afterwards and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_match_photo_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchPhotoMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // A view with this id that is not a RadiusImageView fails the cast before the null check.
      id = R.id.riv;
      RadiusImageView riv = (RadiusImageView) rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      return new ItemMatchPhotoMineBinding((RelativeLayout) rootView, ivDelete, ivPlay, riv);
    }
    // Names only the first missing id. For example, with iv_play and riv both absent the message
    // names iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
