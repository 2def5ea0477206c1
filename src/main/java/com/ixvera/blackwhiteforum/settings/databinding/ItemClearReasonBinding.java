/*
 * Binds the item_clear_reason layout, a LinearLayout row holding a check image and a reason text,
 * to typed fields. bind looks up only two ids: the row field llReasonSelect is the root itself, so
 * the binding has three view fields but only two searches. inflate creates the view tree and
 * passes its root to bind.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

public final class ItemClearReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReasonCheck;

  /**
   * Refers to the same object as rootView. A listener, background or visibility set through this
   * field applies to the whole row returned by getRoot.
   */
  @NonNull
  public final LinearLayout llReasonSelect;

  @NonNull
  public final TextView tvClearReason;

  private ItemClearReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReasonCheck,
      @NonNull LinearLayout llReasonSelect, @NonNull TextView tvClearReason) {
    this.rootView = rootView;
    this.ivReasonCheck = ivReasonCheck;
    this.llReasonSelect = llReasonSelect;
    this.tvClearReason = tvClearReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point. The attach is done below and only
    // if requested.
    View root = inflater.inflate(R.layout.item_clear_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_reason_check;
      ImageView ivReasonCheck = (ImageView) rootView.findViewById(id);
      if (ivReasonCheck == null) {
        break missingId;
      }

      // The root layout itself serves as the selection row.
      LinearLayout llReasonSelect = (LinearLayout) rootView;

      // Because llReasonSelect needs no search, id still holds iv_reason_check until this line.
      // Only these two ids can ever appear in the exception message.
      id = R.id.tv_clear_reason;
      TextView tvClearReason = (TextView) rootView.findViewById(id);
      if (tvClearReason == null) {
        break missingId;
      }

      // The root is cast twice, as rootView and as llReasonSelect. Both casts assume the layout
      // root is a LinearLayout.
      return new ItemClearReasonBinding((LinearLayout) rootView, ivReasonCheck, llReasonSelect,
          tvClearReason);
    }
    // Reached only when one of the two lookups returned null. The exception then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
