/*
 * Binds the activity_post_comments layout, a LinearLayout root that contains a SmartRefreshLayout
 * and a RecyclerView. Unlike the platform messages binding, refresh here is a descendant found by
 * its own ID. Either of the two lookups can therefore fail and be reported.
 */
package com.ixvera.blackwhiteforum.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPostCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityPostCommentsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's LinearLayout root rather than the parent, because attach is passed as
    // false.
    View root = inflater.inflate(R.layout.activity_post_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCommentsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findViewById's generic return is cast at this assignment, so a view with this ID of
      // another class throws ClassCastException rather than reaching the null check.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. refresh is a separate child, unlike the layout whose
      // root is the refresh view.
      return new ActivityPostCommentsBinding((LinearLayout) rootView, recycler, refresh);
    }
    // If recycler exists but refresh does not, id holds R.id.refresh and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
