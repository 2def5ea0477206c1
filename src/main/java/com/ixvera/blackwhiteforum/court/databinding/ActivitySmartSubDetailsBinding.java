/*
 * Binds activity_smart_sub_details, a layout with a LinearLayout root whose tree contains a
 * SmartRefreshLayout, a RecyclerView and a TextView. inflate creates the tree and defers to bind.
 * bind looks up recycler, refresh and tv_num in that order and throws a NullPointerException
 * naming the first one absent. Only a successful bind reaches the constructor, so every field of
 * an instance is non-null.
 */
package com.ixvera.blackwhiteforum.court.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.court.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySmartSubDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Unlike ActivityReviewRecordsBinding, where the refresh layout is the root, here it is a
   * descendant found by ID.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvNum;

  private ActivitySmartSubDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartSubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the new root rather than the parent. When
    // a parent is given, it still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_smart_sub_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartSubDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Checked after recycler, so if both are absent the error names recycler.
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A different root class
      // throws ClassCastException at this point.
      return new ActivitySmartSubDetailsBinding((LinearLayout) rootView, recycler, refresh, tvNum);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
