/*
 * Inflates or wraps the empty-state layout and gives typed references to its views. Both inflate
 * overloads end in bind, which looks up each child by id and fails with the resource name of the
 * first one missing. llEmpty is the root view itself, not a child found by id.
 */
package com.ixvera.blackwhiteforum.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.base.R;

/**
 * Binds layout_empty: ivNoData (ImageView), llEmpty (LinearLayout), textTip (TextView).
 */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView textTip;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData, @NonNull LinearLayout llEmpty, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llEmpty = llEmpty;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params from it; the root is added only
    // when asked, and asking with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    // A missing view breaks out of this block to the throw below with id still holding that view's
    // id; a layout without text_tip ends in a message naming id/text_tip.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as llEmpty.
      return new LayoutEmptyBinding((LinearLayout) rootView, ivNoData, llEmpty, textTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
