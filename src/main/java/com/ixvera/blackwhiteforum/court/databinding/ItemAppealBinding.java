/*
 * Binds item_appeal, whose root is a RelativeLayout, to typed fields for an ImageView and three
 * TextViews, plus the root itself. inflate defers to bind. bind looks up iv_check, tv_lv, tv_money
 * and tv_pay_money in that order and throws a NullPointerException naming the first absent ID.
 */
package com.ixvera.blackwhiteforum.court.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.court.R;

public final class ItemAppealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * This is the same object as getRoot's result. bind takes it by casting the root, so no ID is
   * checked for it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayMoney;

  private ItemAppealBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvLv, @NonNull TextView tvMoney,
      @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlRoot = rlRoot;
    this.tvLv = tvLv;
    this.tvMoney = tvMoney;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root. The parent, if given, only
    // supplies layout parameters unless attachToParent then adds the root to it.
    View root = inflater.inflate(R.layout.item_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root is cast here, between two lookups. A root that is not a RelativeLayout throws
      // ClassCastException at this point, after iv_check was found but before tv_lv is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_lv;
      TextView tvLv = rootView.findViewById(id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // Passes the root twice: once as the private rootView behind getRoot and once as the public
      // rlRoot field.
      return new ItemAppealBinding((RelativeLayout) rootView, ivCheck, rlRoot, tvLv, tvMoney,
          tvPayMoney);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
