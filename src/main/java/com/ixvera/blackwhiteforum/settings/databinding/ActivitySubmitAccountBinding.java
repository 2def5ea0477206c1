/*
 * Binds the activity_submit_account layout, which has a LinearLayout root holding a status image,
 * status text, description text and log-out text, to typed fields. Both inflate methods end in
 * bind, and a view that is already inflated can also be passed to bind directly. bind finds every
 * child by its id before the constructor runs, so an instance exists only when all four views were
 * found. The fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

public final class ActivitySubmitAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvStatus;

  private ActivitySubmitAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvDescribe, @NonNull TextView tvLogOut, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDescribe = tvDescribe;
    this.tvLogOut = tvLogOut;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the exact view that bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is always left to the next step so that bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_submit_account, parent, false);
    // Attaching needs a non-null parent, because with attachToParent true and a null parent the
    // addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first id that finds no view stays in id and breaks out of
    // the block, so the constructor is skipped.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = (TextView) rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivitySubmitAccountBinding((LinearLayout) rootView, ivStatus, tvDescribe,
          tvLogOut, tvStatus);
    }
    // Turns the failed id into its full resource name (package, type and entry). For example, a
    // missing tv_log_out is reported by that name instead of by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
