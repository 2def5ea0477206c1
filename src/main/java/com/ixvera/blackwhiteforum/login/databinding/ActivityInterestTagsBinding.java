/*
 * Exposes the four views of the activity_interest_tags layout, under a LinearLayout root, as final
 * public fields. Both inflate overloads funnel into bind. bind only creates an instance once all
 * four lookups return a view, so the fields can be used without null checks.
 */
package com.ixvera.blackwhiteforum.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.login.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInterestTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id from the root, independently of recyclerView. findViewById searches the
   * whole subtree, so the lookup does not depend on whether one of these views sits inside the
   * other.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSelect;

  private ActivityInterestTagsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvHome, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvHome = tvHome;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root view. The optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_interest_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestTagsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Any missing view breaks to the throw with id holding that view's id. Lookups after it are
    // never tried.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ActivityInterestTagsBinding((LinearLayout) rootView, recyclerView, refresh, tvHome,
          tvSelect);
    }
    // For example, if recyclerView is found but refresh is not, id is R.id.refresh, and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
