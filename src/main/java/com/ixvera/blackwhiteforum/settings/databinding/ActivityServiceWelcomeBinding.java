/*
 * Wraps the activity_service_welcome layout; it looks up no child views, so the binding holds only
 * its LinearLayout root.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

public final class ActivityServiceWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; instances come only from bind, directly or through inflate.
   */
  private ActivityServiceWelcomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; addView attaches
    // it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceWelcomeBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the argument; without it, null would pass
    // the cast below and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout fails here with ClassCastException.
    return new ActivityServiceWelcomeBinding((LinearLayout) rootView);
  }
}
