/*
 * Holds typed references to the views of the activity_search_result layout: a LinearLayout root, a
 * search field, a clear icon, a title row, a back container, a SlidingTabLayout and a ViewPager.
 * An instance comes from inflate, which inflates the layout and hands it to bind, or from bind on
 * an existing view. bind checks six ids in order and throws on the first one not found, so a
 * returned instance has every field set.
 */
package com.ixvera.blackwhiteforum.home.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.ixvera.blackwhiteforum.base.tablayout.SlidingTabLayout;
import com.ixvera.blackwhiteforum.home.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlSearchBack;

  /**
   * Tab strip for the result pages; this binding only exposes it, and joining it to viewPage is
   * left to the caller.
   */
  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPage;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlSearchBack, @NonNull SlidingTabLayout tab,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClear = ivClear;
    this.llTitle = llTitle;
    this.rlSearchBack = rlSearchBack;
    this.tab = tab;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent, and attaching it later is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflate time, and the optional addView follows, so bind runs on
    // the same root in both cases.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so breaking out leaves the id of the first view not found
    // in id for the message below.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_search_back;
      RelativeLayout rlSearchBack = rootView.findViewById(id);
      if (rlSearchBack == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new ActivitySearchResultBinding((LinearLayout) rootView, editSearch, ivClear, llTitle,
          rlSearchBack, tab, viewPage);
    }
    // The resource name has the form "package:type/entry" and is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
