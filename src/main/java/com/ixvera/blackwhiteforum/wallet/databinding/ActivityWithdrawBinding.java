/*
 * Gives typed access to the activity_withdraw layout: one EditText, four ImageViews, three
 * LinearLayouts and three TextViews found under a LinearLayout root. The inflate overloads build
 * the tree and pass its root to bind. bind resolves all eleven children by id and then returns an
 * instance whose fields never change. If any id is absent, it throws instead, so callers never see
 * a partly filled binding.
 */
package com.ixvera.blackwhiteforum.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.wallet.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvServiceChargeRatio;

  @NonNull
  public final TextView tvWithdrawal;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivAli, @NonNull ImageView ivBank, @NonNull ImageView ivTips,
      @NonNull ImageView ivWx, @NonNull LinearLayout llAli, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llWx, @NonNull TextView tvAll, @NonNull TextView tvServiceChargeRatio,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivAli = ivAli;
    this.ivBank = ivBank;
    this.ivTips = ivTips;
    this.ivWx = ivWx;
    this.llAli = llAli;
    this.llBank = llBank;
    this.llWx = llWx;
    this.tvAll = tvAll;
    this.tvServiceChargeRatio = tvServiceChargeRatio;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to be resolved against and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so both cases share one path into bind.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that was
    // missing. The checks run in field order and the first absent view is the one reported.
    // Example: if et_money is found but iv_ali is not, id stays R.id.iv_ali.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_serviceChargeRatio;
      TextView tvServiceChargeRatio = rootView.findViewById(id);
      if (tvServiceChargeRatio == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast can still fail if the root is not a
      // LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etMoney, ivAli, ivBank, ivTips,
          ivWx, llAli, llBank, llWx, tvAll, tvServiceChargeRatio, tvWithdrawal);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
