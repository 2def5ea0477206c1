/*
 * Holds typed references to the cancel and submit texts, the title text and a WheelView picker in
 * the dialog_common_wheel layout, whose root is a LinearLayout. inflate builds the view tree and
 * hands it to bind. bind resolves the four children in order and returns a holder only when none
 * is absent. Callers wire listeners and wheel data through the public fields and show getRoot as
 * the dialog body.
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
import com.wx.wheelview.widget.WheelView;

public final class DialogCommonWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelAccount;

  private DialogCommonWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull WheelView wheelAccount) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.wheelAccount = wheelAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater size the root from the parent's layout
    // params. The flag below decides whether it is actually added, and a null parent with a true
    // flag fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWheelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, submit, title, wheel. The first null stops the block with id still set
    // to that view's id.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_account;
      // A view under wheel_account that is not a WheelView throws ClassCastException here rather
      // than the missing-view error.
      WheelView wheelAccount = (WheelView) rootView.findViewById(id);
      if (wheelAccount == null) {
        break missingId;
      }

      // The root itself is cast unchecked, so a layout whose top element is not a LinearLayout
      // fails here.
      return new DialogCommonWheelBinding((LinearLayout) rootView, tvCancel, tvSubmit, tvTitle,
          wheelAccount);
    }
    // Resolves the id to its package:type/entry name so the exception tells which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
