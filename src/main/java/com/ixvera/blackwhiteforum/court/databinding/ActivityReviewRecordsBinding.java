/*
 * Binds the activity_review_records layout, whose root is a SmartRefreshLayout, to typed fields.
 * inflate builds the tree and passes it to bind. bind looks up the one child reference by ID and
 * throws, naming that ID, if it is absent.
 */
package com.ixvera.blackwhiteforum.court.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.court.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityReviewRecordsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the same object as the root returned by getRoot. It is not looked up by ID.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityReviewRecordsBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityReviewRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root. Attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_review_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so this is a cast, not a lookup. A root of any
      // other class throws ClassCastException here instead of the missing-ID error.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActivityReviewRecordsBinding((SmartRefreshLayout) rootView, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
