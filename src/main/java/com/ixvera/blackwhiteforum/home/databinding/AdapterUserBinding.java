/*
 * Holds typed references to the views of an adapter_user row: a round avatar, a level image, a
 * tv_flow text view and a name text view under a LinearLayout root. An instance comes from
 * inflate, which inflates adapter_user and hands it to bind, or from bind on an existing row view.
 * bind looks up the four ids in a fixed order and throws NullPointerException on the first absent
 * one, so a returned instance has all four views set.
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

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.home.R;

public final class AdapterUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvName;

  private AdapterUserBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull ImageView ivLv, @NonNull TextView tvFlow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivLv = ivLv;
    this.tvFlow = tvFlow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind always receives the inflated
    // root itself, whether or not it is attached.
    View root = inflater.inflate(R.layout.adapter_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when one returns null the break leaves that id for the
    // error message.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = rootView.findViewById(id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayout as the root of adapter_user; any other root type makes this cast
      // throw ClassCastException.
      return new AdapterUserBinding((LinearLayout) rootView, civUser, ivLv, tvFlow, tvName);
    }
    // The resource name comes in "package:type/entry" form, so the message shows which id in
    // adapter_user was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
