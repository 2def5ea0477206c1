/*
 * Binds the activity_report layout: two EditTexts, two RecyclerViews, a RedStarTextView, several
 * TextViews, a LinearLayout and an included title bar under a LinearLayout root. bind looks up
 * twelve ids in order. The included title bar is passed straight to
 * LayoutCommonTitleBarBinding.bind, so this binding holds a nested binding rather than a raw view.
 * The first id not found stops the process and is named in the thrown exception.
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

import com.ixvera.base.widget.RedStarTextView;
import com.ixvera.blackwhiteforum.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.blackwhiteforum.settings.R;

/**
 * Constructed only by bind; every field is final and non-null after construction.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtPhone;

  /**
   * Stores the nested binding rather than the included view, so the title bar's children are
   * reached through includeTitle and its own fields.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout llReply;

  /**
   * recyclerView and rlvType are separate RecyclerViews with separate ids; each needs its own
   * adapter and layout manager wiring in the screen code.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvType;

  /**
   * Typed as the custom RedStarTextView from the base widget package, so that class's members are
   * available without a cast.
   */
  @NonNull
  public final RedStarTextView tvContent;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvFeedTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsPhoto;

  /**
   * Many parameters share a type (TextView, RecyclerView, EditText), so the positional order in
   * bind's call is the only thing that keeps each field tied to the right view.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull EditText edtPhone, @NonNull LayoutCommonTitleBarBinding includeTitle,
      @NonNull LinearLayout llReply, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rlvType, @NonNull RedStarTextView tvContent,
      @NonNull TextView tvContentSize, @NonNull TextView tvFeedTitle, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvTipsPhoto) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtPhone = edtPhone;
    this.includeTitle = includeTitle;
    this.llReply = llReply;
    this.recyclerView = recyclerView;
    this.rlvType = rlvType;
    this.tvContent = tvContent;
    this.tvContentSize = tvContentSize;
    this.tvFeedTitle = tvFeedTitle;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTipsPhoto = tvTipsPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root; attaching, when
    // requested, happens via addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View because the nested binding's bind takes a View and resolves its
      // own children.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before ll_reply and the later ids
      // are checked; the raw include view itself is not stored.
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlv_type;
      RecyclerView rlvType = rootView.findViewById(id);
      if (rlvType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RedStarTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = rootView.findViewById(id);
      if (tvContentSize == null) {
        break missingId;
      }

      id = R.id.tv_feedTitle;
      TextView tvFeedTitle = rootView.findViewById(id);
      if (tvFeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_photo;
      TextView tvTipsPhoto = rootView.findViewById(id);
      if (tvTipsPhoto == null) {
        break missingId;
      }

      // The argument order matches the constructor, with the nested title binding in the fourth
      // position rather than the include view.
      return new ActivityReportBinding((LinearLayout) rootView, edtContent, edtPhone,
          binding_includeTitle, llReply, recyclerView, rlvType, tvContent, tvContentSize,
          tvFeedTitle, tvSubmit, tvTips, tvTipsPhoto);
    }
    // id still holds the last id assigned before the break, so the message names the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
