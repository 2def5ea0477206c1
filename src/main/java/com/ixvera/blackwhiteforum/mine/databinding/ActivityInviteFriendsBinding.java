/*
 * Gives typed access to the views of activity_invite_friends: the user avatar, an image, a level
 * row, a progress bar, growth-value and invite-code texts, invite input, name, count, and the save
 * and share buttons. inflate inflates the layout unattached and delegates to bind. bind resolves
 * the views in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names it. rlRoot and getRoot() return the same RelativeLayout.
 */
package com.ixvera.blackwhiteforum.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.mine.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llLv;

  @NonNull
  public final ProgressBar pbIndex;

  /**
   * Never looked up by id: bind assigns it the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteInput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Private; only bind calls it, once every looked-up view has been found.
   */
  private ActivityInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivImage, @NonNull LinearLayoutCompat llLv,
      @NonNull ProgressBar pbIndex, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvGrowthValue, @NonNull TextView tvInviteCode,
      @NonNull TextView tvInviteInput, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivImage = ivImage;
    this.llLv = llLv;
    this.pbIndex = pbIndex;
    this.rlRoot = rlRoot;
    this.tvGrowthValue = tvGrowthValue;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteInput = tvInviteInput;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false applies the parent's layout params without adding the view;
    // attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block straight to the error path, skipping the
    // constructor.
    missingId: {
      // Lookups run in field order and id is reassigned before each one; a layout missing only
      // tv_save leaves id at R.id.tv_save when the block is left.
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_lv;
      // The found view is assigned to a LinearLayoutCompat, so a view of another class under ll_lv
      // throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat llLv = rootView.findViewById(id);
      if (llLv == null) {
        break missingId;
      }

      id = R.id.pb_index;
      ProgressBar pbIndex = rootView.findViewById(id);
      if (pbIndex == null) {
        break missingId;
      }

      // A direct cast, not a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here, before the text views are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_Growth_Value;
      TextView tvGrowthValue = rootView.findViewById(id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_Invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_Invite_input;
      TextView tvInviteInput = rootView.findViewById(id);
      if (tvInviteInput == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast already succeeded for rlRoot.
      return new ActivityInviteFriendsBinding((RelativeLayout) rootView, civUser, ivImage, llLv,
          pbIndex, rlRoot, tvGrowthValue, tvInviteCode, tvInviteInput, tvName, tvNum, tvSave,
          tvShare);
    }
    // getResourceName turns the failed id into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
