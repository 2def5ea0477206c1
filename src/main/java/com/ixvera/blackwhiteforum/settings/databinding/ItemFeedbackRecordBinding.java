/*
 * Binds the item_feedback_record layout, a ConstraintLayout row, to typed fields for a head image,
 * a reply container, a NineGridTestLayout, and content, phone, platform, reply, time and type
 * texts. inflate creates the view tree and hands it to bind, which searches the nine children in
 * the order the fields are declared. Only if all nine are found does it call the private
 * constructor. Any gap ends in a NullPointerException that names the first missing id, so callers
 * never receive a binding with a null field.
 */
package com.ixvera.blackwhiteforum.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.blackwhiteforum.settings.R;

public final class ItemFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * A LinearLayout rather than a text, so the reply area can be shown or hidden as a unit, apart
   * from tvReplyConnet inside the layout.
   */
  @NonNull
  public final LinearLayout llReply;

  /**
   * Typed as the custom NineGridTestLayout, so its own methods are reachable without a cast.
   */
  @NonNull
  public final NineGridTestLayout ngvView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvReplyConnet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Six of the parameters are TextViews, so swapping two of them would still compile. The order
   * must match the assignments below and the call in bind.
   */
  private ItemFeedbackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llReply,
      @NonNull NineGridTestLayout ngvView, @NonNull TextView tvContent, @NonNull TextView tvPhone,
      @NonNull TextView tvPlatform, @NonNull TextView tvReplyConnet, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llReply = llReply;
    this.ngvView = ngvView;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvPlatform = tvPlatform;
    this.tvReplyConnet = tvReplyConnet;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching happens in the next step and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so when the block is left early id holds the
    // failed lookup. For example, if tv_platform is missing, the five earlier views were found and
    // the three later ids are never searched.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = (LinearLayout) rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ngv_view;
      // A view with this id that is not a NineGridTestLayout fails the cast with
      // ClassCastException instead of reaching the null check.
      NineGridTestLayout ngvView = (NineGridTestLayout) rootView.findViewById(id);
      if (ngvView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = (TextView) rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_reply_connet;
      TextView tvReplyConnet = (TextView) rootView.findViewById(id);
      if (tvReplyConnet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new ItemFeedbackRecordBinding((ConstraintLayout) rootView, ivHead, llReply, ngvView,
          tvContent, tvPhone, tvPlatform, tvReplyConnet, tvTime, tvType);
    }
    // Converts the failed id to its package-qualified resource name for the message. Only the
    // first missing view is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
