/*
 * Holds typed references to every view the select-location screen needs, so callers read fields
 * instead of repeating lookups. inflate builds the layout from its resource and hands the root to
 * bind. bind looks up each required view by ID in a fixed order and either returns a complete
 * binding or throws with the name of the first view it could not find. The included title bar is
 * wrapped in its own binding rather than kept as a plain view.
 */
package com.ixvera.blackwhiteforum.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ixvera.blackwhiteforum.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.blackwhiteforum.map.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final ImageView ivLoacation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MapView mvMap;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSearch;

  private ActivitySelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull LayoutCommonTitleBarBinding includeTitle,
      @NonNull ImageView ivLoacation, @NonNull LinearLayout llBottom, @NonNull MapView mvMap,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.includeTitle = includeTitle;
    this.ivLoacation = ivLoacation;
    this.llBottom = llBottom;
    this.mvMap = mvMap;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand below, so attachment follows
    // attachToParent while a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Bound straight away, so a missing view inside the title bar layout throws here before the
      // remaining views are checked.
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.iv_loacation;
      ImageView ivLoacation = rootView.findViewById(id);
      if (ivLoacation == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mv_map;
      MapView mvMap = rootView.findViewById(id);
      if (mvMap == null) {
        break missingId;
      }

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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new ActivitySelectLocationBinding((LinearLayout) rootView, etInput,
          binding_includeTitle, ivLoacation, llBottom, mvMap, rvContent, srlRefresh, tvSearch);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
