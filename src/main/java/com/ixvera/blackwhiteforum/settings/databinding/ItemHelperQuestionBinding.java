/*
 * Binds the item_helper_question layout, a LinearLayout holding one question-name text, to a typed
 * field. inflate creates the view tree and passes the root to bind, which succeeds only when that
 * text view is present. A ready root can also be passed to bind directly.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

public final class ItemHelperQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestionName;

  /**
   * Private, so the only route to an instance runs through bind's lookup.
   */
  private ItemHelperQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuestionName) {
    this.rootView = rootView;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelperQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelperQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Whether the view is attached depends on
    // attachToParent alone.
    View root = inflater.inflate(R.layout.item_helper_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelperQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_question_name is the only lookup. If it fails, id already holds it for the error
      // message.
      id = R.id.tv_question_name;
      TextView tvQuestionName = (TextView) rootView.findViewById(id);
      if (tvQuestionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHelperQuestionBinding((LinearLayout) rootView, tvQuestionName);
    }
    // Reached only when the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
