/*
 * Binds the activity_clear_account layout, a LinearLayout root holding sixteen views: one
 * EditText, six LinearLayout sections, a RecyclerView and eight text views. inflate builds the
 * tree from the layout resource and passes it to bind, which fetches every view by id in a fixed
 * order and builds the binding only when all sixteen exist. A single missing view makes bind throw
 * instead of returning a partly filled binding, so code using the fields needs no null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.settings.R;

/** @noinspection ALL */
public final class ActivityClearAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so its text can be read or edited directly from the binding.
   */
  @NonNull
  public final EditText edWriteReason;

  @NonNull
  public final LinearLayout llCheckClear;

  @NonNull
  public final LinearLayout llClearStatus;

  @NonNull
  public final LinearLayout llClearWait;

  @NonNull
  public final LinearLayout llStartClear;

  @NonNull
  public final LinearLayout llWriteClear;

  @NonNull
  public final LinearLayout llWriteOther;

  /**
   * Handed over as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final TextView tvCheckCancel;

  @NonNull
  public final TextView tvCheckClear;

  @NonNull
  public final TextView tvCheckOk;

  @NonNull
  public final TextView tvClearStartTip;

  @NonNull
  public final TextView tvReasonCancellation;

  @NonNull
  public final TextView tvStartWriteClear;

  @NonNull
  public final TextView tvWriteNext;

  @NonNull
  public final TextView tvWriteTips;

  /**
   * Takes the seventeen references in the order bind resolves them, root first; adding a view
   * means changing this signature, the field list and the bind lookups together.
   */
  private ActivityClearAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edWriteReason, @NonNull LinearLayout llCheckClear,
      @NonNull LinearLayout llClearStatus, @NonNull LinearLayout llClearWait,
      @NonNull LinearLayout llStartClear, @NonNull LinearLayout llWriteClear,
      @NonNull LinearLayout llWriteOther, @NonNull RecyclerView rcvReason,
      @NonNull TextView tvCheckCancel, @NonNull TextView tvCheckClear, @NonNull TextView tvCheckOk,
      @NonNull TextView tvClearStartTip, @NonNull TextView tvReasonCancellation,
      @NonNull TextView tvStartWriteClear, @NonNull TextView tvWriteNext,
      @NonNull TextView tvWriteTips) {
    this.rootView = rootView;
    this.edWriteReason = edWriteReason;
    this.llCheckClear = llCheckClear;
    this.llClearStatus = llClearStatus;
    this.llClearWait = llClearWait;
    this.llStartClear = llStartClear;
    this.llWriteClear = llWriteClear;
    this.llWriteOther = llWriteOther;
    this.rcvReason = rcvReason;
    this.tvCheckCancel = tvCheckCancel;
    this.tvCheckClear = tvCheckClear;
    this.tvCheckOk = tvCheckOk;
    this.tvClearStartTip = tvClearStartTip;
    this.tvReasonCancellation = tvReasonCancellation;
    this.tvStartWriteClear = tvStartWriteClear;
    this.tvWriteNext = tvWriteNext;
    this.tvWriteTips = tvWriteTips;
  }

  /**
   * Returns the same root that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, so the inflater
    // returns the inflated root that bind expects. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_clear_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value, the id that failed, is still readable
    // after a break.
    int id;
    missingId: {
      id = R.id.ed_write_reason;
      EditText edWriteReason = rootView.findViewById(id);
      if (edWriteReason == null) {
        break missingId;
      }

      id = R.id.ll_check_clear;
      LinearLayout llCheckClear = rootView.findViewById(id);
      if (llCheckClear == null) {
        break missingId;
      }

      id = R.id.ll_clear_status;
      LinearLayout llClearStatus = rootView.findViewById(id);
      if (llClearStatus == null) {
        break missingId;
      }

      id = R.id.ll_clear_wait;
      LinearLayout llClearWait = rootView.findViewById(id);
      if (llClearWait == null) {
        break missingId;
      }

      id = R.id.ll_start_clear;
      LinearLayout llStartClear = rootView.findViewById(id);
      if (llStartClear == null) {
        break missingId;
      }

      id = R.id.ll_write_clear;
      LinearLayout llWriteClear = rootView.findViewById(id);
      if (llWriteClear == null) {
        break missingId;
      }

      id = R.id.ll_write_other;
      LinearLayout llWriteOther = rootView.findViewById(id);
      if (llWriteOther == null) {
        break missingId;
      }

      // Worked case: if rcv_reason is absent, the seven lookups before it succeeded, id now holds
      // R.id.rcv_reason, the eight text views after it are never searched, and the message names
      // rcv_reason.
      id = R.id.rcv_reason;
      RecyclerView rcvReason = rootView.findViewById(id);
      if (rcvReason == null) {
        break missingId;
      }

      id = R.id.tv_check_cancel;
      TextView tvCheckCancel = rootView.findViewById(id);
      if (tvCheckCancel == null) {
        break missingId;
      }

      id = R.id.tv_check_clear;
      TextView tvCheckClear = rootView.findViewById(id);
      if (tvCheckClear == null) {
        break missingId;
      }

      id = R.id.tv_check_ok;
      TextView tvCheckOk = rootView.findViewById(id);
      if (tvCheckOk == null) {
        break missingId;
      }

      id = R.id.tv_clear_start_tip;
      TextView tvClearStartTip = rootView.findViewById(id);
      if (tvClearStartTip == null) {
        break missingId;
      }

      id = R.id.tv_reason_cancellation;
      TextView tvReasonCancellation = rootView.findViewById(id);
      if (tvReasonCancellation == null) {
        break missingId;
      }

      id = R.id.tv_start_write_clear;
      TextView tvStartWriteClear = rootView.findViewById(id);
      if (tvStartWriteClear == null) {
        break missingId;
      }

      id = R.id.tv_write_next;
      TextView tvWriteNext = rootView.findViewById(id);
      if (tvWriteNext == null) {
        break missingId;
      }

      id = R.id.tv_write_tips;
      TextView tvWriteTips = rootView.findViewById(id);
      if (tvWriteTips == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new ActivityClearAccountBinding((LinearLayout) rootView, edWriteReason, llCheckClear,
          llClearStatus, llClearWait, llStartClear, llWriteClear, llWriteOther, rcvReason,
          tvCheckCancel, tvCheckClear, tvCheckOk, tvClearStartTip, tvReasonCancellation,
          tvStartWriteClear, tvWriteNext, tvWriteTips);
    }
    // The failed numeric id is turned back into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
