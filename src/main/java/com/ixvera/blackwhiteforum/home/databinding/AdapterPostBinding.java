/*
 * Holds typed references to the views of one adapter_post row: a round avatar, a rounded image,
 * the comment, level, nickname, share, time and title text views, and a LinearLayout root. An
 * instance comes from inflate, which inflates adapter_post and passes it to bind, or from bind on
 * a view that already exists, such as a recycled row. bind resolves the eight ids in a fixed order
 * and throws NullPointerException naming the first id not found, so a returned instance always has
 * all eight view fields set.
 */
package com.ixvera.blackwhiteforum.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.home.R;

public final class AdapterPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final RadiusImageView rivImage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterPostBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUser,
      @NonNull RadiusImageView rivImage, @NonNull TextView tvComment, @NonNull TextView tvLv,
      @NonNull TextView tvNickname, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.rivImage = rivImage;
    this.tvComment = tvComment;
    this.tvLv = tvLv;
    this.tvNickname = tvNickname;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the row's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it only when requested, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.adapter_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPostBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, and a null result breaks out with that id, so the
    // thrown message reports the first absent view. Reordering the lookups changes which view is
    // reported when several are absent.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.riv_image;
      RadiusImageView rivImage = rootView.findViewById(id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = rootView.findViewById(id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root for adapter_post; a different root type would throw
      // ClassCastException instead of the NullPointerException used for absent ids.
      return new AdapterPostBinding((LinearLayout) rootView, civUser, rivImage, tvComment, tvLv,
          tvNickname, tvShare, tvTime, tvTitle);
    }
    // getResourceName returns the "package:type/entry" form, which is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
