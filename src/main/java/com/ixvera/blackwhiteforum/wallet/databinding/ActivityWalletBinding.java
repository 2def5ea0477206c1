/*
 * Binds the wallet screen layout, whose root is a RelativeLayout rather than a LinearLayout. It
 * exposes a RecyclerView, a SmartRefreshLayout, a nested RelativeLayout, five TextViews and a
 * plain View as public final fields. The inflate overloads build the tree and pass it to bind.
 * bind finds the nine children in field order and either returns a complete instance or throws
 * NullPointerException naming the first id it could not find. Because getRoot returns
 * RelativeLayout, callers get the concrete root type without casting.
 */
package com.ixvera.blackwhiteforum.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.wallet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Held as a plain View, so the layout may use any widget under this id without a cast failing.
   */
  @NonNull
  public final View view;

  /**
   * Receives views already confirmed non-null by bind and stores them unchanged.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlData, @NonNull TextView tvAll, @NonNull TextView tvNum,
      @NonNull TextView tvRecharge, @NonNull TextView tvTips, @NonNull TextView tvWithdrawal,
      @NonNull View view) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlData = rlData;
    this.tvAll = tvAll;
    this.tvNum = tvNum;
    this.tvRecharge = tvRecharge;
    this.tvTips = tvTips;
    this.tvWithdrawal = tvWithdrawal;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's RelativeLayout root instead of parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Nine lookups, each setting id first. If, for instance, tv_tips is missing, recycler through
    // tv_recharge succeed, the block breaks with id equal to R.id.tv_tips, and the error names
    // tv_tips.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // SmartRefreshLayout comes from the scwang SmartRefreshLayout library; the cast throws
      // ClassCastException if this id holds some other widget.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = (RelativeLayout) rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = (TextView) rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed because the field type is View; only absence of the id can fail this
      // step.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, unlike the other bindings in this package, so the
      // wallet layout's top view must stay a RelativeLayout.
      return new ActivityWalletBinding((RelativeLayout) rootView, recycler, refresh, rlData, tvAll,
          tvNum, tvRecharge, tvTips, tvWithdrawal, view);
    }
    // getResourceName converts the numeric id left by the failed lookup into its package-qualified
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
