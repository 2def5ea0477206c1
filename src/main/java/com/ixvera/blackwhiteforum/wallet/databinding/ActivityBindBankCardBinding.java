/*
 * Binds the bank-card form layout: a root LinearLayout holding four EditTexts and a confirm
 * TextView, all exposed as public final fields. inflate creates the view tree without attaching
 * it, attaches it by hand if asked, and passes it to bind. bind looks up the five children in
 * order and either returns a fully populated instance or throws NullPointerException naming the
 * first id it could not find.
 */
package com.ixvera.blackwhiteforum.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.wallet.R;

public final class ActivityBindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOpeningBank;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityBindBankCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankCard,
      @NonNull EditText etBankName, @NonNull EditText etName, @NonNull EditText etOpeningBank,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etBankName = etBankName;
    this.etName = etName;
    this.etOpeningBank = etOpeningBank;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's top view itself, which bind needs; with
    // attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Five lookups in field order; if, say, only et_opening_bank is missing, the first three
    // succeed, id is left as R.id.et_opening_bank, and the message reports that id.
    missingId: {
      id = R.id.et_bank_card;
      EditText etBankCard = (EditText) rootView.findViewById(id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = (EditText) rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      // R.id.et_name is also looked up by the Alipay and WeChat bindings; findViewById only
      // searches inside rootView, so the shared id name does not mix up views across layouts.
      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_opening_bank;
      EditText etOpeningBank = (EditText) rootView.findViewById(id);
      if (etOpeningBank == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the top view to be a LinearLayout, otherwise ClassCastException.
      return new ActivityBindBankCardBinding((LinearLayout) rootView, etBankCard, etBankName, etName,
          etOpeningBank, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
