/*
 * View binding for item_smart_details, the row layout that SmartDetailsAdapter inflates. It holds
 * three TextViews under a LinearLayout root. inflate builds the row and passes it to bind. bind
 * checks the ids tv_change, tv_time and tv_title in that order. The first view not found ends the
 * lookup with an exception naming it.
 */
package com.ixvera.blackwhiteforum.fraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.fraction.R;

public final class ItemSmartDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_change; the adapter sets both the signed amount text and its colour on
   * this id.
   */
  @NonNull public final TextView tvChange;

  @NonNull public final TextView tvTime;

  /**
   * Found under R.id.tv_title; the adapter puts the record's message here.
   */
  @NonNull public final TextView tvTitle;

  private ItemSmartDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChange,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens separately, so
    // the inflated row root is always what reaches bind.
    View root = inflater.inflate(R.layout.item_smart_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Each id is stored before its lookup. On a break, id names the missing view and is used by
    // the code after the block.
    missingId: {
      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout for this cast to succeed.
      return new ItemSmartDetailsBinding((LinearLayout) rootView, tvChange, tvTime, tvTitle);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
