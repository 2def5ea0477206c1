/*
 * Holds typed references to the views of the activity_personal_signature layout. inflate builds
 * the view tree, then bind looks up the input box, title bar and three text views by id and throws
 * if any is absent. Callers reach the root through getRoot and the views through the public
 * fields.
 */
package com.ixvera.blackwhiteforum.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.user.R;

public final class ActivityPersonalSignatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etInput;

  public final RelativeLayout rlTitleBar;

  public final TextView tvCancel;

  public final TextView tvIndex;

  public final TextView tvSave;

  private ActivityPersonalSignatureBinding(LinearLayout rootView, EditText etInput,
      RelativeLayout rlTitleBar, TextView tvCancel, TextView tvIndex, TextView tvSave) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rlTitleBar = rlTitleBar;
    this.tvCancel = tvCancel;
    this.tvIndex = tvIndex;
    this.tvSave = tvSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPersonalSignatureBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPersonalSignatureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs. Attaching is done by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPersonalSignatureBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with a ClassCastException.
      return new ActivityPersonalSignatureBinding((LinearLayout) rootView, etInput, rlTitleBar,
          tvCancel, tvIndex, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_index is absent, id still holds R.id.tv_index, and its full resource name is
    // looked up and put in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
