/*
 * Binds the activity_message layout: a LinearLayout root with thirteen required child views,
 * namely a FrameLayout, a LinearLayoutCompat and eleven TextViews. inflate builds the tree and
 * forwards it to bind. bind can also be called directly on a tree that was inflated elsewhere.
 * bind checks the IDs one at a time in a fixed order and builds the binding only if every lookup
 * succeeds, so a missing view surfaces as a NullPointerException rather than as a null field.
 */
package com.ixvera.blackwhiteforum.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.message.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayoutCompat llDemonstrate;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvAtNum;

  @NonNull
  public final TextView tvCommet;

  @NonNull
  public final TextView tvDemonstrate;

  @NonNull
  public final TextView tvDemonstrateNum;

  @NonNull
  public final TextView tvDemonstrateTime;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvSystemNum;

  /**
   * The argument order must match the call at the end of bind. Eleven parameters share the
   * TextView type, so swapping two of them would compile and silently bind the wrong views.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull LinearLayoutCompat llDemonstrate, @NonNull TextView tvAt, @NonNull TextView tvAtNum,
      @NonNull TextView tvCommet, @NonNull TextView tvDemonstrate,
      @NonNull TextView tvDemonstrateNum, @NonNull TextView tvDemonstrateTime,
      @NonNull TextView tvEvaluateNum, @NonNull TextView tvReply, @NonNull TextView tvReplyNum,
      @NonNull TextView tvSystem, @NonNull TextView tvSystemNum) {
    this.rootView = rootView;
    this.fl = fl;
    this.llDemonstrate = llDemonstrate;
    this.tvAt = tvAt;
    this.tvAtNum = tvAtNum;
    this.tvCommet = tvCommet;
    this.tvDemonstrate = tvDemonstrate;
    this.tvDemonstrateNum = tvDemonstrateNum;
    this.tvDemonstrateTime = tvDemonstrateTime;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvReply = tvReply;
    this.tvReplyNum = tvReplyNum;
    this.tvSystem = tvSystem;
    this.tvSystemNum = tvSystemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so views changed through the fields are
    // visible in this tree.
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root of activity_message itself, the view bind
    // must cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run in the listed order. For example, if fl is present but ll_demonstrate is
      // absent, the block exits after the second lookup and the eleven TextView IDs are never
      // searched.
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ll_demonstrate;
      LinearLayoutCompat llDemonstrate = rootView.findViewById(id);
      if (llDemonstrate == null) {
        break missingId;
      }

      id = R.id.tv_at;
      TextView tvAt = rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_at_num;
      TextView tvAtNum = rootView.findViewById(id);
      if (tvAtNum == null) {
        break missingId;
      }

      id = R.id.tv_commet;
      TextView tvCommet = rootView.findViewById(id);
      if (tvCommet == null) {
        break missingId;
      }

      id = R.id.tv_demonstrate;
      TextView tvDemonstrate = rootView.findViewById(id);
      if (tvDemonstrate == null) {
        break missingId;
      }

      id = R.id.tv_demonstrate_num;
      TextView tvDemonstrateNum = rootView.findViewById(id);
      if (tvDemonstrateNum == null) {
        break missingId;
      }

      id = R.id.tv_demonstrate_time;
      TextView tvDemonstrateTime = rootView.findViewById(id);
      if (tvDemonstrateTime == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_num;
      TextView tvEvaluateNum = rootView.findViewById(id);
      if (tvEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = rootView.findViewById(id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_num;
      TextView tvSystemNum = rootView.findViewById(id);
      if (tvSystemNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMessageBinding((LinearLayout) rootView, fl, llDemonstrate, tvAt, tvAtNum,
          tvCommet, tvDemonstrate, tvDemonstrateNum, tvDemonstrateTime, tvEvaluateNum, tvReply,
          tvReplyNum, tvSystem, tvSystemNum);
    }
    // Converts the numeric ID left in id into its resource name, so the exception text says which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
