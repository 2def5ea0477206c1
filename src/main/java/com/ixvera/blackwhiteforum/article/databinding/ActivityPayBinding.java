/*
 * Gives typed access to ten views of the activity_pay layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind looks the views up in a fixed order
 * and reports the first one that is missing; otherwise it hands them all to the private
 * constructor, whose final fields keep them for as long as the binding lives.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.article.R;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llYue;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTipsBalance;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivWx, @NonNull ImageView ivYue, @NonNull LinearLayout llAli,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llYue, @NonNull TextView tvBalance,
      @NonNull TextView tvPay, @NonNull TextView tvPayMoney, @NonNull TextView tvTipsBalance) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivWx = ivWx;
    this.ivYue = ivYue;
    this.llAli = llAli;
    this.llWx = llWx;
    this.llYue = llYue;
    this.tvBalance = tvBalance;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvTipsBalance = tvTipsBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not the parent;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check breaks out of this block on null, skipping the constructor call; if tv_balance is
    // the first view missing, id ends as R.id.tv_balance and that name is reported.
    missingId: {
      id = R.id.iv_ali;
      // The generic findViewById result is cast to ImageView, so a different view class at iv_ali
      // throws ClassCastException instead of breaking out.
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_yue;
      ImageView ivYue = rootView.findViewById(id);
      if (ivYue == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_yue;
      LinearLayout llYue = rootView.findViewById(id);
      if (llYue == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips_balance;
      TextView tvTipsBalance = rootView.findViewById(id);
      if (tvTipsBalance == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all ten lookups pass.
      return new ActivityPayBinding((LinearLayout) rootView, ivAli, ivWx, ivYue, llAli, llWx, llYue,
          tvBalance, tvPay, tvPayMoney, tvTipsBalance);
    }
    // The resource name, rather than the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
