/*
 * Binds the item_article layout into one object with a field per view: a LinearLayout root holding
 * two image views, a LinearLayout container and six TextViews. Either inflate overload creates the
 * tree and passes its root to bind, which resolves the nine children in declaration order. The
 * first one not found ends the lookups and raises a NullPointerException naming its resource; if
 * all are found, the private constructor stores them. Fields are final, so a binding always refers
 * to the tree it was created from.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.article.R;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CircleImageView. If the view at civ_user is another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Same rule as civUser: the view at riv_image must be a RadiusImageView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadiusImageView rivImage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ItemArticleBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull LinearLayout llLike, @NonNull RadiusImageView rivImage,
      @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvLv,
      @NonNull TextView tvNickname, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.llLike = llLike;
    this.rivImage = rivImage;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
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
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the item root rather than the parent; addView
    // attaches it afterwards when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Tracks the current lookup for the error message. If civ_user, ll_like and riv_image are
    // found but tv_comment is not, the block is left with id equal to R.id.tv_comment and the
    // message ends with that resource's name.
    int id;
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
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

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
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

      // Reached only when all nine children exist; the root must also be a LinearLayout or this
      // cast throws.
      return new ItemArticleBinding((LinearLayout) rootView, civUser, llLike, rivImage, tvComment,
          tvLike, tvLv, tvNickname, tvShare, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the failure points at
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
