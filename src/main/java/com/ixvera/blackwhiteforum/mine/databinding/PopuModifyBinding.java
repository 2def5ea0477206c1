/*
 * Gives typed access to the popu_modify layout: a LinearLayout root with two ImageViews and two
 * RelativeLayouts. Inflation hands the root to bind, which looks each child up in order. bind
 * returns a complete binding or throws naming the first id it could not find.
 */
package com.ixvera.blackwhiteforum.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.mine.R;

public final class PopuModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlPrivacy;

  /**
   * Only bind calls this constructor. The two ImageView parameters and the two RelativeLayout
   * parameters share types, so swapping them would compile but wire the wrong views.
   */
  private PopuModifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
      @NonNull ImageView ivPrivacy, @NonNull RelativeLayout rlOpen,
      @NonNull RelativeLayout rlPrivacy) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.ivPrivacy = ivPrivacy;
    this.rlOpen = rlOpen;
    this.rlPrivacy = rlPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes yield no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.popu_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters for error reporting: iv_open, iv_privacy, rl_open, then rl_privacy. A break
    // leaves id at the first one missing.
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = rootView.findViewById(id);
      if (ivPrivacy == null) {
        break missingId;
      }

      // rl_open must be a RelativeLayout in the layout; another view type under this id throws
      // ClassCastException on assignment.
      id = R.id.rl_open;
      RelativeLayout rlOpen = rootView.findViewById(id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // succeed.
      return new PopuModifyBinding((LinearLayout) rootView, ivOpen, ivPrivacy, rlOpen, rlPrivacy);
    }
    // If only rl_privacy is missing, the three earlier lookups pass and the message names
    // rl_privacy's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
