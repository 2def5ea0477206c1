/*
 * Binds the dialog_usertreaty layout to typed fields: an ImageView, a LinearLayout found by id,
 * and five TextViews, plus llView. Unlike the other fields, llView is not searched by id but is
 * the root itself, so it and getRoot return the same object. inflate loads the layout and passes
 * its root to bind, which returns a binding only when all seven id lookups succeed and otherwise
 * throws naming the first missing id.
 */
package com.ixvera.blackwhiteforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.R;

public final class DialogUsertreatyBinding implements ViewBinding {
  /**
   * Same object as llView; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final LinearLayout llCheckAgreement;

  /**
   * The root LinearLayout, not a child, so changes made through it apply to the whole dialog
   * layout.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGaree;

  @NonNull
  public final TextView tvRegistrationProtocol;

  @NonNull
  public final TextView tvRivacyProtocol;

  /**
   * Receives the root twice, as rootView and as llView, both pointing at the same LinearLayout.
   */
  private DialogUsertreatyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgreeCheck,
      @NonNull LinearLayout llCheckAgreement, @NonNull LinearLayout llView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvGaree,
      @NonNull TextView tvRegistrationProtocol, @NonNull TextView tvRivacyProtocol) {
    this.rootView = rootView;
    this.ivAgreeCheck = ivAgreeCheck;
    this.llCheckAgreement = llCheckAgreement;
    this.llView = llView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvGaree = tvGaree;
    this.tvRegistrationProtocol = tvRegistrationProtocol;
    this.tvRivacyProtocol = tvRivacyProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsertreatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsertreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root, not the parent; attaching
    // with a null parent throws on the next lines.
    View root = inflater.inflate(R.layout.dialog_usertreaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsertreatyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is iv_agree_check, ll_check_agreement, then the five TextViews; a root lacking both
    // tv_cancel and tv_content reports tv_cancel.
    missingId: {
      id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = rootView.findViewById(id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.ll_check_agreement;
      LinearLayout llCheckAgreement = rootView.findViewById(id);
      if (llCheckAgreement == null) {
        break missingId;
      }

      // No lookup or null check: the root is reused as llView, and this cast runs before any
      // TextView is searched, so a root that is not a LinearLayout fails with ClassCastException
      // even if text views are also missing.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_garee;
      TextView tvGaree = rootView.findViewById(id);
      if (tvGaree == null) {
        break missingId;
      }

      id = R.id.tv_registration_protocol;
      TextView tvRegistrationProtocol = rootView.findViewById(id);
      if (tvRegistrationProtocol == null) {
        break missingId;
      }

      id = R.id.tv_rivacy_protocol;
      TextView tvRivacyProtocol = rootView.findViewById(id);
      if (tvRivacyProtocol == null) {
        break missingId;
      }

      return new DialogUsertreatyBinding((LinearLayout) rootView, ivAgreeCheck, llCheckAgreement,
          llView, tvCancel, tvContent, tvGaree, tvRegistrationProtocol, tvRivacyProtocol);
    }
    // The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
