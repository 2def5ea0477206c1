/*
 * Binds the pay-password layout's Button, PasswordView input, included title bar and five
 * TextViews to typed fields. Both inflate overloads end in bind, which resolves eight ids in order
 * and wraps the include in its own LayoutCommonTitleBarBinding. The private constructor receives
 * them only when every lookup has succeeded. A missing view stops the sequence and throws with
 * that id's resource name.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.PasswordView;
import com.ixvera.blackwhiteforum.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.blackwhiteforum.settings.R;

public final class ActivityModifyPwdPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final PasswordView etText;

  /**
   * Holds a nested binding, so the title bar's inner views are reached through includeTitle rather
   * than fresh lookups.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTwo;

  /**
   * The five TextView arguments follow name order (tvHint, tvOne, tvThree, tvTips, tvTwo), not
   * numeric order, so tvThree comes before tvTwo. Any reordering would still compile but bind the
   * wrong views.
   */
  private ActivityModifyPwdPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull PasswordView etText, @NonNull LayoutCommonTitleBarBinding includeTitle,
      @NonNull TextView tvHint, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTips, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etText = etText;
    this.includeTitle = includeTitle;
    this.tvHint = tvHint;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTips = tvTips;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_modify_pwd_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdPayBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // btn_next and et_text are also used by the modify-password layout. Each binding resolves
      // them only within its own root.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_text;
      // The cast happens at this assignment, so a view under et_text that is not a PasswordView
      // throws ClassCastException.
      PasswordView etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because this id marks an included layout, then handed to the title
      // bar binding's bind before the remaining lookups.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityModifyPwdPayBinding((LinearLayout) rootView, btnNext, etText,
          binding_includeTitle, tvHint, tvOne, tvThree, tvTips, tvTwo);
    }
    // If tv_two is the only missing view, id holds R.id.tv_two here and the message names it. An
    // id absent from the resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
