/*
 * Wraps a view tree built from the item_court layout and exposes its three image views and three
 * text views as final fields, so callers need no lookups of their own. inflate builds the tree and
 * hands it to bind. bind can also be called on an existing tree, and it is where every child is
 * found by id and checked. The object only holds references, so it reflects whatever tree it was
 * bound to.
 */
package com.ixvera.blackwhiteforum.court.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.court.R;

public final class ItemCourtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civComment;

  @NonNull
  public final CircleImageView civReply;

  @NonNull
  public final RadiusImageView rivPath;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTitle;

  private ItemCourtBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civComment,
      @NonNull CircleImageView civReply, @NonNull RadiusImageView rivPath,
      @NonNull TextView tvComment, @NonNull TextView tvReply, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civComment = civComment;
    this.civReply = civReply;
    this.rivPath = rivPath;
    this.tvComment = tvComment;
    this.tvReply = tvReply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, so the root stays
    // detached unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_court, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found. If
    // tv_comment and tv_title are both absent, the error names tv_comment, because it is checked
    // first.
    missingId: {
      id = R.id.civ_comment;
      CircleImageView civComment = rootView.findViewById(id);
      if (civComment == null) {
        break missingId;
      }

      id = R.id.civ_reply;
      CircleImageView civReply = rootView.findViewById(id);
      if (civReply == null) {
        break missingId;
      }

      id = R.id.riv_path;
      RadiusImageView rivPath = rootView.findViewById(id);
      if (rivPath == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourtBinding((LinearLayout) rootView, civComment, civReply, rivPath,
          tvComment, tvReply, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
