/*
 * Wraps a view tree built from the item_discuss_list layout and exposes fourteen child views as
 * final fields. They fall into two parallel sets named accused and plaintiff, each with a
 * CircleImageView, an ImageView, a RadiusImageView and three text views, plus the two
 * LinearLayoutCompat containers llAccused and llCommentData. inflate creates the tree and passes
 * it to bind, which resolves and checks every child before building the object. A binding
 * therefore exists only when all fourteen were found.
 */
package com.ixvera.blackwhiteforum.court.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.court.R;

public final class ItemDiscussListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAccused;

  @NonNull
  public final CircleImageView civPlaintiff;

  @NonNull
  public final ImageView ivLvAccused;

  @NonNull
  public final ImageView ivLvPlaintiff;

  @NonNull
  public final LinearLayoutCompat llAccused;

  @NonNull
  public final LinearLayoutCompat llCommentData;

  @NonNull
  public final RadiusImageView rivAccusedImage;

  @NonNull
  public final RadiusImageView rivPlaintiffImage;

  @NonNull
  public final TextView tvAccused;

  @NonNull
  public final TextView tvAccusedName;

  @NonNull
  public final TextView tvAccusedTime;

  @NonNull
  public final TextView tvPlaintiff;

  @NonNull
  public final TextView tvPlaintiffName;

  @NonNull
  public final TextView tvPlaintiffTime;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemDiscussListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAccused, @NonNull CircleImageView civPlaintiff,
      @NonNull ImageView ivLvAccused, @NonNull ImageView ivLvPlaintiff,
      @NonNull LinearLayoutCompat llAccused, @NonNull LinearLayoutCompat llCommentData,
      @NonNull RadiusImageView rivAccusedImage, @NonNull RadiusImageView rivPlaintiffImage,
      @NonNull TextView tvAccused, @NonNull TextView tvAccusedName, @NonNull TextView tvAccusedTime,
      @NonNull TextView tvPlaintiff, @NonNull TextView tvPlaintiffName,
      @NonNull TextView tvPlaintiffTime) {
    this.rootView = rootView;
    this.civAccused = civAccused;
    this.civPlaintiff = civPlaintiff;
    this.ivLvAccused = ivLvAccused;
    this.ivLvPlaintiff = ivLvPlaintiff;
    this.llAccused = llAccused;
    this.llCommentData = llCommentData;
    this.rivAccusedImage = rivAccusedImage;
    this.rivPlaintiffImage = rivPlaintiffImage;
    this.tvAccused = tvAccused;
    this.tvAccusedName = tvAccusedName;
    this.tvAccusedTime = tvAccusedTime;
    this.tvPlaintiff = tvPlaintiff;
    this.tvPlaintiffName = tvPlaintiffName;
    this.tvPlaintiffTime = tvPlaintiffTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets the parent shape the root's layout
    // parameters. The attach, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.item_discuss_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so breaking out leaves id on the first view not found. If
    // ll_accused and tv_plaintiff_time are both missing, ll_accused is reported, because it is
    // checked fifth and the later ids are never looked up.
    missingId: {
      id = R.id.civ_accused;
      CircleImageView civAccused = rootView.findViewById(id);
      if (civAccused == null) {
        break missingId;
      }

      id = R.id.civ_plaintiff;
      CircleImageView civPlaintiff = rootView.findViewById(id);
      if (civPlaintiff == null) {
        break missingId;
      }

      id = R.id.iv_lv_accused;
      ImageView ivLvAccused = rootView.findViewById(id);
      if (ivLvAccused == null) {
        break missingId;
      }

      id = R.id.iv_lv_plaintiff;
      ImageView ivLvPlaintiff = rootView.findViewById(id);
      if (ivLvPlaintiff == null) {
        break missingId;
      }

      id = R.id.ll_accused;
      LinearLayoutCompat llAccused = rootView.findViewById(id);
      if (llAccused == null) {
        break missingId;
      }

      id = R.id.ll_comment_data;
      LinearLayoutCompat llCommentData = rootView.findViewById(id);
      if (llCommentData == null) {
        break missingId;
      }

      id = R.id.riv_accused_image;
      RadiusImageView rivAccusedImage = rootView.findViewById(id);
      if (rivAccusedImage == null) {
        break missingId;
      }

      id = R.id.riv_plaintiff_image;
      RadiusImageView rivPlaintiffImage = rootView.findViewById(id);
      if (rivPlaintiffImage == null) {
        break missingId;
      }

      id = R.id.tv_accused;
      TextView tvAccused = rootView.findViewById(id);
      if (tvAccused == null) {
        break missingId;
      }

      id = R.id.tv_accused_name;
      TextView tvAccusedName = rootView.findViewById(id);
      if (tvAccusedName == null) {
        break missingId;
      }

      id = R.id.tv_accused_time;
      TextView tvAccusedTime = rootView.findViewById(id);
      if (tvAccusedTime == null) {
        break missingId;
      }

      id = R.id.tv_plaintiff;
      TextView tvPlaintiff = rootView.findViewById(id);
      if (tvPlaintiff == null) {
        break missingId;
      }

      id = R.id.tv_plaintiff_name;
      TextView tvPlaintiffName = rootView.findViewById(id);
      if (tvPlaintiffName == null) {
        break missingId;
      }

      id = R.id.tv_plaintiff_time;
      TextView tvPlaintiffTime = rootView.findViewById(id);
      if (tvPlaintiffTime == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. A tree whose root is another type
      // passes all fourteen lookups and then fails here with a ClassCastException.
      return new ItemDiscussListBinding((LinearLayout) rootView, civAccused, civPlaintiff,
          ivLvAccused, ivLvPlaintiff, llAccused, llCommentData, rivAccusedImage, rivPlaintiffImage,
          tvAccused, tvAccusedName, tvAccusedTime, tvPlaintiff, tvPlaintiffName, tvPlaintiffTime);
    }
    // Reached only through a break. The numeric id is turned into its resource name, so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
