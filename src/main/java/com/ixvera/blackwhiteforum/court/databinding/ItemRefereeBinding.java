/*
 * Wraps a view tree built from the item_referee layout and exposes its CircleImageView civ and
 * text view tvComment as final fields. inflate builds the tree and passes it to bind. bind finds
 * both children by id and refuses to build a binding unless both exist and the root is a
 * LinearLayout.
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
import com.ixvera.blackwhiteforum.court.R;

public final class ItemRefereeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView tvComment;

  private ItemRefereeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civ,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.civ = civ;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefereeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefereeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters, and attachment is decided below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_referee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefereeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If civ is missing, id still holds its id when the block is left, so the message names civ
    // and tv_comment is never looked up.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      return new ItemRefereeBinding((LinearLayout) rootView, civ, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
