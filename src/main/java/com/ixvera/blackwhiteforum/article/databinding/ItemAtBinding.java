/*
 * Binds item_at, a LinearLayout whose only required child is tv_title. The root is exposed twice,
 * through getRoot and through the public root field, and both point to the same object.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.article.R;

public final class ItemAtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  private ItemAtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always gets the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtBinding bind(@NonNull View rootView) {
    // The cast runs before the title lookup, so a root of another type fails with
    // ClassCastException before any missing-view check.
    LinearLayout root = (LinearLayout) rootView;
    int id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    // A null lookup throws NullPointerException with the full resource name of tv_title in the
    // message.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAtBinding((LinearLayout) rootView, root, tvTitle);
  }
}
