/*
 * Binds the refreshable list layout: a RecyclerView and a SmartRefreshLayout under a LinearLayout
 * root. Both inflate overloads end in bind, which finds the two views by id and either returns a
 * complete binding or throws a NullPointerException naming the missing id.
 */
package com.ixvera.blackwhiteforum.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 用于绑定activity_title_recycle_refresh.xml
 */
public final class ActivityTitleRecycleRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityTitleRecycleRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleRecycleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleRecycleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that addView below is the only attach step; attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_title_recycle_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleRecycleRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks rv_content before srl_refresh; if both are absent the error names rv_content, because
    // the break comes before the second lookup.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast with ClassCastException even though
      // both views were found.
      return new ActivityTitleRecycleRefreshBinding((LinearLayout) rootView, rvContent, srlRefresh);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
