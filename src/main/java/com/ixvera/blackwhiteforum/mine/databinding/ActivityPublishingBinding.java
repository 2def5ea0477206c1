/*
 * Gives typed access to the views of the activity_publishing layout, whose root is a
 * SmartRefreshLayout holding a RecyclerView. Either inflate overload inflates the layout and
 * passes the new root to bind. Callers that already have an inflated root can call bind directly.
 * bind resolves the one child it needs and throws if that child is absent.
 */
package com.ixvera.blackwhiteforum.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPublishingBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityPublishingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container. Its layout_*
    // attributes therefore have no effect until it is added somewhere; use the three-argument form
    // when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens by hand
    // below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_publishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block early keeps in id the view id whose lookup returned null.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // refresh is the root itself, not a child lookup, so refresh and getRoot() return the same
      // object. A root that is not a SmartRefreshLayout fails here with ClassCastException.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActivityPublishingBinding((SmartRefreshLayout) rootView, recycler, refresh);
    }
    // getResourceName turns the failed id into its full name, such as package:id/recycler, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
