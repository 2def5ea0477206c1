/*
 * Binds the activity_black_list layout, whose LinearLayout root holds one included
 * refresh-and-recycler section. Rather than a View, the include is exposed as a
 * LayoutRecyclerRefreshBinding, so its inner views are reached through includeRecycle. bind
 * locates the include by id and hands it to that binding's own bind.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.base.databinding.LayoutRecyclerRefreshBinding;
import com.ixvera.blackwhiteforum.settings.R;

/** @noinspection ALL */
public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutRecyclerRefreshBinding includeRecycle;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerRefreshBinding includeRecycle) {
    this.rootView = rootView;
    this.includeRecycle = includeRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_recycle;
      View includeRecycle = rootView.findViewById(id);
      if (includeRecycle == null) {
        break missingId;
      }
      // Runs only after the include was found, so the view passed on is non-null; anything the
      // nested bind throws is not caught and reaches the caller.
      LayoutRecyclerRefreshBinding binding_includeRecycle = LayoutRecyclerRefreshBinding.bind(includeRecycle);

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityBlackListBinding((LinearLayout) rootView, binding_includeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
