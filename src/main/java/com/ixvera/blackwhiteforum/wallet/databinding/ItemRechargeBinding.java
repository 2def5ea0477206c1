/*
 * Gives typed access to the item_recharge layout, whose RelativeLayout root is also exposed as
 * rlRoot next to an ImageView and a TextView. bind looks up iv_select, then casts the root, then
 * looks up tv_price. It returns an immutable holder, or throws NullPointerException naming the
 * missing id.
 */
package com.ixvera.blackwhiteforum.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.wallet.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Holds the same object as rootView, so getRoot and rlRoot are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvPrice;

  private ItemRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlRoot = rlRoot;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done manually.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_select is checked first, so a layout missing both children reports iv_select.
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root view itself is rl_root
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing tv_price is reported.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemRechargeBinding((RelativeLayout) rootView, ivSelect, rlRoot, tvPrice);
    }
    // Only reached via a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
