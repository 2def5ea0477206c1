/*
 * Holds typed references to the two views of an adapter_search_hot row, an index image and a
 * title, under a LinearLayout root. An instance comes from inflate, which inflates
 * adapter_search_hot and passes it to bind, or from bind on an existing view. bind looks up
 * iv_index and then tv_title, and throws naming the first one not found.
 */
package com.ixvera.blackwhiteforum.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.home.R;

public final class AdapterSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final TextView tvTitle;

  private AdapterSearchHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; only the explicit addView does, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.adapter_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHotBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id that failed, and the code below
    // turns it into a resource name.
    missingId: {
      id = R.id.iv_index;
      ImageView ivIndex = rootView.findViewById(id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout at the top of adapter_search_hot.
      return new AdapterSearchHotBinding((LinearLayout) rootView, ivIndex, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
