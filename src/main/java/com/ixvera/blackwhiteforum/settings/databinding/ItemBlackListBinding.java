/*
 * Binds the item_black_list layout, a LinearLayout row with a CircleImageView, a second image
 * (ivLv), and name and tvBlack texts, to typed fields. inflate runs the layout through bind, which
 * looks up the four children in field order and throws naming the first id it cannot find. A
 * returned binding therefore always has every field set.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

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
import com.ixvera.blackwhiteforum.settings.R;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the custom CircleImageView type, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvName;

  private ItemBlackListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull ImageView ivLv, @NonNull TextView tvBlack, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivLv = ivLv;
    this.tvBlack = tvBlack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given with attachToParent false, the row gets that parent's layout
    // parameters but stays detached, so the caller decides when it is added.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_user;
      // The cast means this id must sit on a CircleImageView in the layout. Any other view type
      // there fails the cast before the null check is reached.
      CircleImageView civUser = (CircleImageView) rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = (ImageView) rootView.findViewById(id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = (TextView) rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBlackListBinding((LinearLayout) rootView, civUser, ivLv, tvBlack, tvName);
    }
    // getResourceName gives the id as package, type and entry, so the message names the layout id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
