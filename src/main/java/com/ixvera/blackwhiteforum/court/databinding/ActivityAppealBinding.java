/*
 * Holds direct references to the views of the activity_appeal layout, so an activity can use them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods
 * or wrap an existing view with bind. Both paths end in bind, which looks up every required view
 * by id and throws, naming the missing id, if any view is absent. The root must be a LinearLayout,
 * and every field is final and non-null once construction succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.court.R;

public final class ActivityAppealBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llYue;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYueTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAppealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivWx, @NonNull ImageView ivYue, @NonNull LinearLayout llAli,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llYue, @NonNull RecyclerView recycler,
      @NonNull TextView tvPay, @NonNull TextView tvYue, @NonNull TextView tvYueTips) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivWx = ivWx;
    this.ivYue = ivYue;
    this.llAli = llAli;
    this.llWx = llWx;
    this.llYue = llYue;
    this.recycler = recycler;
    this.tvPay = tvPay;
    this.tvYue = tvYue;
    this.tvYueTips = tvYueTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not resolved against a
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is always
    // done by hand below. parent must be non-null when attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_yue;
      ImageView ivYue = rootView.findViewById(id);
      if (ivYue == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_yue;
      LinearLayout llYue = rootView.findViewById(id);
      if (llYue == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yue_tips;
      TextView tvYueTips = rootView.findViewById(id);
      if (tvYueTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view's root is not a LinearLayout, for
      // example when bind is handed a view from a different layout.
      return new ActivityAppealBinding((LinearLayout) rootView, ivAli, ivWx, ivYue, llAli, llWx,
          llYue, recycler, tvPay, tvYue, tvYueTips);
    }
    // getResourceName returns the fully qualified package:type/entry form, so a missing tv_pay is
    // reported by its qualified id name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
