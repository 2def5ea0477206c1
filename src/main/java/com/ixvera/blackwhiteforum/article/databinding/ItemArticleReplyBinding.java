/*
 * Wraps the item_article_reply layout. It either inflates the layout or takes a tree that is
 * already inflated, then finds sixteen child views by id and keeps them in final fields next to
 * the LinearLayout root. Both inflate overloads end in bind, so every instance goes through the
 * same lookup. bind stops at the first id it cannot find and throws a NullPointerException naming
 * it. The root must be a LinearLayout or the cast throws ClassCastException. Callers then reach
 * the views through the public fields and the whole tree through getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.article.R;

/**
 * The constructor is private, so instances come only from bind, and each field is set once and
 * never reassigned.
 */
public final class ItemArticleReplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civSex;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivUnlike;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final RadiusImageView riv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvLv;

  @NonNull
  public final TextView tvMasked;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyLv;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in the same order bind passes them, so adding a view means adding a field, a
   * parameter and an argument at the matching position.
   */
  private ItemArticleReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView civSex,
      @NonNull CircleImageView civUser, @NonNull ImageView ivLike, @NonNull ImageView ivOpen,
      @NonNull ImageView ivUnlike, @NonNull LinearLayoutCompat llLike,
      @NonNull LinearLayout llLv, @NonNull RadiusImageView riv, @NonNull TextView tvComment,
      @NonNull TextView tvLikeNum, @NonNull AppCompatTextView tvLv, @NonNull TextView tvMasked,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvReplyLv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civSex = civSex;
    this.civUser = civUser;
    this.ivLike = ivLike;
    this.ivOpen = ivOpen;
    this.ivUnlike = ivUnlike;
    this.llLike = llLike;
    this.llLv = llLv;
    this.riv = riv;
    this.tvComment = tvComment;
    this.tvLikeNum = tvLikeNum;
    this.tvLv = tvLv;
    this.tvMasked = tvMasked;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvReplyLv = tvReplyLv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes from the XML are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the value handed to
    // bind is the inflated layout and not the parent; passing parent still lets the inflater build
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_article_reply, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleReplyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each lookup stores its id first and breaks out of this block on a null result, which skips
    // the constructor. Lookups run in the listed order, so only the first missing id is reported.
    // For example, if tv_masked is absent, the block exits after the tv_lv check with id equal to
    // R.id.tv_masked, and tv_name onward are never searched.
    missingId: {
      id = R.id.civ_sex;
      // findViewById casts to the declared type, so a view with this id but of an unrelated class
      // throws ClassCastException instead of taking the missing-view path.
      ImageView civSex = rootView.findViewById(id);
      if (civSex == null) {
        break missingId;
      }

      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      ImageView ivUnlike = rootView.findViewById(id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_lv;
      LinearLayout llLv = rootView.findViewById(id);
      if (llLv == null) {
        break missingId;
      }

      id = R.id.riv;
      RadiusImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      // tv_lv has to be an AppCompatTextView or a subclass, a stricter type than the plain
      // TextView lookups around it.
      AppCompatTextView tvLv = rootView.findViewById(id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_masked;
      TextView tvMasked = rootView.findViewById(id);
      if (tvMasked == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_lv;
      TextView tvReplyLv = rootView.findViewById(id);
      if (tvReplyLv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ItemArticleReplyBinding((LinearLayout) rootView, civSex, civUser, ivLike, ivOpen,
          ivUnlike, llLike, llLv, riv, tvComment, tvLikeNum, tvLv, tvMasked, tvName, tvReply,
          tvReplyLv, tvTime);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // shows, for example, the name of tv_masked instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
