/*
 * Holds typed references to the views of the activity_main layout: a RelativeLayout root, two
 * FrameLayouts, another LinearLayout, and five tabs named aid, discover, home, live and mine, each
 * with a LinearLayout, an ImageView and a TextView field. inflate loads the layout, optionally
 * attaches it to a parent, and passes its root to bind. bind looks up every view by id and either
 * returns a binding whose fields are all non-null or throws naming the first id it could not find.
 * The fields are final once built.
 */
package com.ixvera.blackwhiteforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root itself, found without any id lookup and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final ImageView ivAidTab;

  @NonNull
  public final ImageView ivDiscoverTab;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final ImageView ivLiveTab;

  @NonNull
  public final ImageView ivMineTab;

  @NonNull
  public final LinearLayout llAidTab;

  @NonNull
  public final LinearLayout llDiscoverTab;

  @NonNull
  public final LinearLayout llHomeTab;

  @NonNull
  public final LinearLayout llLiveTab;

  @NonNull
  public final LinearLayout llMineTab;

  @NonNull
  public final LinearLayout rootFoot;

  @NonNull
  public final TextView tvAidTab;

  @NonNull
  public final TextView tvDiscoverTab;

  @NonNull
  public final TextView tvHomeTab;

  @NonNull
  public final TextView tvLiveTab;

  @NonNull
  public final TextView tvMineTab;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flChange, @NonNull ImageView ivAidTab,
      @NonNull ImageView ivDiscoverTab, @NonNull ImageView ivHomeTab,
      @NonNull ImageView ivLiveTab, @NonNull ImageView ivMineTab, @NonNull LinearLayout llAidTab,
      @NonNull LinearLayout llDiscoverTab, @NonNull LinearLayout llHomeTab,
      @NonNull LinearLayout llLiveTab, @NonNull LinearLayout llMineTab,
      @NonNull LinearLayout rootFoot, @NonNull TextView tvAidTab, @NonNull TextView tvDiscoverTab,
      @NonNull TextView tvHomeTab, @NonNull TextView tvLiveTab, @NonNull TextView tvMineTab) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.flChange = flChange;
    this.ivAidTab = ivAidTab;
    this.ivDiscoverTab = ivDiscoverTab;
    this.ivHomeTab = ivHomeTab;
    this.ivLiveTab = ivLiveTab;
    this.ivMineTab = ivMineTab;
    this.llAidTab = llAidTab;
    this.llDiscoverTab = llDiscoverTab;
    this.llHomeTab = llHomeTab;
    this.llLiveTab = llLiveTab;
    this.llMineTab = llMineTab;
    this.rootFoot = rootFoot;
    this.tvAidTab = tvAidTab;
    this.tvDiscoverTab = tvDiscoverTab;
    this.tvHomeTab = tvHomeTab;
    this.tvLiveTab = tvLiveTab;
    this.tvMineTab = tvMineTab;
  }

  /**
   * Returns the RelativeLayout given to bind; the narrower return type saves callers a cast from
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true value would make inflate return
    // the parent instead of the layout root that bind needs; the parent still supplies layout
    // params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching requires a non-null parent; a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so when several views are absent
    // only the earliest is reported: with both fl_change and tv_mine_tab missing, id still holds
    // fl_change when the block is left.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view just searched.
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_change;
      FrameLayout flChange = rootView.findViewById(id);
      if (flChange == null) {
        break missingId;
      }

      id = R.id.iv_aid_tab;
      ImageView ivAidTab = rootView.findViewById(id);
      if (ivAidTab == null) {
        break missingId;
      }

      id = R.id.iv_discover_tab;
      ImageView ivDiscoverTab = rootView.findViewById(id);
      if (ivDiscoverTab == null) {
        break missingId;
      }

      id = R.id.iv_home_tab;
      ImageView ivHomeTab = rootView.findViewById(id);
      if (ivHomeTab == null) {
        break missingId;
      }

      id = R.id.iv_live_tab;
      ImageView ivLiveTab = rootView.findViewById(id);
      if (ivLiveTab == null) {
        break missingId;
      }

      id = R.id.iv_mine_tab;
      ImageView ivMineTab = rootView.findViewById(id);
      if (ivMineTab == null) {
        break missingId;
      }

      id = R.id.ll_aid_tab;
      LinearLayout llAidTab = rootView.findViewById(id);
      if (llAidTab == null) {
        break missingId;
      }

      id = R.id.ll_discover_tab;
      LinearLayout llDiscoverTab = rootView.findViewById(id);
      if (llDiscoverTab == null) {
        break missingId;
      }

      id = R.id.ll_home_tab;
      LinearLayout llHomeTab = rootView.findViewById(id);
      if (llHomeTab == null) {
        break missingId;
      }

      id = R.id.ll_live_tab;
      LinearLayout llLiveTab = rootView.findViewById(id);
      if (llLiveTab == null) {
        break missingId;
      }

      id = R.id.ll_mine_tab;
      LinearLayout llMineTab = rootView.findViewById(id);
      if (llMineTab == null) {
        break missingId;
      }

      id = R.id.root_foot;
      LinearLayout rootFoot = rootView.findViewById(id);
      if (rootFoot == null) {
        break missingId;
      }

      id = R.id.tv_aid_tab;
      TextView tvAidTab = rootView.findViewById(id);
      if (tvAidTab == null) {
        break missingId;
      }

      id = R.id.tv_discover_tab;
      TextView tvDiscoverTab = rootView.findViewById(id);
      if (tvDiscoverTab == null) {
        break missingId;
      }

      id = R.id.tv_home_tab;
      TextView tvHomeTab = rootView.findViewById(id);
      if (tvHomeTab == null) {
        break missingId;
      }

      id = R.id.tv_live_tab;
      TextView tvLiveTab = rootView.findViewById(id);
      if (tvLiveTab == null) {
        break missingId;
      }

      id = R.id.tv_mine_tab;
      TextView tvMineTab = rootView.findViewById(id);
      if (tvMineTab == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the view passed in is a
      // RelativeLayout, and any other type throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, flBottom, flChange, ivAidTab,
          ivDiscoverTab, ivHomeTab, ivLiveTab, ivMineTab, llAidTab, llDiscoverTab, llHomeTab,
          llLiveTab, llMineTab, rootFoot, tvAidTab, tvDiscoverTab, tvHomeTab, tvLiveTab,
          tvMineTab);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null field, which is what lets every
    // public field be marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
