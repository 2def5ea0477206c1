/*
 * Holds typed references to the views of activity_authentication: the ID card, name and phone
 * inputs, the next button and the LinearLayout root. inflate builds the layout and hands its root
 * to bind. bind looks up each view by id and either returns a fully filled binding or throws,
 * naming the first id it could not find.
 */
package com.ixvera.blackwhiteforum.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.mine.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies the parent's layout params without adding the
    // view. It is added only when attachToParent is true, and that case needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the constructor.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; a layout
      // missing only et_phone leaves id at R.id.et_phone.
      id = R.id.et_idCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, etIdCard, etName, etPhone,
          tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, so the message names the exact missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
