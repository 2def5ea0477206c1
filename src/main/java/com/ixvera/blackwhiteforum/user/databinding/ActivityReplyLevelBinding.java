/*
 * Binds the activity_reply_level layout, whose LinearLayout root must contain a RecyclerView with
 * id recycler. inflate creates the tree, and bind checks for that single view before wrapping it.
 */
package com.ixvera.blackwhiteforum.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.user.R;

public final class ActivityReplyLevelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recycler;

  private ActivityReplyLevelBinding(LinearLayout rootView, RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReplyLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReplyLevelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the returned view is the layout root itself. The optional attach to
    // parent happens on the next lines.
    View root = inflater.inflate(R.layout.activity_reply_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReplyLevelBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityReplyLevelBinding((LinearLayout) rootView, recycler);
    }
    // Reached only when recycler was not found. The message carries its resource name, and bind
    // never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
