/*
 * Binds the balance-details layout and exposes its root LinearLayout, a SlidingTabLayout and a
 * ViewPager as fields. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up the two children by id and fails with the missing id's resource name if either is
 * absent.
 */
package com.ixvera.blackwhiteforum.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.blackwhiteforum.base.tablayout.SlidingTabLayout;
import com.ixvera.blackwhiteforum.wallet.R;

public final class ActivityBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPage;

  private ActivityBalanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's top view, which bind casts to LinearLayout,
    // rather than the parent; the optional attach below is done only after that.
    View root = inflater.inflate(R.layout.activity_balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // tab is checked before view_page, so when both are missing the error names tab.
    missingId: {
      id = R.id.tab;
      // findViewById searches rootView and its descendants, and the cast throws ClassCastException
      // if the view with this id is not a SlidingTabLayout.
      SlidingTabLayout tab = (SlidingTabLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = (ViewPager) rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityBalanceDetailsBinding((LinearLayout) rootView, tab, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
