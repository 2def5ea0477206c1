/*
 * Binds the help center layout, which holds a LinearLayout under ll_feed, a RecyclerView for
 * questions and a SmartRefreshLayout, to typed fields. Both inflate overloads delegate to bind.
 * bind resolves the three ids in order and throws with the first missing id's resource name
 * instead of returning a partly filled binding.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHelperCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityHelperCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFeed,
      @NonNull RecyclerView rvQuestion, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.llFeed = llFeed;
    this.rvQuestion = rvQuestion;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperCenterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The ll_feed id also occurs in the help detail layout. Each binding resolves it only within
      // its own root, so the two never mix.
      id = R.id.ll_feed;
      LinearLayout llFeed = rootView.findViewById(id);
      if (llFeed == null) {
        break missingId;
      }

      // A miss here reports rv_question even if srl_refresh is also absent, because the block is
      // left at the first null.
      id = R.id.rv_question;
      RecyclerView rvQuestion = rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is any other
      // type.
      return new ActivityHelperCenterBinding((LinearLayout) rootView, llFeed, rvQuestion,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
