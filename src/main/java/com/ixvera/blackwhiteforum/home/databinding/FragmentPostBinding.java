/*
 * Binds the fragment_post layout. The root must itself be a SmartRefreshLayout, exposed both as
 * getRoot and as refresh, and must contain a RecyclerView with id recycler_view. Inflating never
 * attaches during inflation, and every path goes through bind to check the view.
 */
package com.ixvera.blackwhiteforum.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvera.blackwhiteforum.home.R;

/**
 * Binds fragment_post: recyclerView (RecyclerView), refresh (SmartRefreshLayout).
 */
public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentPostBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attachToParent false defers adding; true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out here, skipping the return.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup for refresh; it is the root, cast once more.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentPostBinding((SmartRefreshLayout) rootView, recyclerView, refresh);
    }
    // Reports the missing view by resource name, one ending in id/recycler_view, as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
