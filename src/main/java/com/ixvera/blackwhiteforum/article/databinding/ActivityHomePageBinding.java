/*
 * Holds typed references to the views of the activity_home_page layout, so callers can reach them
 * without doing their own lookups. Either inflate method builds the view tree and hands its root
 * to bind. bind finds fifteen views by id, checks each for null, and passes them with the root to
 * the private constructor. Every field is final and set once there, so a binding always points at
 * one fixed tree. A missing view stops bind at the first failed lookup with a NullPointerException
 * naming that id, and a root that is not a RelativeLayout fails the cast at the end.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.article.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomePageBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; its type is RelativeLayout because bind casts
   * the view it was given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSexAge;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored without being checked again.
   */
  private ActivityHomePageBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civUser,
      @NonNull ImageView ivBg, @NonNull ImageView ivLv, @NonNull LinearLayout llFans,
      @NonNull LinearLayoutCompat llFollow, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvChat, @NonNull TextView tvDesc,
      @NonNull TextView tvFanNum, @NonNull TextView tvFlow, @NonNull TextView tvFollowNum,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvSexAge) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivBg = ivBg;
    this.ivLv = ivLv;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvChat = tvChat;
    this.tvDesc = tvDesc;
    this.tvFanNum = tvFanNum;
    this.tvFlow = tvFlow;
    this.tvFollowNum = tvFollowNum;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSexAge = tvSexAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build layout params from, and the root is
   * left unattached.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root while a non-null
    // parent still supplies layout params; with true it would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    // Attaching happens here, after inflation; a true flag needs a non-null parent because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return, so id still holds the first missing view: a
    // layout lacking both iv_bg and tv_name reports only iv_bg.
    missingId: {
      id = R.id.civ_user;
      // findViewById checks rootView itself and then its descendants, and its generic result is
      // cast to the declared type, so a view with this id but another class throws
      // ClassCastException rather than giving null.
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = rootView.findViewById(id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayoutCompat llFollow = rootView.findViewById(id);
      if (llFollow == null) {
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

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fan_num;
      TextView tvFanNum = rootView.findViewById(id);
      if (tvFanNum == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityHomePageBinding((RelativeLayout) rootView, civUser, ivBg, ivLv, llFans,
          llFollow, recycler, refresh, tvChat, tvDesc, tvFanNum, tvFlow, tvFollowNum, tvId, tvName,
          tvSexAge);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
