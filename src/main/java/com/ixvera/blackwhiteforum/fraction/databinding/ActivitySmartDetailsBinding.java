/*
 * View binding for activity_smart_details. It holds a SlidingTabLayout and a ViewPager under a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up each
 * required id and fails with the resource name of the first view it cannot find.
 */
package com.ixvera.blackwhiteforum.fraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.blackwhiteforum.base.tablayout.SlidingTabLayout;
import com.ixvera.blackwhiteforum.fraction.R;

public final class ActivitySmartDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.tab; bind guarantees it is non-null.
   */
  @NonNull public final SlidingTabLayout tab;

  /**
   * Found under R.id.view_page, which is named differently from the field.
   */
  @NonNull public final ViewPager viewPage;

  private ActivitySmartDetailsBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tab,
      @NonNull ViewPager viewPage) {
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
  public static ActivitySmartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the root is added by hand only when asked. Either way,
    // bind receives the inflated layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_smart_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Each lookup writes its id into id before searching. A break out of this block therefore
    // leaves id naming exactly the view that was missing.
    missingId: {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySmartDetailsBinding((LinearLayout) rootView, tab, viewPage);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
