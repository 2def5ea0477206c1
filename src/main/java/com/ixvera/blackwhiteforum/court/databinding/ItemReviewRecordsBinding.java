/*
 * Wraps a view tree built from the item_review_records layout and exposes seven children as final
 * fields: a LinearLayoutCompat, a RadiusImageView riv and five text views. inflate builds the tree
 * and hands it to bind. bind also accepts a tree from elsewhere, and in both cases it checks every
 * child before any binding is made, so a returned object never holds a null field.
 */
package com.ixvera.blackwhiteforum.court.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.court.R;

public final class ItemReviewRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RadiusImageView riv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleState;

  private ItemReviewRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull RadiusImageView riv,
      @NonNull TextView tvContent, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleState) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.riv = riv;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleState = tvTitleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only informs the root's layout parameters. The conditional
    // below does the attaching, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_review_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the id left after a break is the first one missing. If
    // tv_state and tv_title are both absent, tv_state is reported, because it is checked fourth
    // and tv_title sixth.
    missingId: {
      id = R.id.ll_content;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.riv;
      RadiusImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_state;
      TextView tvTitleState = rootView.findViewById(id);
      if (tvTitleState == null) {
        break missingId;
      }

      // Casting needs the root itself to be a LinearLayout, even when all seven children were
      // found; otherwise a ClassCastException is thrown here.
      return new ItemReviewRecordsBinding((LinearLayout) rootView, llContent, riv, tvContent,
          tvState, tvTime, tvTitle, tvTitleState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
