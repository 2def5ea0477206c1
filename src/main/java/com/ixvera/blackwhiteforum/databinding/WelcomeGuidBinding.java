/*
 * Binds the welcome_guid layout, a FrameLayout root holding an enter label, a skip label and a
 * Banner pager, into one holder object. Inflating, optionally attaching to a parent, and then
 * calling bind are done in that order. Bind resolves each required view and throws with the
 * resource name of the first one it cannot find.
 */
package com.ixvera.blackwhiteforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.R;
import com.youth.banner.Banner;

public final class WelcomeGuidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final Banner viewpager;

  private WelcomeGuidBinding(@NonNull FrameLayout rootView, @NonNull TextView tvInto,
      @NonNull TextView tvSkip, @NonNull Banner viewpager) {
    this.rootView = rootView;
    this.tvInto = tvInto;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeGuidBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated root itself is returned for the FrameLayout cast,
    // and it is added to the parent only when asked.
    View root = inflater.inflate(R.layout.welcome_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeGuidBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before every lookup, which lets the code after this block report exactly
    // which view was missing.
    missingId: {
      id = R.id.tv_into;
      TextView tvInto = rootView.findViewById(id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      Banner viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new WelcomeGuidBinding((FrameLayout) rootView, tvInto, tvSkip, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
