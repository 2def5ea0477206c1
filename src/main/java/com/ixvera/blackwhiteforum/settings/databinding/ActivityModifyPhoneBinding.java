/*
 * Binds the phone change layout's code and new-phone inputs and its two TextViews to typed fields.
 * bind resolves four ids in a fixed order and passes them to the private constructor. If any view
 * is missing it stops at once and throws with that id's resource name.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once at construction; like every field here, it is non-null for the life of the binding.
   */
  @NonNull
  public final EditText edtModifyCode;

  @NonNull
  public final EditText edtModifyNewPhone;

  @NonNull
  public final TextView tvModifyCode;

  @NonNull
  public final TextView tvModifyConfirm;

  /**
   * Takes two EditText and two TextView arguments in pairs of the same type, so a swapped pair
   * would compile and bind fields to the wrong views.
   */
  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtModifyCode, @NonNull EditText edtModifyNewPhone,
      @NonNull TextView tvModifyCode, @NonNull TextView tvModifyConfirm) {
    this.rootView = rootView;
    this.edtModifyCode = edtModifyCode;
    this.edtModifyNewPhone = edtModifyNewPhone;
    this.tvModifyCode = tvModifyCode;
    this.tvModifyConfirm = tvModifyConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a null result leaves the block with the failing id
      // ready for the message.
      id = R.id.edt_modify_code;
      EditText edtModifyCode = rootView.findViewById(id);
      if (edtModifyCode == null) {
        break missingId;
      }

      id = R.id.edt_modify_new_phone;
      EditText edtModifyNewPhone = rootView.findViewById(id);
      if (edtModifyNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_modify_code;
      TextView tvModifyCode = rootView.findViewById(id);
      if (tvModifyCode == null) {
        break missingId;
      }

      id = R.id.tv_modify_confirm;
      TextView tvModifyConfirm = rootView.findViewById(id);
      if (tvModifyConfirm == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException after
      // all four lookups succeed.
      return new ActivityModifyPhoneBinding((LinearLayout) rootView, edtModifyCode,
          edtModifyNewPhone, tvModifyCode, tvModifyConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
