/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to a Banner from the youth
 * banner library, an ImageView and a TextView found beneath it. inflate loads the layout,
 * optionally attaches it, and passes the root to bind, which returns a binding only when all three
 * ids resolve and otherwise throws naming the missing one.
 */
package com.ixvera.blackwhiteforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.R;
import com.youth.banner.Banner;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvSkip;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivStart, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivStart = ivStart;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the splash root rather than the parent; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked as banner, then iv_start, then tv_skip; a layout lacking both iv_start and tv_skip
    // reports iv_start.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast accepts only a RelativeLayout root; any other type throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, banner, ivStart, tvSkip);
    }
    // The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
