/*
 * Binds item_select_friend, whose root is a ConstraintLayout exposed through both getRoot and the
 * public root field. bind finds iv_header, iv_select, tv_level and tv_title in that order and
 * throws a NullPointerException naming the first id that is absent. The root cast sits between the
 * second and third lookups.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.blackwhiteforum.article.R;

public final class ItemSelectFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as ImageView to match the view with id tv_level; a layout element of another type
   * makes the lookup throw ClassCastException.
   */
  @NonNull
  public final ImageView tvLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order has to match the constructor call at the end of bind.
   */
  private ItemSelectFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull AppCompatImageView ivSelect,
      @NonNull ConstraintLayout root, @NonNull ImageView tvLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSelect = ivSelect;
    this.root = root;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFriendBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A null lookup breaks out with id still set to that view. For example, when iv_select is
    // missing, id is R.id.iv_select at the break, the root is never cast, and tv_level and
    // tv_title are not searched.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The cast comes only after the first two views are found. If iv_header is absent, a root
      // that is not a ConstraintLayout still reports the missing view rather than a
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_level;
      ImageView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // root and the first argument are the same object, so this second cast repeats the one
      // above.
      return new ItemSelectFriendBinding((ConstraintLayout) rootView, ivHeader, ivSelect, root,
          tvLevel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
