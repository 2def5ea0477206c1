/*
 * Inflates or wraps the loading layout and gives typed references to its root and its text. Both
 * inflate overloads end in bind. llProgress is the root view itself, and only text_loading is
 * looked up by id.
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

/**
 * Binds layout_loading: llProgress (LinearLayout), textLoading (TextView).
 */
public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView textLoading;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llProgress, @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is named in the exception.
    int id;
    // text_loading is the only lookup that can break out, so the exception below can only name
    // that id.
    missingId: {
      // A cast, not a lookup: a root of another type throws ClassCastException rather than the
      // missing-view message.
      LinearLayout llProgress = (LinearLayout) rootView;

      id = R.id.text_loading;
      TextView textLoading = rootView.findViewById(id);
      if (textLoading == null) {
        break missingId;
      }

      // The same root object serves both getRoot and the llProgress field.
      return new LayoutLoadingBinding((LinearLayout) rootView, llProgress, textLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
