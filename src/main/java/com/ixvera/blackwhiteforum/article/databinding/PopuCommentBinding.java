/*
 * Binds popu_comment, a LinearLayout tree with fifteen required views: an EditText, a
 * FaceGroupIcon, an EmojiIndicatorView, a ViewPager, four LinearLayouts, three ImageViews, a
 * RadiusImageView, a RelativeLayout and three TextViews. Both inflate overloads end in bind. bind
 * searches the ids in a fixed order and casts the root to LinearLayout partway through to fill
 * llRoot. It throws a NullPointerException naming the first id it cannot find.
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

public final class PopuCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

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

  /**
   * Same object as rootView; it comes from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvAnonymous;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvRelease;

  /**
   * Parameters come in the same order bind passes them; adding a view means adding a field, a
   * parameter and an argument at the matching position.
   */
  private PopuCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull FaceGroupIcon faceFirstSet, @NonNull EmojiIndicatorView faceIndicator,
      @NonNull LinearLayout faceViewGroup, @NonNull ViewPager faceViewPager,
      @NonNull ImageView ivAddImage, @NonNull ImageView ivClose, @NonNull ImageView ivEmote,
      @NonNull RadiusImageView ivImage, @NonNull LinearLayout llFace, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvAnonymous, @NonNull TextView tvDynamic,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.etInput = etInput;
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
    this.tvDynamic = tvDynamic;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so bind receives the layout root; attaching is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.popu_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuCommentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each lookup records its id and breaks out on null, which skips the constructor. For example,
    // if face_viewPager is missing, id is R.id.face_viewPager at the break, and iv_add_image
    // onward, including the root cast, never run.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.face_first_set;
      // FaceGroupIcon here and EmojiIndicatorView below must be those classes or subclasses in the
      // layout, otherwise the cast in findViewById throws ClassCastException.
      FaceGroupIcon faceFirstSet = rootView.findViewById(id);
      if (faceFirstSet == null) {
        break missingId;
      }

      id = R.id.face_indicator;
      EmojiIndicatorView faceIndicator = rootView.findViewById(id);
      if (faceIndicator == null) {
        break missingId;
      }

      id = R.id.face_view_group;
      LinearLayout faceViewGroup = rootView.findViewById(id);
      if (faceViewGroup == null) {
        break missingId;
      }

      // Unlike the other ids this one mixes cases, and it must match the layout's id exactly or
      // the lookup returns null.
      id = R.id.face_viewPager;
      ViewPager faceViewPager = rootView.findViewById(id);
      if (faceViewPager == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      ImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_emote;
      ImageView ivEmote = rootView.findViewById(id);
      if (ivEmote == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // ivImage is typed as RadiusImageView, so the layout element with id iv_image must be that
      // class or a subclass.
      RadiusImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = rootView.findViewById(id);
      if (llFace == null) {
        break missingId;
      }

      // The root cast runs only after the first ten lookups pass, so a root of another type raises
      // ClassCastException only when those ten views exist.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_image;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      TextView tvAnonymous = rootView.findViewById(id);
      if (tvAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView tvDynamic = rootView.findViewById(id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      // llRoot and the first argument are the same LinearLayout, cast twice from rootView.
      return new PopuCommentBinding((LinearLayout) rootView, etInput, faceFirstSet, faceIndicator,
          faceViewGroup, faceViewPager, ivAddImage, ivClose, ivEmote, ivImage, llFace, llRoot,
          rlImage, tvAnonymous, tvDynamic, tvRelease);
    }
    // Reached only through a break from the block, so getResourceName gives the full name of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
