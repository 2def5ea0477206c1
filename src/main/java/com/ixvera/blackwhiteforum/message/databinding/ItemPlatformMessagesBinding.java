/*
 * Holds direct references to the views of the platform message list item, a LinearLayout root with
 * one RadiusImageView and three TextViews. Both inflate overloads build the view tree and pass it
 * to bind, which finds each child by ID once so callers use the public final fields instead of
 * repeated lookups.
 */
package com.ixvera.blackwhiteforum.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.message.R;

/**
 * Only bind creates instances, and only after every required child was found, so each field is
 * non-null for the object's whole life.
 */
public final class ItemPlatformMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView rivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPlatformMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView rivImage, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rivImage = rivImage;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for it, but attaching is
    // always false here so the inflated item root, not the parent, is returned; attaching happens
    // below.
    View root = inflater.inflate(R.layout.item_platform_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformMessagesBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before searching, so after a break this names the first view
    // not found.
    int id;
    missingId: {
      id = R.id.riv_image;
      RadiusImageView rivImage = (RadiusImageView) rootView.findViewById(id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemPlatformMessagesBinding((LinearLayout) rootView, rivImage, tvContent, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
