/*
 * Binds the activity_demonstrate layout to typed, final references so callers read its views as
 * fields instead of repeating lookups. An instance comes either from inflate, which inflates the
 * layout and hands the new root to bind, or from bind called directly on a tree inflated
 * elsewhere. bind resolves each required child by ID in a fixed order and stops at the first one
 * absent, throwing with that ID's resource name. Otherwise it passes every view to the private
 * constructor, which only stores them. The instance holds no other state, and no field changes
 * after construction.
 */
package com.ixvera.blackwhiteforum.court.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.court.R;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot. Every view field is
 * public and final, so callers read references directly but can never reassign them.
 */
public final class ActivityDemonstrateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied view to LinearLayout,
   * so the layout's outermost element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAccused;

  @NonNull
  public final CircleImageView civPlaintiff;

  @NonNull
  public final ImageView ivDefendant;

  @NonNull
  public final ImageView ivLvAccused;

  @NonNull
  public final ImageView ivLvPlaintiff;

  @NonNull
  public final ImageView ivPlaintiff;

  @NonNull
  public final ImageView ivState;

  /**
   * The field name is the camel-cased form of the ID ll_Argumentation_results: each underscore is
   * dropped and the next letter capitalized, and the capital A already in the ID is kept.
   */
  @NonNull
  public final LinearLayout llArgumentationResults;

  /**
   * Typed as LinearLayoutCompat, unlike llNoData and llArgumentationResults, which are plain
   * LinearLayout. The view under this ID must be of that class, because bind casts each lookup to
   * its declared type.
   */
  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llCommentData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayoutCompat llReferee;

  @NonNull
  public final LinearLayoutCompat llSupport;

  @NonNull
  public final LinearLayoutCompat llTab;

  /**
   * Comes from the ID pb_Support. As with ll_Argumentation_results, the capital letter in the ID
   * carries into the field name unchanged.
   */
  @NonNull
  public final ProgressBar pbSupport;

  /**
   * Looked up from R.id.recycler. It is a separate view from recyclerView below, which has its own
   * ID, so adapters must be wired to the intended one.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadiusImageView rivAccusedImage;

  @NonNull
  public final RadiusImageView rivCover;

  @NonNull
  public final TextView tvAccused;

  @NonNull
  public final TextView tvAccusedTime;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPlaintiff;

  @NonNull
  public final TextView tvPlaintiffTime;

  @NonNull
  public final TextView tvReferee;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvSupportDefendant;

  @NonNull
  public final TextView tvSupportPlaintiff;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any widget class satisfies this ID. bind only checks that the ID is
   * present.
   */
  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewReferee;

  @NonNull
  public final View viewTab;

  /**
   * Private, so instances come only from bind. It performs no checks and only stores references,
   * relying on bind to have rejected every null lookup first.
   */
  private ActivityDemonstrateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAccused, @NonNull CircleImageView civPlaintiff,
      @NonNull ImageView ivDefendant, @NonNull ImageView ivLvAccused,
      @NonNull ImageView ivLvPlaintiff, @NonNull ImageView ivPlaintiff,
      @NonNull ImageView ivState, @NonNull LinearLayout llArgumentationResults,
      @NonNull LinearLayoutCompat llComment, @NonNull LinearLayoutCompat llCommentData,
      @NonNull LinearLayout llNoData, @NonNull LinearLayoutCompat llReferee,
      @NonNull LinearLayoutCompat llSupport, @NonNull LinearLayoutCompat llTab,
      @NonNull ProgressBar pbSupport, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerView, @NonNull RadiusImageView rivAccusedImage,
      @NonNull RadiusImageView rivCover, @NonNull TextView tvAccused,
      @NonNull TextView tvAccusedTime, @NonNull TextView tvChange, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvLook, @NonNull TextView tvNoData,
      @NonNull TextView tvPlaintiff, @NonNull TextView tvPlaintiffTime,
      @NonNull TextView tvReferee, @NonNull TextView tvState, @NonNull TextView tvStateTitle,
      @NonNull TextView tvSupportDefendant, @NonNull TextView tvSupportPlaintiff,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewComment,
      @NonNull View viewReferee, @NonNull View viewTab) {
    this.rootView = rootView;
    this.civAccused = civAccused;
    this.civPlaintiff = civPlaintiff;
    this.ivDefendant = ivDefendant;
    this.ivLvAccused = ivLvAccused;
    this.ivLvPlaintiff = ivLvPlaintiff;
    this.ivPlaintiff = ivPlaintiff;
    this.ivState = ivState;
    this.llArgumentationResults = llArgumentationResults;
    this.llComment = llComment;
    this.llCommentData = llCommentData;
    this.llNoData = llNoData;
    this.llReferee = llReferee;
    this.llSupport = llSupport;
    this.llTab = llTab;
    this.pbSupport = pbSupport;
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.rivAccusedImage = rivAccusedImage;
    this.rivCover = rivCover;
    this.tvAccused = tvAccused;
    this.tvAccusedTime = tvAccusedTime;
    this.tvChange = tvChange;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvNoData = tvNoData;
    this.tvPlaintiff = tvPlaintiff;
    this.tvPlaintiffTime = tvPlaintiffTime;
    this.tvReferee = tvReferee;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvSupportDefendant = tvSupportDefendant;
    this.tvSupportPlaintiff = tvSupportPlaintiff;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewComment = viewComment;
    this.viewReferee = viewReferee;
    this.viewTab = viewTab;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. It returns the exact view that was
   * handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout attributes on the root element that need a
   * parent to become layout parameters are therefore not applied, and the caller must attach
   * getRoot itself.
   */
  @NonNull
  public static ActivityDemonstrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemonstrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. This way the parent only supplies
    // layout parameters, and inflate returns the new root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_demonstrate, parent, false);
    // If attachToParent is true, parent must be non-null, because parent.addView is called without
    // a check and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing ID throws while the view is already in
    // the parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. Its root must be a LinearLayout, and every ID below must be
   * found at or beneath it. The method either returns an instance whose fields are all non-null or
   * throws.
   */
  @NonNull
  public static ActivityDemonstrateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path. Because id
    // always holds the ID last looked up, the error names exactly the first missing view in the
    // order below. For example, if civ_accused is found but civ_plaintiff is not, the block exits
    // with id equal to R.id.civ_plaintiff.
    missingId: {
      id = R.id.civ_accused;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // Its result is cast to the declared local type, so a wrong widget class under a correct ID
      // fails with ClassCastException instead of reaching the null check.
      CircleImageView civAccused = rootView.findViewById(id);
      if (civAccused == null) {
        break missingId;
      }

      id = R.id.civ_plaintiff;
      CircleImageView civPlaintiff = rootView.findViewById(id);
      if (civPlaintiff == null) {
        break missingId;
      }

      id = R.id.iv_defendant;
      ImageView ivDefendant = rootView.findViewById(id);
      if (ivDefendant == null) {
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

      id = R.id.iv_plaintiff;
      ImageView ivPlaintiff = rootView.findViewById(id);
      if (ivPlaintiff == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_Argumentation_results;
      LinearLayout llArgumentationResults = rootView.findViewById(id);
      if (llArgumentationResults == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_data;
      LinearLayoutCompat llCommentData = rootView.findViewById(id);
      if (llCommentData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_referee;
      LinearLayoutCompat llReferee = rootView.findViewById(id);
      if (llReferee == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayoutCompat llSupport = rootView.findViewById(id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayoutCompat llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.pb_Support;
      ProgressBar pbSupport = rootView.findViewById(id);
      if (pbSupport == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Distinct from the recycler ID checked just above. Both must be present, and if both are
      // absent the error names recycler because it is checked first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riv_accused_image;
      RadiusImageView rivAccusedImage = rootView.findViewById(id);
      if (rivAccusedImage == null) {
        break missingId;
      }

      id = R.id.riv_cover;
      RadiusImageView rivCover = rootView.findViewById(id);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.tv_accused;
      TextView tvAccused = rootView.findViewById(id);
      if (tvAccused == null) {
        break missingId;
      }

      id = R.id.tv_accused_time;
      TextView tvAccusedTime = rootView.findViewById(id);
      if (tvAccusedTime == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_plaintiff;
      TextView tvPlaintiff = rootView.findViewById(id);
      if (tvPlaintiff == null) {
        break missingId;
      }

      id = R.id.tv_plaintiff_time;
      TextView tvPlaintiffTime = rootView.findViewById(id);
      if (tvPlaintiffTime == null) {
        break missingId;
      }

      id = R.id.tv_referee;
      TextView tvReferee = rootView.findViewById(id);
      if (tvReferee == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = rootView.findViewById(id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_Support_defendant;
      TextView tvSupportDefendant = rootView.findViewById(id);
      if (tvSupportDefendant == null) {
        break missingId;
      }

      id = R.id.tv_Support_plaintiff;
      TextView tvSupportPlaintiff = rootView.findViewById(id);
      if (tvSupportPlaintiff == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_comment;
      View viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_referee;
      View viewReferee = rootView.findViewById(id);
      if (viewReferee == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups succeed. A missing ID is therefore
      // reported before a wrong root type would be.
      return new ActivityDemonstrateBinding((LinearLayout) rootView, civAccused, civPlaintiff,
          ivDefendant, ivLvAccused, ivLvPlaintiff, ivPlaintiff, ivState, llArgumentationResults,
          llComment, llCommentData, llNoData, llReferee, llSupport, llTab, pbSupport, recycler,
          recyclerView, rivAccusedImage, rivCover, tvAccused, tvAccusedTime, tvChange, tvComment,
          tvContent, tvLook, tvNoData, tvPlaintiff, tvPlaintiffTime, tvReferee, tvState,
          tvStateTitle, tvSupportDefendant, tvSupportPlaintiff, tvTips, tvTitle, viewComment,
          viewReferee, viewTab);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message ends in
    // something like :id/civ_plaintiff rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, guarantees the constructor never receives a null
    // view and that every @NonNull field holds a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
