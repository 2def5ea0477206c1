/*
 * Binds the dialog_language_like layout, whose LinearLayout root holds a close image, a confirm
 * text and two language texts (tvEn and tvZh), to typed fields. inflate builds the view tree and
 * hands it to bind, which resolves the four children in order and builds the binding only if none
 * is missing. Callers that already hold the inflated root can call bind themselves.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

public final class DialogLanguageLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvZh;

  private DialogLanguageLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvEn, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvEn = tvEn;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // parameters and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_language_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageLikeBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any failed lookup jump straight to the error path with id still holding
    // the id that failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_en;
      TextView tvEn = (TextView) rootView.findViewById(id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = (TextView) rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. A layout whose root has another type
      // makes bind throw ClassCastException rather than the missing-view exception.
      return new DialogLanguageLikeBinding((LinearLayout) rootView, ivClose, tvConfirm, tvEn, tvZh);
    }
    // Only the first missing id is reported. For example, if tv_confirm and tv_zh were both
    // absent, the message names tv_confirm and tv_zh is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
