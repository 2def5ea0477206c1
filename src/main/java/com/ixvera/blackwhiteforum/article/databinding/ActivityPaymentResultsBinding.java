/*
 * Binds the three TextViews of the activity_payment_results layout to final fields under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds the views in order,
 * throws a NullPointerException naming the first missing id, and otherwise builds the binding
 * through the private constructor.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.article.R;

public final class ActivityPaymentResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSend;

  private ActivityPaymentResultsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither given layout params by a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is what bind receives;
    // attaching follows only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_payment_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With tv_pay_time present but tv_pay_type absent, the break leaves id set to
    // R.id.tv_pay_type, and tv_send is never looked up.
    missingId: {
      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all three views are found; the root must be a LinearLayout for this
      // cast.
      return new ActivityPaymentResultsBinding((LinearLayout) rootView, tvPayTime, tvPayType,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
