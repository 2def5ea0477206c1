/*
 * Binds the dialog_select_level layout: a ConstraintLayout root holding a WheelView, a plain View
 * and three TextViews, each kept in a final public field. inflate creates the tree and forwards
 * its root to bind. bind resolves the five children one after another and, on the first absent
 * one, throws a NullPointerException with that resource's name. getRoot hands back the root that
 * bind received.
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

public final class DialogSelectLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a bare View, so callers get only View methods from it.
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

  private DialogSelectLevelBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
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
  public static DialogSelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflation so the returned root is the layout root, which bind
    // needs. attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLevelBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, which is the one reported on failure. If line1 and
    // options1 resolve but tv_cancel does not, the message names tv_cancel and the later lookups
    // never run.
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new DialogSelectLevelBinding((ConstraintLayout) rootView, line1, options1, tvCancel,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
