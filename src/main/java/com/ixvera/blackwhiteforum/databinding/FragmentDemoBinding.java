/*
 * Binds the fragment_demo layout, whose root is a LinearLayout, to two TextViews found by id.
 * inflate loads the layout and hands its root to bind, which returns a binding only when both
 * views exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.ixvera.blackwhiteforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.R;

public final class FragmentDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoading1;

  @NonNull
  public final TextView tvLoading2;

  /**
   * Private, so each instance comes from bind with both text views already checked non-null.
   */
  private FragmentDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoading1,
      @NonNull TextView tvLoading2) {
    this.rootView = rootView;
    this.tvLoading1 = tvLoading1;
    this.tvLoading2 = tvLoading2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; attaching
    // with a null parent throws on the next lines.
    View root = inflater.inflate(R.layout.fragment_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // tv_loading_1 is checked first, so if both are missing only it is named.
    missingId: {
      id = R.id.tv_loading_1;
      TextView tvLoading1 = rootView.findViewById(id);
      if (tvLoading1 == null) {
        break missingId;
      }

      id = R.id.tv_loading_2;
      TextView tvLoading2 = rootView.findViewById(id);
      if (tvLoading2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentDemoBinding((LinearLayout) rootView, tvLoading1, tvLoading2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
