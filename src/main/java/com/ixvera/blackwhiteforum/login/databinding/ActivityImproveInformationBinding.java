/*
 * Gives typed access to the three views of the activity_improve_information layout, whose root is
 * a LinearLayout. The inflate overloads inflate the layout and hand its root to bind. bind
 * constructs the object only when every id resolves, and otherwise throws a NullPointerException
 * naming the missing one.
 */
package com.ixvera.blackwhiteforum.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.login.R;

public final class ActivityImproveInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * The view found under iv_user is assigned to this type, so the layout must declare a
   * CircleImageView or a subclass of it. Any other view type throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvComplete;

  private ActivityImproveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull CircleImageView ivUser, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivUser = ivUser;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself. When attachToParent is true,
    // the root is added to parent just below.
    View root = inflater.inflate(R.layout.activity_improve_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInformationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each null result jumps past the return to the throw, carrying the id that failed in id.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityImproveInformationBinding((LinearLayout) rootView, etName, ivUser,
          tvComplete);
    }
    // For example, if et_name and iv_user are found but tv_complete is missing, the message ends
    // with the resource name of R.id.tv_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
