/*
 * Binds the layout_common_search_bar layout: a LinearLayout root containing a search EditText, a
 * search icon and a RelativeLayout back area. inflate feeds the new tree into bind. bind looks up
 * the three children by id in order and builds the holder only when all are present. llView is the
 * root exposed under another name, so rootView and llView point at the same object.
 */
package com.ixvera.blackwhiteforum.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.base.R;

public final class LayoutCommonSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same instance as rootView; bind takes it from the root instead of an id lookup.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlSearchBack;

  private LayoutCommonSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llView, @NonNull RelativeLayout rlSearchBack) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.llView = llView;
    this.rlSearchBack = rlSearchBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching depends on the flag, which must not
    // be true with a null parent.
    View root = inflater.inflate(R.layout.layout_common_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Order is edit_search, iv_search, rl_search_back. The first null breaks out with id set to
    // that view's id.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = (EditText) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // Comes from the root itself, so it needs no null check and leaves id unchanged; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.rl_search_back;
      RelativeLayout rlSearchBack = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchBack == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and llView end up identical.
      return new LayoutCommonSearchBarBinding((LinearLayout) rootView, editSearch, ivSearch, llView,
          rlSearchBack);
    }
    // Names the first missing view, for example package:id/rl_search_back when only the back area
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
