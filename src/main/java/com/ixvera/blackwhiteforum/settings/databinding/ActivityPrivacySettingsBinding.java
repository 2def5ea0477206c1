/*
 * Binds the activity_privacy_settings layout, whose root is a NestedScrollView. It holds six
 * ImageViews and six LinearLayoutCompat rows, one pair each for age, fans, follow, id, nick and
 * phone. bind resolves all twelve by id, the six icons first and then the six rows. It creates the
 * binding only when every view is found; otherwise it throws and names the first one missing.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

/**
 * Unlike the LinearLayout-rooted bindings here, this one's root field and getRoot are typed
 * NestedScrollView.
 */
public final class ActivityPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The ImageView and LinearLayoutCompat fields come in matching pairs by suffix (ivAge with
   * llAge, and so on), each pair with its own id.
   */
  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivNick;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayoutCompat llAge;

  @NonNull
  public final LinearLayoutCompat llFans;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayoutCompat llId;

  @NonNull
  public final LinearLayoutCompat llNick;

  @NonNull
  public final LinearLayoutCompat llPhone;

  /**
   * Six ImageView and six LinearLayoutCompat parameters in a row; their order must match the call
   * in bind, because a swap within one type would compile and wire the wrong view.
   */
  private ActivityPrivacySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAge, @NonNull ImageView ivFans, @NonNull ImageView ivFollow,
      @NonNull ImageView ivId, @NonNull ImageView ivNick, @NonNull ImageView ivPhone,
      @NonNull LinearLayoutCompat llAge, @NonNull LinearLayoutCompat llFans,
      @NonNull LinearLayoutCompat llFollow, @NonNull LinearLayoutCompat llId,
      @NonNull LinearLayoutCompat llNick, @NonNull LinearLayoutCompat llPhone) {
    this.rootView = rootView;
    this.ivAge = ivAge;
    this.ivFans = ivFans;
    this.ivFollow = ivFollow;
    this.ivId = ivId;
    this.ivNick = ivNick;
    this.ivPhone = ivPhone;
    this.llAge = llAge;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llId = llId;
    this.llNick = llNick;
    this.llPhone = llPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type instead of plain View, so callers can use scroll-view
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned and bound; when attachToParent is true,
    // addView attaches it afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // All icon lookups come before any row lookup, so if iv_phone and ll_age are both missing,
      // the exception names iv_phone.
      id = R.id.iv_age;
      ImageView ivAge = rootView.findViewById(id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      ImageView ivFans = rootView.findViewById(id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = rootView.findViewById(id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_nick;
      ImageView ivNick = rootView.findViewById(id);
      if (ivNick == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      // Row lookups start only after all six icons have been found.
      id = R.id.ll_age;
      LinearLayoutCompat llAge = rootView.findViewById(id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayoutCompat llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayoutCompat llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayoutCompat llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayoutCompat llNick = rootView.findViewById(id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a layout with any other root element throws
      // ClassCastException here.
      return new ActivityPrivacySettingsBinding((NestedScrollView) rootView, ivAge, ivFans,
          ivFollow, ivId, ivNick, ivPhone, llAge, llFans, llFollow, llId, llNick, llPhone);
    }
    // Resolves the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
