/*
 * Binds the recharge layout: a root LinearLayout with an amount EditText, two ImageView and
 * LinearLayout pairs, a RecyclerView and a recharge TextView, all exposed as public final fields.
 * Either inflate overload creates the tree and hands it to bind. bind looks up the seven children
 * in order and returns an instance only when all are present. Otherwise it throws
 * NullPointerException with the first missing id's resource name, and the caller gets no instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.wallet.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Stores the root and the seven children exactly as bind found them.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivAli, @NonNull ImageView ivWx, @NonNull LinearLayout llAli,
      @NonNull LinearLayout llWx, @NonNull RecyclerView recycler, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAli = ivAli;
    this.ivWx = ivWx;
    this.llAli = llAli;
    this.llWx = llWx;
    this.recycler = recycler;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's top view instead of parent; attachToParent
    // true is applied afterwards by addView and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id is reported when several are absent; for example, with
    // both ll_ali and recycler missing, the block exits at ll_ali first and that is the name in
    // the error.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = (ImageView) rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = (ImageView) rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = (LinearLayout) rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = (LinearLayout) rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      // R.id.recycler is also used by the wallet binding; since the search is scoped to rootView,
      // each binding finds the RecyclerView in its own layout.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is any other type throws
      // ClassCastException here.
      return new ActivityRechargeBinding((LinearLayout) rootView, etInput, ivAli, ivWx, llAli, llWx,
          recycler, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
