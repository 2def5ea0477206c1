/*
 * Binds fragment_court, a LinearLayout root, to typed references for a RecyclerView, a
 * SmartRefreshLayout, a RelativeLayout and two TextViews. inflate(inflater) inflates with no
 * parent. The three-argument form uses the parent for layout parameters and adds the root to it
 * only when asked. Both forms end in bind, which looks up each ID in turn and throws on the first
 * absent one, so a constructed instance holds all five views.
 */
package com.ixvera.blackwhiteforum.court.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.blackwhiteforum.court.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCourtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvReviewRecords;

  /**
   * Comes from the ID tv_Smart_Score_Record. The capitals in the ID survive in the field name once
   * the underscores are removed.
   */
  @NonNull
  public final TextView tvSmartScoreRecord;

  private FragmentCourtBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvReviewRecords, @NonNull TextView tvSmartScoreRecord) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.tvReviewRecords = tvReviewRecords;
    this.tvSmartScoreRecord = tvSmartScoreRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element are not turned into layout
    // parameters. Whatever attaches getRoot later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_court, parent, false);
    // When this is true, parent must be non-null, because parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the throw below reports the first missing ID. For
    // example, if recycler and refresh are found but rl_title is not, the error names rl_title and
    // the text views are never checked.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_records;
      TextView tvReviewRecords = rootView.findViewById(id);
      if (tvReviewRecords == null) {
        break missingId;
      }

      id = R.id.tv_Smart_Score_Record;
      TextView tvSmartScoreRecord = rootView.findViewById(id);
      if (tvSmartScoreRecord == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast requires the layout's root
      // element to be a LinearLayout.
      return new FragmentCourtBinding((LinearLayout) rootView, recycler, refresh, rlTitle,
          tvReviewRecords, tvSmartScoreRecord);
    }
    // Converts the int ID into its package:id/name string so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
