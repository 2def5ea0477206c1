/*
 * Binds the item_user_heard_popu layout, a LinearLayout root holding three text views with ids
 * tv_cancel, tv_photo and tv_take. inflate builds and optionally attaches the tree. bind then
 * looks up the three views in that order and throws on the first one absent.
 */
package com.ixvera.blackwhiteforum.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.user.R;

public final class ItemUserHeardPopuBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The tv_cancel id is also used by other layouts here, but lookups start at this binding's root,
   * so only views inside it are found.
   */
  public final TextView tvCancel;

  public final TextView tvPhoto;

  public final TextView tvTake;

  private ItemUserHeardPopuBinding(LinearLayout rootView, TextView tvCancel, TextView tvPhoto,
      TextView tvTake) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
    this.tvTake = tvTake;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemUserHeardPopuBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemUserHeardPopuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_heard_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserHeardPopuBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = rootView.findViewById(id);
      if (tvTake == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new ItemUserHeardPopuBinding((LinearLayout) rootView, tvCancel, tvPhoto, tvTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
