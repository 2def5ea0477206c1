/*
 * Binds the frag_enlager_photo layout, a RelativeLayout holding an image and a save text, to typed
 * fields. inflate creates the views and passes the root to bind, which requires both children to
 * exist before it returns a binding.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

public final class FragEnlagerPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to get an instance, and it checks both views first.
   */
  private FragEnlagerPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnlagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnlagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here. Whether the root is
    // attached is decided by attachToParent alone.
    View root = inflater.inflate(R.layout.frag_enlager_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnlagerPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivImage then tvSave. If iv_image is missing, tv_save is not searched and the
    // exception names iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new FragEnlagerPhotoBinding((RelativeLayout) rootView, ivImage, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
