/*
 * Binds the activity_setting layout: sixteen required views under a LinearLayout root. There are
 * two LinearLayouts (ll_clear_cache and ll_updates) and fourteen TextViews, including
 * bt_out_login. Inflation routes the layout root to bind, which looks up each id in field order.
 * bind builds the binding once all are found, or throws naming the first missing id.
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

/**
 * Every public field is final and non-null after construction, so screen code can attach listeners
 * and text without null checks.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView despite its prefix, so only TextView members are available without a
   * cast.
   */
  @NonNull
  public final TextView btOutLogin;

  /**
   * llClearCache and tvClearCache are distinct views with distinct ids, and both must exist in the
   * layout; likewise llUpdates and tvToUpdate.
   */
  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llUpdates;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountClear;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvNotifySetting;

  @NonNull
  public final TextView tvPermissionManage;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacySettings;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvToUpdate;

  /**
   * Fourteen of the parameters are TextViews, so only their position ties each to its field;
   * bind's call must keep exactly this order.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btOutLogin,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llUpdates,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAccountClear,
      @NonNull TextView tvAccountSecurity, @NonNull TextView tvBlack,
      @NonNull TextView tvClearCache, @NonNull TextView tvFeedBack,
      @NonNull TextView tvLanguageName, @NonNull TextView tvNotifySetting,
      @NonNull TextView tvPermissionManage, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvPrivacySettings, @NonNull TextView tvRegistration,
      @NonNull TextView tvToUpdate) {
    this.rootView = rootView;
    this.btOutLogin = btOutLogin;
    this.llClearCache = llClearCache;
    this.llUpdates = llUpdates;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountClear = tvAccountClear;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvBlack = tvBlack;
    this.tvClearCache = tvClearCache;
    this.tvFeedBack = tvFeedBack;
    this.tvLanguageName = tvLanguageName;
    this.tvNotifySetting = tvNotifySetting;
    this.tvPermissionManage = tvPermissionManage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacySettings = tvPrivacySettings;
    this.tvRegistration = tvRegistration;
    this.tvToUpdate = tvToUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the view a screen passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root receives parent layout params only once
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs; attaching
    // via addView when requested requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so if tv_black and tv_to_update are both missing, only
      // tv_black is reported; after it is restored, the next run reports tv_to_update.
      id = R.id.bt_out_login;
      TextView btOutLogin = rootView.findViewById(id);
      if (btOutLogin == null) {
        break missingId;
      }

      // From here on, a missing view stops the lookup before any later id is checked, so at most
      // one missing id is reported per call.
      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_updates;
      LinearLayout llUpdates = rootView.findViewById(id);
      if (llUpdates == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_clear;
      TextView tvAccountClear = rootView.findViewById(id);
      if (tvAccountClear == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = rootView.findViewById(id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = rootView.findViewById(id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tv_notify_setting;
      TextView tvNotifySetting = rootView.findViewById(id);
      if (tvNotifySetting == null) {
        break missingId;
      }

      id = R.id.tv_permission_manage;
      TextView tvPermissionManage = rootView.findViewById(id);
      if (tvPermissionManage == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_settings;
      TextView tvPrivacySettings = rootView.findViewById(id);
      if (tvPrivacySettings == null) {
        break missingId;
      }

      id = R.id.tv_registration;
      TextView tvRegistration = rootView.findViewById(id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tv_to_update;
      TextView tvToUpdate = rootView.findViewById(id);
      if (tvToUpdate == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root element; the arguments follow the constructor's
      // order.
      return new ActivitySettingBinding((LinearLayout) rootView, btOutLogin, llClearCache,
          llUpdates, tvAboutUs, tvAccountClear, tvAccountSecurity, tvBlack, tvClearCache, tvFeedBack,
          tvLanguageName, tvNotifySetting, tvPermissionManage, tvPrivacyPolicy, tvPrivacySettings,
          tvRegistration, tvToUpdate);
    }
    // Reached only after a failed lookup; the resource name it produces is appended to the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
