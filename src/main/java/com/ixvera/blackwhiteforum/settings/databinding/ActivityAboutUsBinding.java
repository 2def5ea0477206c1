/*
 * Binds the activity_about_us layout to typed fields: a RadiusImageView logo and two text views
 * under a LinearLayout root. inflate builds the view tree and hands it to bind, which looks up
 * each required child by id and either returns a fully populated binding or throws. Callers then
 * use the public final fields directly and pass getRoot() to the screen.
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

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.settings.R;

/** @noinspection ALL */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShowEdition;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivLogo,
      @NonNull TextView tvContent, @NonNull TextView tvShowEdition) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvShowEdition = tvShowEdition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left
    // false here and done below, so bind always receives the inflated root itself rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      RadiusImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_show_edition;
      TextView tvShowEdition = rootView.findViewById(id);
      if (tvShowEdition == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, ivLogo, tvContent, tvShowEdition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
