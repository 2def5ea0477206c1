/*
 * Gives typed access to the views of the fragment_mine layout, a LinearLayout root with nineteen
 * required descendants. The inflate overloads build the view tree and hand it to bind. bind looks
 * up each required view in a fixed order and stops at the first one missing. Every field is final
 * and set once through the private constructor, so a binding either has all views or is never
 * created.
 */
package com.ixvera.blackwhiteforum.mine.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.mine.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  /**
   * Despite the iv prefix, this view is bound as a TextView. Code must treat it as text, not as an
   * image.
   */
  @NonNull
  public final TextView ivInviteCode;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPublishing;

  @NonNull
  public final TextView tvWallet;

  /**
   * The constructor is private, so bind is the only way to build an instance. Argument order must
   * match the call in bind exactly, since many parameters share the TextView type and a swap would
   * still compile.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull TextView ivInviteCode, @NonNull ImageView ivLv, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSetting, @NonNull LinearLayoutCompat llUser,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAuthentication,
      @NonNull TextView tvCollection, @NonNull TextView tvCopy,
      @NonNull TextView tvCustomerService, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvInviteFriends, @NonNull TextView tvLevel, @NonNull TextView tvMessage,
      @NonNull TextView tvNickName, @NonNull TextView tvPublishing, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivInviteCode = ivInviteCode;
    this.ivLv = ivLv;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llUser = llUser;
    this.rlTitle = rlTitle;
    this.tvAuthentication = tvAuthentication;
    this.tvCollection = tvCollection;
    this.tvCopy = tvCopy;
    this.tvCustomerService = tvCustomerService;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvInviteFriends = tvInviteFriends;
    this.tvLevel = tvLevel;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
    this.tvPublishing = tvPublishing;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView ourselves means bind always
    // receives the inflated root, not the parent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out. If both civ_user and tv_copy
    // were absent, only civ_user would be reported.
    missingId: {
      // findViewById searches rootView and all of its descendants and returns the first match. Ids
      // must therefore be unique within this layout for each field to get the intended view.
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      TextView ivInviteCode = rootView.findViewById(id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = rootView.findViewById(id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayoutCompat llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // This id, like tv_Invite_Friends and tv_Wallet, keeps its capital letters. The names must
      // match the layout's ids exactly, or the lookup returns null.
      id = R.id.tv_Authentication;
      TextView tvAuthentication = rootView.findViewById(id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_Invite_Friends;
      TextView tvInviteFriends = rootView.findViewById(id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_publishing;
      TextView tvPublishing = rootView.findViewById(id);
      if (tvPublishing == null) {
        break missingId;
      }

      id = R.id.tv_Wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      // The final cast requires a LinearLayout root. A different root type throws
      // ClassCastException after every child lookup has already succeeded.
      return new FragmentMineBinding((LinearLayout) rootView, civUser, ivInviteCode, ivLv,
          ivMessage, ivSetting, llUser, rlTitle, tvAuthentication, tvCollection, tvCopy,
          tvCustomerService, tvFans, tvFollow, tvInviteFriends, tvLevel, tvMessage, tvNickName,
          tvPublishing, tvWallet);
    }
    // When a lookup fails, id still holds the failed id, for example the one for tv_copy.
    // getResourceName then yields a name in the form package:id/tv_copy, and the message reads
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
