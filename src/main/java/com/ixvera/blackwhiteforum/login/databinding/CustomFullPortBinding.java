/*
 * Binds the custom_full_port layout, a RelativeLayout root holding two ImageViews and one
 * TextView, and exposes them as final fields once bind has found all three. The inflate overloads
 * build the view tree and pass it to bind, which either returns a complete binding or throws on
 * the first ID it cannot find.
 */
package com.ixvera.blackwhiteforum.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.login.R;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final ImageView viewTop;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView tvSwitch, @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvSwitch = tvSwitch;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then adds the view only if attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Lookup order is btn_back, tv_switch, view_top, so if both btn_back and view_top are
      // missing, only btn_back is named in the exception; a root that is not a RelativeLayout
      // fails the cast here instead.
      return new CustomFullPortBinding((RelativeLayout) rootView, btnBack, tvSwitch, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
