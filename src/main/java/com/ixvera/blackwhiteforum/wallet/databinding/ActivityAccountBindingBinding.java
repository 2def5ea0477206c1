/*
 * Wraps the inflated account-binding layout so that its root LinearLayout and three TextViews can
 * be reached as fields instead of through repeated id lookups. Callers either inflate the layout
 * through one of the two inflate overloads or hand an existing view tree to bind. Both paths end
 * in bind, which finds every required view before it builds an instance.
 */
package com.ixvera.blackwhiteforum.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.wallet.R;

public final class ActivityAccountBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so the only instances are the ones bind builds after each view has been found
   * non-null.
   */
  private ActivityAccountBindingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAli,
      @NonNull TextView tvBank, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvAli = tvAli;
    this.tvBank = tvBank;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own top view rather than the parent,
    // and bind needs that view as its root. Attaching is then done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id still set;
    // for example, if tv_bank is missing, id is R.id.tv_bank and the error names it.
    missingId: {
      id = R.id.tv_ali;
      TextView tvAli = (TextView) rootView.findViewById(id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = (TextView) rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = (TextView) rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAccountBindingBinding((LinearLayout) rootView, tvAli, tvBank, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
