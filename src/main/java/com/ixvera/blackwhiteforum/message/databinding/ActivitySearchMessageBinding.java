/*
 * Binds the activity_search_message layout. Its LinearLayout root holds an EditText, two
 * ImageViews, a nested LinearLayout, a RelativeLayout, a SmartRefreshLayout and a RecyclerView.
 * inflate builds and binds in one step, while bind alone wraps a tree that already exists. Each of
 * the seven IDs is required, and the first one not found aborts with a NullPointerException that
 * names it.
 */
package com.ixvera.blackwhiteforum.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.message.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Fields are assigned once here and, being final, point at the same views for the binding's
   * whole lifetime.
   */
  private ActivitySearchMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imgBack, @NonNull ImageView ivSearchClear,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.ivSearchClear = ivSearchClear;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout's root, not the parent; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_search_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMessageBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.edit_search;
      // Each lookup overwrites id before searching, which is what lets the code after the block
      // name the failing view.
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = rootView.findViewById(id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // As with every lookup, a view of another class under this ID throws ClassCastException at
      // the assignment.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must still be a LinearLayout or the
      // cast throws.
      return new ActivitySearchMessageBinding((LinearLayout) rootView, editSearch, imgBack,
          ivSearchClear, llTitle, recycler, refresh, rlBack);
    }
    // For example, if rl_back is the only missing ID, the six earlier lookups succeed, id ends as
    // R.id.rl_back, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
