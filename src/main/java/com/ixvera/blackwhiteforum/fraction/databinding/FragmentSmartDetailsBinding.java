/*
 * View binding for fragment_smart_details, where the root is itself a SmartRefreshLayout wrapping
 * a RecyclerView. inflate creates the tree and passes it to bind. bind checks only the
 * RecyclerView by id, and uses the root view as the refresh layout. SmartDetailsFragment uses
 * recycler for its adapter and refresh for its refresh and load-more listeners.
 */
package com.ixvera.blackwhiteforum.fraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.fraction.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSmartDetailsBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  /**
   * Found under R.id.recycler; this is the only id bind checks.
   */
  @NonNull public final RecyclerView recycler;

  /**
   * The same object that getRoot returns, because bind takes it from the root instead of searching
   * by id.
   */
  @NonNull public final SmartRefreshLayout refresh;

  private FragmentSmartDetailsBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentSmartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual addView below does the attaching, so bind always receives the SmartRefreshLayout
    // root.
    View root = inflater.inflate(R.layout.fragment_smart_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Only the recycler lookup can break out of this block, so id can only name R.id.recycler when
    // the exception is thrown.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SmartRefreshLayout.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentSmartDetailsBinding((SmartRefreshLayout) rootView, recycler, refresh);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
