/*
 * Binds the twenty-nine views of the activity_push_article layout, under a LinearLayout root, to
 * public final fields. Either inflate method inflates the layout and passes its root to bind. bind
 * runs one findViewById per view in a fixed order and casts each result to its declared class. The
 * first null stops it with a NullPointerException naming that id; otherwise the private
 * constructor stores every reference once. Some declared classes differ from what the names
 * suggest, such as EditText for tvTitle and plain View for line1, and the casts follow the
 * declared class.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.article.R;
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout;

public final class ActivityPushArticleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintUpload;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flBack;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to the views it references, so
   * one call can show or hide a set of views together.
   */
  @NonNull
  public final Group groupSelectUpload;

  @NonNull
  public final Group groupUploadVideo;

  @NonNull
  public final AppCompatImageView ivNo;

  /**
   * Declared as BGASortableNinePhotoLayout, so the view at iv_select must be of that class or the
   * cast in bind fails.
   */
  @NonNull
  public final BGASortableNinePhotoLayout ivSelect;

  @NonNull
  public final RadiusImageView ivSelectImg;

  @NonNull
  public final RadiusImageView ivSelectVideo;

  @NonNull
  public final RadiusImageView ivUploadCover;

  @NonNull
  public final AppCompatImageView ivUploadCoverDelete;

  @NonNull
  public final RadiusImageView ivUploadVideo;

  @NonNull
  public final AppCompatImageView ivUploadVideoDelete;

  @NonNull
  public final AppCompatImageView ivUploadVideoLogo;

  @NonNull
  public final AppCompatImageView ivYes;

  /**
   * Typed as plain View, so only the View API is reachable through it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RecyclerView recyclerViewAt;

  @NonNull
  public final TextView tvAddLocation;

  @NonNull
  public final TextView tvAnonymity;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClassifyValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as EditText like etTitle, so a plain TextView at tv_title would fail the cast in
   * bind.
   */
  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so a binding exists only once bind has found all twenty-nine views; the argument
   * order must match the call at the end of bind.
   */
  private ActivityPushArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintUpload, @NonNull EditText etTitle,
      @NonNull FrameLayout flBack, @NonNull Group groupSelectUpload, @NonNull Group groupUploadVideo,
      @NonNull AppCompatImageView ivNo, @NonNull BGASortableNinePhotoLayout ivSelect,
      @NonNull RadiusImageView ivSelectImg, @NonNull RadiusImageView ivSelectVideo,
      @NonNull RadiusImageView ivUploadCover, @NonNull AppCompatImageView ivUploadCoverDelete,
      @NonNull RadiusImageView ivUploadVideo, @NonNull AppCompatImageView ivUploadVideoDelete,
      @NonNull AppCompatImageView ivUploadVideoLogo, @NonNull AppCompatImageView ivYes,
      @NonNull View line1, @NonNull LinearLayout llLocation, @NonNull RecyclerView recyclerViewAt,
      @NonNull TextView tvAddLocation, @NonNull TextView tvAnonymity, @NonNull TextView tvClassify,
      @NonNull TextView tvClassifyValue, @NonNull TextView tvLevel, @NonNull TextView tvLevelValue,
      @NonNull TextView tvNo, @NonNull TextView tvPhotoTitle, @NonNull TextView tvSubmit,
      @NonNull EditText tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.constraintUpload = constraintUpload;
    this.etTitle = etTitle;
    this.flBack = flBack;
    this.groupSelectUpload = groupSelectUpload;
    this.groupUploadVideo = groupUploadVideo;
    this.ivNo = ivNo;
    this.ivSelect = ivSelect;
    this.ivSelectImg = ivSelectImg;
    this.ivSelectVideo = ivSelectVideo;
    this.ivUploadCover = ivUploadCover;
    this.ivUploadCoverDelete = ivUploadCoverDelete;
    this.ivUploadVideo = ivUploadVideo;
    this.ivUploadVideoDelete = ivUploadVideoDelete;
    this.ivUploadVideoLogo = ivUploadVideoLogo;
    this.ivYes = ivYes;
    this.line1 = line1;
    this.llLocation = llLocation;
    this.recyclerViewAt = recyclerViewAt;
    this.tvAddLocation = tvAddLocation;
    this.tvAnonymity = tvAnonymity;
    this.tvClassify = tvClassify;
    this.tvClassifyValue = tvClassifyValue;
    this.tvLevel = tvLevel;
    this.tvLevelValue = tvLevelValue;
    this.tvNo = tvNo;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityPushArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's root and not the parent; a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_push_article, parent, false);
    // Attaching is done here instead, which needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id unchanged after it; if
    // iv_yes were the first missing view, the fourteen views before it would be found and the
    // fourteen after it never searched.
    missingId: {
      id = R.id.constraint_upload;
      // findViewById searches rootView and its descendants, and casts its generic result to
      // ConstraintLayout here, so a view of another class at this id throws ClassCastException
      // instead of giving null.
      ConstraintLayout constraintUpload = rootView.findViewById(id);
      if (constraintUpload == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.group_select_upload;
      // Group extends View, so it is found like any other view by its id.
      Group groupSelectUpload = rootView.findViewById(id);
      if (groupSelectUpload == null) {
        break missingId;
      }

      id = R.id.group_upload_video;
      Group groupUploadVideo = rootView.findViewById(id);
      if (groupUploadVideo == null) {
        break missingId;
      }

      id = R.id.iv_no;
      AppCompatImageView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_select;
      BGASortableNinePhotoLayout ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_img;
      RadiusImageView ivSelectImg = rootView.findViewById(id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.iv_select_video;
      RadiusImageView ivSelectVideo = rootView.findViewById(id);
      if (ivSelectVideo == null) {
        break missingId;
      }

      id = R.id.iv_upload_cover;
      RadiusImageView ivUploadCover = rootView.findViewById(id);
      if (ivUploadCover == null) {
        break missingId;
      }

      id = R.id.iv_upload_cover_delete;
      AppCompatImageView ivUploadCoverDelete = rootView.findViewById(id);
      if (ivUploadCoverDelete == null) {
        break missingId;
      }

      id = R.id.iv_upload_video;
      RadiusImageView ivUploadVideo = rootView.findViewById(id);
      if (ivUploadVideo == null) {
        break missingId;
      }

      id = R.id.iv_upload_video_delete;
      AppCompatImageView ivUploadVideoDelete = rootView.findViewById(id);
      if (ivUploadVideoDelete == null) {
        break missingId;
      }

      id = R.id.iv_upload_video_logo;
      AppCompatImageView ivUploadVideoLogo = rootView.findViewById(id);
      if (ivUploadVideoLogo == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      AppCompatImageView ivYes = rootView.findViewById(id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast beyond View is needed, so any view class with this id is accepted.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.recycler_view_at;
      RecyclerView recyclerViewAt = rootView.findViewById(id);
      if (recyclerViewAt == null) {
        break missingId;
      }

      id = R.id.tv_add_location;
      TextView tvAddLocation = rootView.findViewById(id);
      if (tvAddLocation == null) {
        break missingId;
      }

      id = R.id.tv_anonymity;
      TextView tvAnonymity = rootView.findViewById(id);
      if (tvAnonymity == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_classify_value;
      TextView tvClassifyValue = rootView.findViewById(id);
      if (tvClassifyValue == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_value;
      TextView tvLevelValue = rootView.findViewById(id);
      if (tvLevelValue == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = rootView.findViewById(id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The result is cast to EditText to match the field type.
      EditText tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityPushArticleBinding((LinearLayout) rootView, constraintUpload, etTitle,
          flBack, groupSelectUpload, groupUploadVideo, ivNo, ivSelect, ivSelectImg, ivSelectVideo,
          ivUploadCover, ivUploadCoverDelete, ivUploadVideo, ivUploadVideoDelete, ivUploadVideoLogo,
          ivYes, line1, llLocation, recyclerViewAt, tvAddLocation, tvAnonymity, tvClassify,
          tvClassifyValue, tvLevel, tvLevelValue, tvNo, tvPhotoTitle, tvSubmit, tvTitle, tvYes);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
