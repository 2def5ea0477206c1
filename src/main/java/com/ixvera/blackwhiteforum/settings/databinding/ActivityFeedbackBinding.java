/*
 * Binds the views of the feedback layout to typed fields, so calling code can reach them without
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required id under the
 * root in a fixed order, wraps the included title bar in its own binding, and only then calls the
 * private constructor. If any lookup returns null, the whole bind fails and the error names the
 * missing id. Every field is final and set once, so one instance stays tied to one inflated view
 * tree.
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

import com.ixvera.blackwhiteforum.base.databinding.LayoutCommonTitleBarBinding;
import com.ixvera.blackwhiteforum.settings.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

/**
 * Each public field holds a view that bind has already checked for null, so callers can use them
 * without null checks.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LayoutCommonTitleBarBinding includeTitle;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final TextView tvContent;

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
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull EditText edtPhone, @NonNull LayoutCommonTitleBarBinding includeTitle,
      @NonNull CustomSelectImageView ivSelect, @NonNull LinearLayout llReply,
      @NonNull RecyclerView rlvType, @NonNull TextView tvContent, @NonNull TextView tvContentSize,
      @NonNull TextView tvFeedTitle, @NonNull TextView tvSubmit, @NonNull TextView tvTips,
      @NonNull TextView tvTipsPhoto) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtPhone = edtPhone;
    this.includeTitle = includeTitle;
    this.ivSelect = ivSelect;
    this.llReply = llReply;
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
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build layout params
    // from it while attaching is left to the next step. When attachToParent is true the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_content;
      // findViewById searches the root and all its descendants and returns the first match in tree
      // order, so a duplicated id binds only its first occurrence.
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
      // Looked up as a plain View because this id marks an included layout, which is then handed
      // to the title bar binding's own bind.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_includeTitle = LayoutCommonTitleBarBinding.bind(includeTitle);

      id = R.id.iv_select;
      CustomSelectImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rlv_type;
      RecyclerView rlvType = rootView.findViewById(id);
      if (rlvType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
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

      // Reached only when all twelve lookups succeed, and the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, edtContent, edtPhone,
          binding_includeTitle, ivSelect, llReply, rlvType, tvContent, tvContentSize, tvFeedTitle,
          tvSubmit, tvTips, tvTipsPhoto);
    }
    // If tv_submit is absent, for example, id holds R.id.tv_submit here and the message names that
    // id. getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
