/*
 * Binds the activity_article layout to typed references for its header, media, forwarded-post,
 * action and list views. Both inflate overloads build the tree from that layout and end in bind.
 * bind looks up every required ID beneath the root in one pass, in order of ID name, and builds
 * the binding only if all are present. The first missing ID stops the pass and is reported by name
 * in a NullPointerException. Callers then read the final fields, and reach the root through
 * getRoot.
 */
package com.ixvera.blackwhiteforum.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.article.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Has no behaviour beyond holding the references. Any view this screen needs from code has to be a
 * field here, filled in bind and passed through the constructor in the same position.
 */
public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast fixes its type, so the layout's root element has to stay
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civSex;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final CircleImageView forwardCiv;

  @NonNull
  public final RadiusImageView forwardRiv;

  @NonNull
  public final ImageView forwardSex;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUnlike;

  @NonNull
  public final LinearLayoutCompat llForward;

  @NonNull
  public final LinearLayout llForwardLv;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final LinearLayoutCompat llSend;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RadiusImageView rivVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final NineGridTestLayout testLay;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvForwardContent;

  @NonNull
  public final TextView tvForwardFlow;

  @NonNull
  public final AppCompatTextView tvForwardLv;

  @NonNull
  public final TextView tvForwardName;

  @NonNull
  public final TextView tvForwardReplyLv;

  @NonNull
  public final TextView tvForwardTime;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyLv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserComment;

  /**
   * Parameters follow the same order as the lookups in bind, and the argument list there must
   * match it position by position. Two adjacent parameters of the same type can be swapped without
   * a compile error, for example ivLike and ivUnlike, or tvLikeNum and tvLocation.
   */
  private ActivityArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView civSex,
      @NonNull CircleImageView civUser, @NonNull CircleImageView forwardCiv,
      @NonNull RadiusImageView forwardRiv, @NonNull ImageView forwardSex,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLike, @NonNull ImageView ivUnlike,
      @NonNull LinearLayoutCompat llForward, @NonNull LinearLayout llForwardLv,
      @NonNull LinearLayout llLv, @NonNull LinearLayoutCompat llSend,
      @NonNull LinearLayoutCompat llUser, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull RadiusImageView rivVideo,
      @NonNull RelativeLayout rlVideo, @NonNull NineGridTestLayout testLay,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvFollow,
      @NonNull TextView tvForwardContent, @NonNull TextView tvForwardFlow,
      @NonNull AppCompatTextView tvForwardLv, @NonNull TextView tvForwardName,
      @NonNull TextView tvForwardReplyLv, @NonNull TextView tvForwardTime, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLocation, @NonNull AppCompatTextView tvLv, @NonNull TextView tvName,
      @NonNull TextView tvReplyLv, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserComment) {
    this.rootView = rootView;
    this.civSex = civSex;
    this.civUser = civUser;
    this.forwardCiv = forwardCiv;
    this.forwardRiv = forwardRiv;
    this.forwardSex = forwardSex;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivUnlike = ivUnlike;
    this.llForward = llForward;
    this.llForwardLv = llForwardLv;
    this.llLv = llLv;
    this.llSend = llSend;
    this.llUser = llUser;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rivVideo = rivVideo;
    this.rlVideo = rlVideo;
    this.testLay = testLay;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvForwardContent = tvForwardContent;
    this.tvForwardFlow = tvForwardFlow;
    this.tvForwardLv = tvForwardLv;
    this.tvForwardName = tvForwardName;
    this.tvForwardReplyLv = tvForwardReplyLv;
    this.tvForwardTime = tvForwardTime;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvLv = tvLv;
    this.tvName = tvName;
    this.tvReplyLv = tvReplyLv;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserComment = tvUserComment;
  }

  /**
   * Returns the view that was passed to bind, which is the same view inflate produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attach, so the root's
   * layout_* attributes get no parent to resolve against.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it returns the inflated root itself. parent
    // is still passed so the root's layout params come from the XML.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // Attaching happens only after inflation finishes, and before bind runs. A true attachToParent
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the failure path below knows which lookup came back null.
    int id;
    // Lookups run in order of ID name, and the pass stops at the first null. If both tv_title and
    // civ_sex were absent, the break at civ_sex would fire first, and only civ_sex would be named
    // in the exception.
    missingId: {
      id = R.id.civ_sex;
      // findViewById is generic, so the declared type is checked when the result is assigned. A
      // view that exists under this ID but has an unrelated class throws ClassCastException here;
      // it is not treated as missing.
      ImageView civSex = rootView.findViewById(id);
      if (civSex == null) {
        break missingId;
      }

      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.forward_civ;
      CircleImageView forwardCiv = rootView.findViewById(id);
      if (forwardCiv == null) {
        break missingId;
      }

      id = R.id.forward_riv;
      RadiusImageView forwardRiv = rootView.findViewById(id);
      if (forwardRiv == null) {
        break missingId;
      }

      id = R.id.forward_sex;
      ImageView forwardSex = rootView.findViewById(id);
      if (forwardSex == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      ImageView ivUnlike = rootView.findViewById(id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = R.id.ll_forward;
      // The declared type here is LinearLayoutCompat, while ll_lv and ll_forward_lv are declared
      // as plain LinearLayout. Each declaration must match the class of its view in the layout, or
      // assignment fails as described above.
      LinearLayoutCompat llForward = rootView.findViewById(id);
      if (llForward == null) {
        break missingId;
      }

      id = R.id.ll_forward_lv;
      LinearLayout llForwardLv = rootView.findViewById(id);
      if (llForwardLv == null) {
        break missingId;
      }

      id = R.id.ll_lv;
      LinearLayout llLv = rootView.findViewById(id);
      if (llLv == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayoutCompat llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayoutCompat llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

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

      id = R.id.riv_video;
      RadiusImageView rivVideo = rootView.findViewById(id);
      if (rivVideo == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.test_lay;
      // Looked up like any other view; this binding does nothing with the grid beyond returning
      // the reference.
      NineGridTestLayout testLay = rootView.findViewById(id);
      if (testLay == null) {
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

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_forward_content;
      TextView tvForwardContent = rootView.findViewById(id);
      if (tvForwardContent == null) {
        break missingId;
      }

      id = R.id.tv_forward_flow;
      TextView tvForwardFlow = rootView.findViewById(id);
      if (tvForwardFlow == null) {
        break missingId;
      }

      id = R.id.tv_forward_lv;
      // Declared as AppCompatTextView rather than TextView, so the layout must give tv_forward_lv
      // a view of that class or a subclass of it. The same holds for tv_lv.
      AppCompatTextView tvForwardLv = rootView.findViewById(id);
      if (tvForwardLv == null) {
        break missingId;
      }

      id = R.id.tv_forward_name;
      TextView tvForwardName = rootView.findViewById(id);
      if (tvForwardName == null) {
        break missingId;
      }

      id = R.id.tv_forward_reply_lv;
      TextView tvForwardReplyLv = rootView.findViewById(id);
      if (tvForwardReplyLv == null) {
        break missingId;
      }

      id = R.id.tv_forward_time;
      TextView tvForwardTime = rootView.findViewById(id);
      if (tvForwardTime == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      AppCompatTextView tvLv = rootView.findViewById(id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_lv;
      TextView tvReplyLv = rootView.findViewById(id);
      if (tvReplyLv == null) {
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

      id = R.id.tv_user_comment;
      TextView tvUserComment = rootView.findViewById(id);
      if (tvUserComment == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast to LinearLayout is the last
      // check, and a different root type throws ClassCastException here.
      return new ActivityArticleBinding((LinearLayout) rootView, civSex, civUser, forwardCiv,
          forwardRiv, forwardSex, ivCollect, ivLike, ivUnlike, llForward, llForwardLv, llLv,
          llSend, llUser, recycler, refresh, rivVideo, rlVideo, testLay, tvComment, tvContent,
          tvFollow, tvForwardContent, tvForwardFlow, tvForwardLv, tvForwardName, tvForwardReplyLv,
          tvForwardTime, tvLikeNum, tvLocation, tvLv, tvName, tvReplyLv, tvTime, tvTitle,
          tvUserComment);
    }
    // id still holds the failing lookup's ID. For example, a layout without tv_user_comment ends
    // the pass at the final check, and the message ends with a name of the form
    // package:id/tv_user_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
