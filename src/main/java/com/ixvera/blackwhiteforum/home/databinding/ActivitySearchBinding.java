/*
 * Holds typed references to every view of the activity_search layout: the search field, back and
 * action icons, a title row, three RecyclerViews, a back container, two text views, and nested
 * bindings for an empty-state view and a loading view. An instance comes from inflate, which
 * inflates activity_search and passes the result to bind, or from bind on an existing view. bind
 * resolves the ids in a fixed order and throws on the first one absent. Once construction
 * succeeds, all fields are non-null.
 */
package com.ixvera.blackwhiteforum.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.base.databinding.LayoutEmptyBinding;
import com.ixvera.blackwhiteforum.base.databinding.LayoutLoadingBinding;
import com.ixvera.blackwhiteforum.home.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNoData;

  /**
   * An included layout exposed as its own binding, so its inner views are reached through this
   * object rather than by a further lookup on the root.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  /**
   * Same arrangement as viewEmpty, wrapping the included loading layout.
   */
  @NonNull
  public final LayoutLoadingBinding viewProgress;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imgBack, @NonNull ImageView ivChange, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewHistory, @NonNull RecyclerView recyclerViewHot,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvLook, @NonNull TextView tvNoData,
      @NonNull LayoutEmptyBinding viewEmpty, @NonNull LayoutLoadingBinding viewProgress) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.ivChange = ivChange;
    this.ivDelete = ivDelete;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewHot = recyclerViewHot;
    this.rlBack = rlBack;
    this.tvLook = tvLook;
    this.tvNoData = tvNoData;
    this.viewEmpty = viewEmpty;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached; its layout parameters are then not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps a single code path
    // into bind, whichever attach flag the caller passed.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the break below carries the exact id that was
    // not found. The order here decides which absent view is reported when several are absent.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_history;
      RecyclerView recyclerViewHistory = rootView.findViewById(id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.recyclerView_hot;
      RecyclerView recyclerViewHot = rootView.findViewById(id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The included view is located by its include id and then bound with
      // LayoutEmptyBinding.bind. That call applies its own required-id checks and can throw on its
      // own.
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }
      // Bound only after the empty view succeeds, so an error in the empty include is reported
      // before this one.
      LayoutLoadingBinding binding_viewProgress = LayoutLoadingBinding.bind(viewProgress);

      return new ActivitySearchBinding((RelativeLayout) rootView, editSearch, imgBack, ivChange,
          ivDelete, llTitle, recyclerView, recyclerViewHistory, recyclerViewHot, rlBack, tvLook,
          tvNoData, binding_viewEmpty, binding_viewProgress);
    }
    // getResourceName gives the full "package:type/entry" form of the id, so the message
    // identifies the absent view precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
