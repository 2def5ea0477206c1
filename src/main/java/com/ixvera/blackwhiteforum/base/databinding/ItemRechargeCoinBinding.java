/*
 * Binds the item_recharge_coin layout, a LinearLayout root with two text views for the coin amount
 * and the money amount. inflate creates the tree and bind resolves the two texts by id, throwing
 * with the missing id's name if either is absent. llRoot exposes the root itself under a second
 * name. The fields never change after construction.
 */
package com.ixvera.blackwhiteforum.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.base.R;

public final class ItemRechargeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvRechargeCoinNum;

  @NonNull
  public final TextView tvRechargeMoneyNum;

  private ItemRechargeCoinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvRechargeCoinNum, @NonNull TextView tvRechargeMoneyNum) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvRechargeCoinNum = tvRechargeCoinNum;
    this.tvRechargeMoneyNum = tvRechargeMoneyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets the parent's layout params apply while the flag alone controls adding; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root itself, so there is no null check; a root of another type throws
      // ClassCastException before either text is looked up.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Coin text is checked before money text, so when both are missing the message names
      // tv_recharge_coin_num.
      id = R.id.tv_recharge_coin_num;
      TextView tvRechargeCoinNum = (TextView) rootView.findViewById(id);
      if (tvRechargeCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money_num;
      TextView tvRechargeMoneyNum = (TextView) rootView.findViewById(id);
      if (tvRechargeMoneyNum == null) {
        break missingId;
      }

      // rootView and llRoot are the same object passed twice.
      return new ItemRechargeCoinBinding((LinearLayout) rootView, llRoot, tvRechargeCoinNum,
          tvRechargeMoneyNum);
    }
    // Only the two text ids can reach here, given as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
