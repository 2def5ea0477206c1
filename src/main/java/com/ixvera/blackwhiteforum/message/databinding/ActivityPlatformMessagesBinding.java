/*
 * Binds the activity_platform_messages layout, whose root view is itself the SmartRefreshLayout.
 * Only the RecyclerView is looked up by ID. The refresh field is the root cast to its own type, so
 * refresh and getRoot return the same object.
 */
package com.ixvera.blackwhiteforum.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPlatformMessagesBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityPlatformMessagesBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityPlatformMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the SmartRefreshLayout root itself, which bind
    // depends on.
    View root = inflater.inflate(R.layout.activity_platform_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformMessagesBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.recycler;
      // The only lookup that can fail here; recycler is the single ID that can appear in the
      // exception message.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // No ID lookup is needed because the root is reused. This step cannot fail through a missing
      // view, but the cast throws ClassCastException if the root is some other type.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActivityPlatformMessagesBinding((SmartRefreshLayout) rootView, recycler, refresh);
    }
    // Reached only when recycler was not found, so id always holds R.id.recycler here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
