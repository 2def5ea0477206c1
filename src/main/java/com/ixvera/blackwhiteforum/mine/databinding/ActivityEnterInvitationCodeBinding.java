/*
 * Wraps the activity_enter_invitation_code layout, exposing its LinearLayout root, the et_input
 * field and the tv_submit button. inflate inflates the layout unattached and passes the root to
 * bind. bind finds both views in turn and returns the binding, or throws a NullPointerException
 * naming the first one it could not find.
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

public final class ActivityEnterInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; only bind calls it, after both views have been found.
   */
  private ActivityEnterInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false applies the parent's layout params without adding the view;
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_enter_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterInvitationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block to the error path, skipping the constructor.
    missingId: {
      // id is reassigned before each lookup; if only tv_submit is missing, id still holds
      // R.id.tv_submit when the error is built.
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEnterInvitationCodeBinding((LinearLayout) rootView, etInput, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
