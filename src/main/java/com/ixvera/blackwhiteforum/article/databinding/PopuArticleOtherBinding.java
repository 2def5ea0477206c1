/*
 * Binds popu_article_other, a LinearLayout with two required TextViews, tv_do_not_like and
 * tv_report. bind checks them in that order, throws a NullPointerException naming the first one
 * absent, and otherwise casts the root and builds the binding.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.article.R;

public final class PopuArticleOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoNotLike;

  @NonNull
  public final TextView tvReport;

  /**
   * Arguments arrive in the order bind passes them.
   */
  private PopuArticleOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoNotLike, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvDoNotLike = tvDoNotLike;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuArticleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuArticleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.popu_article_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuArticleOtherBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A null result breaks out with id still holding that view's id. For example, if only
    // tv_report is missing, tv_do_not_like is found, id becomes R.id.tv_report, and the message
    // names tv_report.
    missingId: {
      id = R.id.tv_do_not_like;
      TextView tvDoNotLike = rootView.findViewById(id);
      if (tvDoNotLike == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only after both lookups pass; the layout root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PopuArticleOtherBinding((LinearLayout) rootView, tvDoNotLike, tvReport);
    }
    // Reached only through a break, so getResourceName names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
