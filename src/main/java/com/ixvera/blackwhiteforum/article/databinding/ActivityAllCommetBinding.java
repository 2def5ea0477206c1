/*
 * Binds the activity_all_commet layout to typed view references. Both inflate overloads build the
 * view tree from the layout resource and then hand it to bind. bind looks up each required ID with
 * findViewById and passes the results to the private constructor, which stores them in final
 * fields that callers read directly. Every instance therefore comes from bind with all view fields
 * non-null. A lookup that finds nothing stops binding at once and throws a NullPointerException
 * naming that ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Once built, an instance does not change: each public field points at a view inside the same tree
 * that getRoot returns.
 */
public final class ActivityAllCommetBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot exposes it with that narrower type instead of
   * the plain View of the interface.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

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
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  private ActivityAllCommetBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull ImageView ivLike, @NonNull ImageView ivOpen, @NonNull ImageView ivUnlike,
      @NonNull LinearLayout llLv, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull RadiusImageView riv, @NonNull TextView tvComment, @NonNull TextView tvLikeNum,
      @NonNull AppCompatTextView tvLv, @NonNull TextView tvMasked, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull TextView tvReplyLv, @NonNull TextView tvSend,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivLike = ivLike;
    this.ivOpen = ivOpen;
    this.ivUnlike = ivUnlike;
    this.llLv = llLv;
    this.recycler = recycler;
    this.refresh = refresh;
    this.riv = riv;
    this.tvComment = tvComment;
    this.tvLikeNum = tvLikeNum;
    this.tvLv = tvLv;
    this.tvMasked = tvMasked;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvReplyLv = tvReplyLv;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_* attributes are not resolved against any
   * container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityAllCommetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for the root, and attaching by hand below keeps root
    // as the inflated view rather than the parent the inflater would return.
    View root = inflater.inflate(R.layout.activity_all_commet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup breaks out of this block on a null result, so only a run in which every view is
    // found reaches the return at its end.
    missingId: {
      id = R.id.civ_user;
      // findViewById searches rootView and its descendants. Each ID must therefore exist within
      // this subtree, whatever else is on screen.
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

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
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

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here even after every child lookup succeeded.
      return new ActivityAllCommetBinding((LinearLayout) rootView, civUser, ivLike, ivOpen,
          ivUnlike, llLv, recycler, refresh, riv, tvComment, tvLikeNum, tvLv, tvMasked, tvName,
          tvReply, tvReplyLv, tvSend, tvTime);
    }
    // Reached only through a break. For example, if tv_name is absent, id equals R.id.tv_name and
    // the message ends with a resource name of the form package:id/tv_name. The local variable may
    // share the label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
