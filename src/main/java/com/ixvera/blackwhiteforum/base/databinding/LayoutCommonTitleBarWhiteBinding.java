/*
 * Binds the layout_common_title_bar_white layout: a LinearLayout root with the same eight children
 * as the other title bar, namely status-bar and back areas, back, right and share icons, centre
 * and right texts, and a divider. Unlike that binding, it exposes no second field for the root, so
 * the root is reached only through getRoot. inflate delegates to bind, which returns a holder only
 * when all eight ids resolve and otherwise throws naming the first one missing. Fields are final
 * and set once.
 */
package com.ixvera.blackwhiteforum.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.base.R;

public final class LayoutCommonTitleBarWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these eight fields is non-null once built, because bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlStatusBar;

  /**
   * Held as a plain View; bind accepts whatever view type sits under view_line.
   */
  @NonNull
  public final View viewLine;

  private LayoutCommonTitleBarWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivRight,
      @NonNull ImageView ivShare, @NonNull TextView rightTitle, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlStatusBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.rlStatusBar = rlStatusBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attach stays false. The flag adds the root
    // afterwards and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_common_title_bar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go centre title, back icon, right icon, share icon, right title, back area, status
    // bar, divider. Only the first missing one is reported.
    missingId: {
      id = R.id.center_title;
      TextView centerTitle = (TextView) rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = (TextView) rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_status_bar;
      RelativeLayout rlStatusBar = (RelativeLayout) rootView.findViewById(id);
      if (rlStatusBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast has no check, so a non-LinearLayout root throws ClassCastException after all
      // lookups succeed.
      return new LayoutCommonTitleBarWhiteBinding((LinearLayout) rootView, centerTitle, imgBack,
          ivRight, ivShare, rightTitle, rlBack, rlStatusBar, viewLine);
    }
    // getResourceName gives the id's package:type/entry form, so a missing iv_share yields a
    // message ending in id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
