/*
 * Binds item_fans_follow, a LinearLayout that holds four required views: a CircleImageView, an
 * ImageView and two TextViews. Both inflate overloads lead into bind. bind looks the views up in
 * the order civ_user, iv_lv, tv_follow, tv_name and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.ixvera.blackwhiteforum.article.databinding;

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
import com.ixvera.blackwhiteforum.article.R;

public final class ItemFansFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  /**
   * Argument order has to match the constructor call at the end of bind.
   */
  private ItemFansFollowBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull ImageView ivLv, @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivLv = ivLv;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent only on request; in that case parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_fans_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansFollowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Any null lookup breaks out here while id still holds that view's id. For example, with only
    // tv_follow missing, civ_user and iv_lv succeed, id becomes R.id.tv_follow, tv_name is never
    // searched, and the message names tv_follow.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      // A view with id iv_lv that is not an ImageView makes the cast in findViewById throw
      // ClassCastException instead of reaching the missing-view path.
      ImageView ivLv = rootView.findViewById(id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemFansFollowBinding((LinearLayout) rootView, civUser, ivLv, tvFollow, tvName);
    }
    // Reached only through a break from the block above, so id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
