/*
 * Binds one permission list row: the LinearLayout root, exposed both as getRoot and as itemView,
 * and three TextViews found by id. Inflation never attaches during inflate; bind checks the row's
 * views in a fixed order and throws for the first one that is absent.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

/**
 * Binds list_item_permission: itemView (LinearLayout), tvDescription (TextView), tvName (TextView), tvOpenCloseTag (TextView).
 */
public final class ListItemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenCloseTag;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ListItemPermissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView, @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvOpenCloseTag) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOpenCloseTag = tvOpenCloseTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives correct layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.list_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    missingId: {
      // The root itself, cast without a lookup; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout itemView = (LinearLayout) rootView;

      // id is assigned before each lookup, so after a break it holds the id that failed.
      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Checked last: if only tv_open_close_tag is absent, description and name are found first
      // and the error names tv_open_close_tag.
      id = R.id.tv_open_close_tag;
      TextView tvOpenCloseTag = rootView.findViewById(id);
      if (tvOpenCloseTag == null) {
        break missingId;
      }

      return new ListItemPermissionBinding((LinearLayout) rootView, itemView, tvDescription, tvName, tvOpenCloseTag);
    }
    // getResourceName gives the full package:id/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
