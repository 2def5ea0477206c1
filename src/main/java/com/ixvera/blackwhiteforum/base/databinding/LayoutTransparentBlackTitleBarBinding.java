/*
 * Inflates or wraps a title bar layout and gives typed references to its root and six child views.
 * Both inflate overloads end in bind, which looks up the six children by id in a fixed order and
 * stops at the first one missing. llytTitle is the root view itself. The fields carry no behaviour
 * of their own; callers set texts, images and click listeners through them.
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

/**
 * Binds layout_transparent_black_title_bar: centerTitle (TextView), imgBack (ImageView), ivRight (ImageView), llytTitle (LinearLayout), rightTitle (TextView), rlBack (RelativeLayout), rlStatusBar (RelativeLayout).
 */
public final class LayoutTransparentBlackTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llytTitle;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlStatusBar;

  private LayoutTransparentBlackTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivRight, @NonNull LinearLayout llytTitle, @NonNull TextView rightTitle, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlStatusBar) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
    this.llytTitle = llytTitle;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.rlStatusBar = rlStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransparentBlackTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransparentBlackTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the root joins the parent only when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_transparent_black_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransparentBlackTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    // Lookups run in the order center_title, img_back, iv_right, right_title, rl_back,
    // rl_status_bar, and the first failure ends the block; if both iv_right and rl_back are
    // missing, the exception names iv_right only.
    missingId: {
      id = R.id.center_title;
      TextView centerTitle = rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a LinearLayout throws ClassCastException
      // instead of the named missing-view exception.
      LinearLayout llytTitle = (LinearLayout) rootView;

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_status_bar;
      RelativeLayout rlStatusBar = rootView.findViewById(id);
      if (rlStatusBar == null) {
        break missingId;
      }

      // The root goes in twice, as the view getRoot returns and as llytTitle, so both fields point
      // at one LinearLayout.
      return new LayoutTransparentBlackTitleBarBinding((LinearLayout) rootView, centerTitle, imgBack, ivRight, llytTitle, rightTitle, rlBack, rlStatusBar);
    }
    // Turns the id left from the failed lookup into its full resource name, such as one ending in
    // id/rl_back, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
