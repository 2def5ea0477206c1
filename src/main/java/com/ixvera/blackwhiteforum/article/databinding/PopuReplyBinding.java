/*
 * Binds the views of the popu_reply layout to typed fields so callers reach them without repeated
 * lookups. The static inflate methods build the view tree and hand it to bind, which looks up each
 * required child by id, casts it, and calls the private constructor only when every one is
 * present. A missing child ends the lookup with an exception naming that id, so a created binding
 * never holds a null field. getRoot returns the layout's top LinearLayout, which is also exposed
 * as llRoot.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.article.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.EmojiIndicatorView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.FaceGroupIcon;

/**
 * Holds one final reference per child view; the fields are fixed at construction and the object
 * keeps no other state.
 */
public final class PopuReplyBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores this same object in llRoot as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FaceGroupIcon faceFirstSet;

  @NonNull
  public final EmojiIndicatorView faceIndicator;

  @NonNull
  public final LinearLayout faceViewGroup;

  @NonNull
  public final ViewPager faceViewPager;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmote;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvDemonstrate;

  @NonNull
  public final TextView tvRelease;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private PopuReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull FaceGroupIcon faceFirstSet, @NonNull EmojiIndicatorView faceIndicator,
      @NonNull LinearLayout faceViewGroup, @NonNull ViewPager faceViewPager,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivClose, @NonNull ImageView ivEmote,
      @NonNull RadiusImageView ivImage, @NonNull LinearLayout llFace, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvAnonymous,
      @NonNull TextView tvDemonstrate, @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.faceFirstSet = faceFirstSet;
    this.faceIndicator = faceIndicator;
    this.faceViewGroup = faceViewGroup;
    this.faceViewPager = faceViewPager;
    this.ivAddImage = ivAddImage;
    this.ivClose = ivClose;
    this.ivEmote = ivEmote;
    this.ivImage = ivImage;
    this.llFace = llFace;
    this.llRoot = llRoot;
    this.rlImage = rlImage;
    this.tvAnonymous = tvAnonymous;
    this.tvDemonstrate = tvDemonstrate;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterward, so parent still
    // supplies layout params; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.popu_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuReplyBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; checks run in field
    // order, so only the first missing id is reported.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.face_first_set;
      FaceGroupIcon faceFirstSet = (FaceGroupIcon) rootView.findViewById(id);
      if (faceFirstSet == null) {
        break missingId;
      }

      id = R.id.face_indicator;
      EmojiIndicatorView faceIndicator = (EmojiIndicatorView) rootView.findViewById(id);
      if (faceIndicator == null) {
        break missingId;
      }

      id = R.id.face_view_group;
      LinearLayout faceViewGroup = (LinearLayout) rootView.findViewById(id);
      if (faceViewGroup == null) {
        break missingId;
      }

      id = R.id.face_viewPager;
      ViewPager faceViewPager = (ViewPager) rootView.findViewById(id);
      if (faceViewPager == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      ImageView ivAddImage = (ImageView) rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_emote;
      ImageView ivEmote = (ImageView) rootView.findViewById(id);
      if (ivEmote == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = (RadiusImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = (LinearLayout) rootView.findViewById(id);
      if (llFace == null) {
        break missingId;
      }

      // The root itself is the ll_root view, so it is cast rather than looked up and needs no null
      // check; a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_image;
      RelativeLayout rlImage = (RelativeLayout) rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView tvAnonymous = (TextView) rootView.findViewById(id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_demonstrate;
      TextView tvDemonstrate = (TextView) rootView.findViewById(id);
      if (tvDemonstrate == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = (TextView) rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      return new PopuReplyBinding((LinearLayout) rootView, etComment, faceFirstSet, faceIndicator,
          faceViewGroup, faceViewPager, ivAddImage, ivClose, ivEmote, ivImage, llFace, llRoot,
          rlImage, tvAnonymous, tvDemonstrate, tvRelease);
    }
    // Turns the numeric id into its package:id/name resource string so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
