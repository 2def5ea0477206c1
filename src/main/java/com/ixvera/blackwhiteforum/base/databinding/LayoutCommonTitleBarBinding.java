/*
 * Binds the layout_common_title_bar layout: a LinearLayout root holding a status-bar area, a back
 * area with its icon, a centre title, a right-side text, right and share icons, and a divider
 * view. inflate builds the tree and passes it to bind. bind resolves eight children by id in a
 * fixed order and throws with the first missing id's name. llytTitle is the root itself under
 * another name, so it and rootView point at the same object. Callers show or hide the optional
 * parts through these public fields.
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

public final class LayoutCommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  /**
   * Same object as rootView, taken from the root rather than by id.
   */
  @NonNull
  public final LinearLayout llytTitle;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlStatusBar;

  /**
   * Typed as plain View because no subtype is needed for it.
   */
  @NonNull
  public final View viewLine;

  private LayoutCommonTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivRight,
      @NonNull ImageView ivShare, @NonNull LinearLayout llytTitle, @NonNull TextView rightTitle,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlStatusBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.llytTitle = llytTitle;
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
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets the parent's layout params apply; the flag then adds the root, and a null
    // parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first absent view among the
    // eight.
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

      // Cast from the root with no id and no null check, and id is untouched; a root of another
      // type throws ClassCastException after the four icon and title lookups succeed.
      LinearLayout llytTitle = (LinearLayout) rootView;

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
      // The divider is fetched as a plain View, so any view type under view_line is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and llytTitle receive the same cast root.
      return new LayoutCommonTitleBarBinding((LinearLayout) rootView, centerTitle, imgBack, ivRight,
          ivShare, llytTitle, rightTitle, rlBack, rlStatusBar, viewLine);
    }
    // For example, a layout lacking rl_status_bar but holding all earlier ids produces a message
    // ending in id/rl_status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
