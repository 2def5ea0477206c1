/*
 * Inflates or wraps a refresh layout whose root SmartRefreshLayout holds a RecyclerView, and gives
 * typed references to both. Both inflate overloads end in bind, which requires rv_content
 * somewhere under the root. srlRefresh and the root are the same object.
 */
package com.ixvera.blackwhiteforum.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.ixvera.blackwhiteforum.base.R;

/**
 * Binds layout_recycler_refresh: rvContent (RecyclerView), srlRefresh (SmartRefreshLayout).
 */
public final class LayoutRecyclerRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private LayoutRecyclerRefreshBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added only when attachToParent is true,
    // and doing so with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_recycler_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerRefreshBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    missingId: {
      // rv_content is the only view looked up, so it is the only id the missing-view message can
      // name.
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast, so a root of any other type throws ClassCastException before the binding
      // is built.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // Passing the root twice makes getRoot and srlRefresh return the same view.
      return new LayoutRecyclerRefreshBinding((SmartRefreshLayout) rootView, rvContent, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
