/*
 * Binds the winner evaluation list item layout: a LinearLayout root with a CircleImageView, an
 * ImageView and three TextViews. inflate builds the tree and forwards it to bind, which checks the
 * five required children in order and either returns a binding holding them all or throws naming
 * the first one missing, so no partly filled binding ever exists.
 */
package com.ixvera.blackwhiteforum.message.databinding;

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
import com.ixvera.blackwhiteforum.message.R;

/**
 * getRoot returns the same LinearLayout that was inflated or passed to bind.
 */
public final class ItemWinnerEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemWinnerEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivLv, @NonNull TextView tvComment,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivLv = ivLv;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_winner_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; when civ_user and iv_lv are found but tv_comment is not,
    // the break leaves id at tv_comment and the exception reports it.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = (CircleImageView) rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = (ImageView) rootView.findViewById(id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemWinnerEvaluationBinding((LinearLayout) rootView, civUser, ivLv, tvComment,
          tvName, tvTime);
    }
    // The lookup failure is reported as NullPointerException carrying the resource name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
