/*
 * Binds the help detail layout's ll_feed container and its question title and content text views
 * to typed fields. Callers either inflate or pass an existing root to bind. bind resolves the
 * three ids in order and constructs the binding only when all are present; otherwise it throws
 * with the resource name of the first absent id.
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

public final class ActivityHelpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Does no lookups itself and stores views that bind has already checked.
   */
  private ActivityHelpDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFeed,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.llFeed = llFeed;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params until something adds it to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if ll_feed and tv_question_title are both
      // missing, only ll_feed appears in the message.
      id = R.id.ll_feed;
      LinearLayout llFeed = rootView.findViewById(id);
      if (llFeed == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = rootView.findViewById(id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Only reached after all three lookups return non-null; the cast requires a LinearLayout
      // root.
      return new ActivityHelpDetailBinding((LinearLayout) rootView, llFeed, tvQuestionContent,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
