/*
 * Wraps the popu_updata layout in a typed holder with its LinearLayout root and four required
 * views: a close icon, a close label, a content text and an update label. Callers either inflate
 * the layout through one of the inflate overloads or hand an already inflated root to bind. Both
 * routes end in bind, which looks up every required view and fails fast if any is absent.
 */
package com.ixvera.blackwhiteforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.R;

public final class PopuUpdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdate;

  private PopuUpdataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvClose, @NonNull TextView tvContent, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false, so parent.addView is never reached and the null
    // parent is harmless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which bind needs in order to cast it to LinearLayout; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.popu_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuUpdataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when any lookup breaks out of this block, id
    // still names the view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopuUpdataBinding((LinearLayout) rootView, ivClose, tvClose, tvContent, tvUpdate);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
