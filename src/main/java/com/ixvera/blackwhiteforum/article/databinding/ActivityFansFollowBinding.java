/*
 * Binds the activity_fans_follow layout to its two views, a RecyclerView and a SmartRefreshLayout.
 * inflate builds the tree and passes it to bind, which finds both IDs under the root before
 * building the binding. If either ID is missing, a NullPointerException names it.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.article.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFansFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityFansFollowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. Attaching, when asked for, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fans_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansFollowBinding bind(@NonNull View rootView) {
    int id;
    // recycler is checked before refresh, so if both are missing the exception names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new ActivityFansFollowBinding((LinearLayout) rootView, recycler, refresh);
    }
    // Reached only through a break; id names whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
