/*
 * Holds typed references to the left and right button texts, the tips text and the title text of
 * the dialog_tips layout, rooted at a LinearLayout. Both inflate overloads delegate to bind. bind
 * finds each child by id and either returns a fully populated holder or throws naming the first id
 * it could not find. The holder keeps no other state, and its fields never change after
 * construction.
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

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTitle;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull TextView txtTips, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.txtTips = txtTips;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here on purpose so the parent's layout params still apply. Adding happens
    // only through the flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id naming that view. Reaching the return
    // means all four were found.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = (TextView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = (TextView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = (TextView) rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a different root type throws
      // ClassCastException.
      return new DialogTipsBinding((LinearLayout) rootView, btnLeft, btnRight, txtTips, txtTitle);
    }
    // For example, a missing txt_tips yields "Missing required view with ID: " followed by its
    // package:id/txt_tips name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
