/*
 * Binds the first info tip dialog layout: three TextViews for a title, content and a bottom
 * button, under a FrameLayout root. Both inflate overloads end in bind, which finds the views by
 * id and returns a binding or throws naming the missing id.
 */
package com.ixvera.blackwhiteforum.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.base.R;

/**
 * 用于绑定dialog_common_info_tip_type_1.xml
 */
public final class DialogCommonInfoTipType1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonInfoTipType1Binding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBottomBtn, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBottomBtn = tvBottomBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInfoTipType1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInfoTipType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_info_tip_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonInfoTipType1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks tv_bottom_btn, tv_content, tv_title in that order; the first missing one stops the
    // search and sets id for the error.
    missingId: {
      id = R.id.tv_bottom_btn;
      TextView tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogCommonInfoTipType1Binding((FrameLayout) rootView, tvBottomBtn, tvContent,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
