/*
 * Binds the dialog_select_classify layout: a ConstraintLayout root with a WheelView, a plain View
 * and three TextViews. bind looks the five children up in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that carries that view's resource name. Otherwise it
 * hands all five to the private constructor. The two inflate overloads only produce a view tree
 * for bind, and getRoot returns the same root that was bound.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.article.R;
import com.contrarywind.view.WheelView;

public final class DialogSelectClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectClassifyBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull WheelView options1, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.options1 = options1;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout params apply even though attachment is deferred. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectClassifyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still set to that lookup, so the order of the steps
    // below decides which ID is reported when several are missing. With both options1 and tv_title
    // absent, the message names options1.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of another type throws ClassCastException after
      // all lookups succeed.
      return new DialogSelectClassifyBinding((ConstraintLayout) rootView, line1, options1, tvCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
