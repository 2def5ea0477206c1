/*
 * Binds the item_language_like layout, a RelativeLayout row with a selection image and a
 * language-name text, to typed fields. inflate creates the view tree and passes its root to bind,
 * which searches both children and builds the binding only when both exist. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

public final class ItemLanguageLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass in the layout passes the cast.
   */
  @NonNull
  public final ImageView ivLanguageSelect;

  @NonNull
  public final TextView tvLanguageName;

  private ItemLanguageLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLanguageSelect, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.ivLanguageSelect = ivLanguageSelect;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The explicit addView below runs only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_language_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageLikeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_language_select then tv_language_name. If the image is missing, the text
    // is not searched.
    missingId: {
      id = R.id.iv_language_select;
      ImageView ivLanguageSelect = (ImageView) rootView.findViewById(id);
      if (ivLanguageSelect == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = (TextView) rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemLanguageLikeBinding((RelativeLayout) rootView, ivLanguageSelect,
          tvLanguageName);
    }
    // getResourceName turns the integer id into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
