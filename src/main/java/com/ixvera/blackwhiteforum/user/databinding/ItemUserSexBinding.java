/*
 * Binds the item_user_sex layout, exposing seven text views: cancel and save plus five more.
 * inflate builds the tree, optionally attaches it, and hands it to bind. bind looks each id up in
 * turn and throws a NullPointerException naming the first missing view.
 */
package com.ixvera.blackwhiteforum.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.user.R;

public final class ItemUserSexBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvMale;

  public final TextView tvOther;

  public final TextView tvSave;

  public final TextView tvUncertainty;

  public final TextView tvWantToReveal;

  public final TextView tvWoman;

  private ItemUserSexBinding(LinearLayout rootView, TextView tvCancel, TextView tvMale,
      TextView tvOther, TextView tvSave, TextView tvUncertainty, TextView tvWantToReveal,
      TextView tvWoman) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
    this.tvSave = tvSave;
    this.tvUncertainty = tvUncertainty;
    this.tvWantToReveal = tvWantToReveal;
    this.tvWoman = tvWoman;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemUserSexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserSexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than parent. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_user_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserSexBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical id order: tv_cancel, tv_male, tv_other, tv_save,
      // tv_uncertainty, tv_want_to_reveal, tv_woman. The first failure decides which id is
      // reported.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_uncertainty;
      TextView tvUncertainty = rootView.findViewById(id);
      if (tvUncertainty == null) {
        break missingId;
      }

      id = R.id.tv_want_to_reveal;
      TextView tvWantToReveal = rootView.findViewById(id);
      if (tvWantToReveal == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      // Only reached when all seven views exist. The root itself is cast, not looked up, so its
      // own id is never checked.
      return new ItemUserSexBinding((LinearLayout) rootView, tvCancel, tvMale, tvOther, tvSave,
          tvUncertainty, tvWantToReveal, tvWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout missing tv_save throws with the full resource name of tv_save, even if
    // tv_woman is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
