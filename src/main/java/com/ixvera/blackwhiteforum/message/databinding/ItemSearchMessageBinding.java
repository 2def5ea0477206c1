/*
 * Binds the search result item layout: a LinearLayout root with a CircleImageView and four
 * TextViews. Callers either inflate a fresh item or bind an already inflated view; in both cases
 * bind looks up the five children once and stores them in public final fields, and a missing child
 * stops construction with an exception naming that ID.
 */
package com.ixvera.blackwhiteforum.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.message.R;

/**
 * Fields are final and filled only through bind, so a returned binding never holds a null view.
 */
public final class ItemSearchMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNike;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvState;

  private ItemSearchMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUser, @NonNull TextView tvDesc, @NonNull TextView tvNike,
      @NonNull TextView tvSexAge, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.tvDesc = tvDesc;
    this.tvNike = tvNike;
    this.tvSexAge = tvSexAge;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_message, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip straight to the error path while id still
    // holds the ID that failed.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = (CircleImageView) rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nike;
      TextView tvNike = (TextView) rootView.findViewById(id);
      if (tvNike == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = (TextView) rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is that type.
      return new ItemSearchMessageBinding((LinearLayout) rootView, civUser, tvDesc, tvNike,
          tvSexAge, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
