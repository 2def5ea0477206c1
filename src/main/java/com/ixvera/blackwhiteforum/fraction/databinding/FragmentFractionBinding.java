/*
 * View binding for fragment_fraction. It exposes a progress bar, a title RelativeLayout and eleven
 * TextViews under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * resolves all thirteen views in a fixed order, and the first one not found stops it with an
 * exception naming that id. Any change to the layout ids must be matched in bind, the constructor
 * and the field list.
 */
package com.ixvera.blackwhiteforum.fraction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.fraction.R;

public final class FragmentFractionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under R.id.pb_index.
   */
  @NonNull public final ProgressBar pbIndex;

  @NonNull public final RelativeLayout rlTitle;

  /**
   * Found under R.id.tv_current_level.
   */
  @NonNull public final TextView tvCurrentLevel;

  @NonNull public final TextView tvEnd;

  /**
   * Found under R.id.tv_Growth_Value; the layout id uses mixed case, but the field is camel case.
   */
  @NonNull public final TextView tvGrowthValue;

  @NonNull public final TextView tvLv;

  /**
   * tvLv1 through tvLv5 come from R.id.tv_lv1 through tv_lv5, one field per id, and are checked in
   * that numeric order.
   */
  @NonNull public final TextView tvLv1;

  @NonNull public final TextView tvLv2;

  @NonNull public final TextView tvLv3;

  @NonNull public final TextView tvLv4;

  @NonNull public final TextView tvLv5;

  @NonNull public final TextView tvSmarts;

  @NonNull public final TextView tvStart;

  /**
   * Private, so instances come only from bind. bind passes all thirteen views already checked
   * non-null, in the same order as the parameters.
   */
  private FragmentFractionBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbIndex,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCurrentLevel, @NonNull TextView tvEnd,
      @NonNull TextView tvGrowthValue, @NonNull TextView tvLv, @NonNull TextView tvLv1,
      @NonNull TextView tvLv2, @NonNull TextView tvLv3, @NonNull TextView tvLv4,
      @NonNull TextView tvLv5, @NonNull TextView tvSmarts, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.pbIndex = pbIndex;
    this.rlTitle = rlTitle;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvEnd = tvEnd;
    this.tvGrowthValue = tvGrowthValue;
    this.tvLv = tvLv;
    this.tvLv1 = tvLv1;
    this.tvLv2 = tvLv2;
    this.tvLv3 = tvLv3;
    this.tvLv4 = tvLv4;
    this.tvLv5 = tvLv5;
    this.tvSmarts = tvSmarts;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root keeps no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the manual addView below rather than by the inflater, so the
    // value passed on to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFractionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id is overwritten before every findViewById. After any break, it holds the id that failed,
    // which the code after the block reports.
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first of them is
      // reported.
      id = R.id.pb_index;
      ProgressBar pbIndex = rootView.findViewById(id);
      if (pbIndex == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = rootView.findViewById(id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_Growth_Value;
      TextView tvGrowthValue = rootView.findViewById(id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = rootView.findViewById(id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_lv1;
      TextView tvLv1 = rootView.findViewById(id);
      if (tvLv1 == null) {
        break missingId;
      }

      id = R.id.tv_lv2;
      TextView tvLv2 = rootView.findViewById(id);
      if (tvLv2 == null) {
        break missingId;
      }

      id = R.id.tv_lv3;
      TextView tvLv3 = rootView.findViewById(id);
      if (tvLv3 == null) {
        break missingId;
      }

      id = R.id.tv_lv4;
      TextView tvLv4 = rootView.findViewById(id);
      if (tvLv4 == null) {
        break missingId;
      }

      id = R.id.tv_lv5;
      TextView tvLv5 = rootView.findViewById(id);
      if (tvLv5 == null) {
        break missingId;
      }

      id = R.id.tv_smarts;
      TextView tvSmarts = rootView.findViewById(id);
      if (tvSmarts == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentFractionBinding((LinearLayout) rootView, pbIndex, rlTitle, tvCurrentLevel,
          tvEnd, tvGrowthValue, tvLv, tvLv1, tvLv2, tvLv3, tvLv4, tvLv5, tvSmarts, tvStart);
    }
    // getResourceName converts the failing numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
