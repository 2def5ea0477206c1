/*
 * Gives typed access to the views of the activity_submitted_successfully layout, a LinearLayout
 * root with one required TextView. Both inflate overloads funnel into bind, which checks that
 * child and returns a binding or throws naming the missing id.
 */
package com.ixvera.blackwhiteforum.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.mine.R;

public final class ActivitySubmittedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScore;

  private ActivitySubmittedSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmittedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmittedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done after inflation, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_submitted_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmittedSuccessfullyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this block means tv_score was not found under rootView, and id still holds its
    // value for the error message below.
    missingId: {
      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException instead of
      // the missing-view exception.
      return new ActivitySubmittedSuccessfullyBinding((LinearLayout) rootView, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
