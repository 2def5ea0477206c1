/*
 * Binds the item_article_commet layout: a LinearLayout root and seventeen required children, among
 * them image views, a nested RecyclerView, a LinearLayout and a row of text views. Callers get an
 * instance from one of the inflate overloads, which inflate the tree and pass its root to bind.
 * bind looks each child up in declaration order and stops at the first miss, throwing a
 * NullPointerException with that view's resource name. When every lookup succeeds it passes the
 * views to the private constructor, which stores them in final fields. getRoot returns the root
 * that was bound, so the binding and the tree share one lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.article.R;

public final class ItemArticleCommetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, unlike civUser, so no CircleImageView methods are reachable
   * through it.
   */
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
  public final LinearLayout llLv;

  /**
   * A nested RecyclerView inside the item. The binding only holds the reference; any adapter or
   * layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadiusImageView riv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Typed as AppCompatTextView rather than TextView, so if the view at tv_lv is a plain TextView
   * the assignment in bind throws ClassCastException.
   */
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
   * Private, so instances come only from bind. Arguments are stored as given with no checks,
   * because bind has already rejected any missing view.
   */
  private ItemArticleCommetBinding(@NonNull LinearLayout rootView, @NonNull ImageView civSex,
      @NonNull CircleImageView civUser, @NonNull ImageView ivLike, @NonNull ImageView ivOpen,
      @NonNull ImageView ivUnlike, @NonNull LinearLayout llLv, @NonNull RecyclerView recycler,
      @NonNull RadiusImageView riv, @NonNull TextView tvAll, @NonNull TextView tvComment,
      @NonNull TextView tvLikeNum, @NonNull AppCompatTextView tvLv, @NonNull TextView tvMasked,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvReplyLv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civSex = civSex;
    this.civUser = civUser;
    this.ivLike = ivLike;
    this.ivOpen = ivOpen;
    this.ivUnlike = ivUnlike;
    this.llLv = llLv;
    this.recycler = recycler;
    this.riv = riv;
    this.tvAll = tvAll;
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
  public static ItemArticleCommetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so bind receives the item root, not the parent. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_article_commet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommetBinding bind(@NonNull View rootView) {
    // With seventeen lookups the reported ID is the first missing one in this order, not every
    // missing one. If civ_sex through recycler exist but riv and tv_time are both absent, the
    // message names riv and tv_time is never looked up.
    int id;
    missingId: {
      id = R.id.civ_sex;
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

      id = R.id.ll_lv;
      LinearLayout llLv = rootView.findViewById(id);
      if (llLv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.riv;
      RadiusImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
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

      // Reached only after all seventeen lookups succeed; the root must still be a LinearLayout or
      // this cast throws ClassCastException.
      return new ItemArticleCommetBinding((LinearLayout) rootView, civSex, civUser, ivLike, ivOpen,
          ivUnlike, llLv, recycler, riv, tvAll, tvComment, tvLikeNum, tvLv, tvMasked, tvName,
          tvReply, tvReplyLv, tvTime);
    }
    // Converts the ID of the failed lookup into its resource name so the exception identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
