/*
 * Binds one row of the item_reply_level layout, exposing the check image and the title text, the
 * same ids that ReplyLevelAdapter sets. bind requires both views and reports the first one
 * missing.
 */
package com.ixvera.blackwhiteforum.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.user.R;

public final class ItemReplyLevelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivSelect;

  public final TextView tvTitle;

  private ItemReplyLevelBinding(LinearLayout rootView, ImageView ivSelect, TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemReplyLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReplyLevelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the result is the row's own LinearLayout root. addView then
    // attaches it only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_reply_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReplyLevelBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_select;
      // iv_select is checked before tv_title, so when both are missing the message names
      // iv_select.
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReplyLevelBinding((LinearLayout) rootView, ivSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
