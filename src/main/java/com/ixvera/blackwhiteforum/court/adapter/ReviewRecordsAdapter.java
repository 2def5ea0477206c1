/*
 * Binds each ReviewModel in a review-records list to a row showing its time, title, a cover image
 * loaded with Glide, and a status header. The header's text and colour, the content line and the
 * action button all depend on two fields. status picks the branch: 0 is in progress, 1 is a
 * plaintiff win and 2 is a defendant win. userType picks the case within that branch. The tv_state
 * view acts as the action button, and its clicks are forwarded to the child-click listener set by
 * the owning screen.
 */
package com.ixvera.blackwhiteforum.court.adapter;

import android.graphics.Color;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.court.R;
import com.ixvera.blackwhiteforum.court.model.ReviewModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReviewRecordsAdapter extends CommonQuickAdapter<ReviewModel> {

    public ReviewRecordsAdapter() {
        super(R.layout.item_review_records);
        // Registers tv_state with the library's child-click mechanism; without this, taps on the
        // reply or appeal label would not reach the adapter's OnItemChildClickListener.
        addChildClickViewIds(R.id.tv_state);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewModel item) {
        helper.setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_title, item.invitationTitle);

        RadiusImageView riv = helper.getView(R.id.riv);
        // Glide ties the request to the ImageView, so a recycled row cancels its previous load;
        // the logo is shown both while the URL built from invitationCover loads and if that load
        // fails.
        Glide.with(riv)
                .load(BaseRequestApi.getImageUrl(item.invitationCover))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(riv);

        // type gates the winner's reply and the loser's appeal actions; in the decided branches
        // below, tv_state can become visible only when type is 1.
        Integer type = item.type;
        // Each userType case below sets ll_content's visibility explicitly, because a recycled row
        // may still carry the previous item's state.
        if (item.status == 0) {
            helper.setText(R.id.tv_title_state, "进行中");
            helper.setTextColor(R.id.tv_title_state, Color.parseColor("#333333"));
            // While the case is open, roles 1 and 2 get no content line, and roles 3 and 4 get a
            // line saying which side they voted for, with the action button hidden.
            switch (item.userType) {
                case 1:
                    helper.setGone(R.id.ll_content, true);
                    break;
                case 2:
                    helper.setGone(R.id.ll_content, true);
                    break;
                case 3:
                    helper.setGone(R.id.ll_content, false);
                    helper.setGone(R.id.tv_state, true);
                    helper.setText(R.id.tv_content, "你投给了原告");
                    break;
                case 4:
                    helper.setGone(R.id.ll_content, false);
                    helper.setGone(R.id.tv_state, true);
                    helper.setText(R.id.tv_content, "你投给了被告");
                    break;
            }
        } else if (item.status == 1) {
            // In a plaintiff win, userType 1 is labelled the winner and 2 the loser, so 1 is the
            // plaintiff side. The losing label appends the deducted score: gradeNum 5 gives "原告胜利
            // -5智慧分".
            switch (item.userType) {
                case 1://胜利方
                    helper.setText(R.id.tv_title_state, "原告获胜");
                    helper.setTextColor(R.id.tv_title_state, Color.parseColor("#ff539a7c"));
                    helper.setGone(R.id.ll_content, false);
                    helper.setText(R.id.tv_content, "");
                    if (type==1) {
                        helper.setText(R.id.tv_state, "回复");
                        // setGone(true) hides the view, so the reply button appears only while
                        // winSay is empty and disappears once a winner's statement exists.
                        helper.setGone(R.id.tv_state, !StringUtils.isEmpty(item.winSay));
                    }else {
                        helper.setGone(R.id.tv_state, true);
                    }
                    break;
                case 2://失败方
                    helper.setText(R.id.tv_title_state, "原告胜利 -" + item.gradeNum + "智慧分");
                    helper.setTextColor(R.id.tv_title_state, Color.parseColor("#333333"));
                    helper.setGone(R.id.ll_content, false);
                    if (type==1) {
                        helper.setText(R.id.tv_state, "申请上诉");
                        // The appeal button is hidden once isAppeal is 1 and shown for any other
                        // value, including 0.
                        helper.setGone(R.id.tv_state, item.isAppeal==1);
                    }else {
                        helper.setGone(R.id.tv_state, true);
                    }
                    helper.setText(R.id.tv_content, "");
                    break;
                // Voters for the winning side get the green label without a score, while voters
                // for the losing side get the grey label with the deducted score; the status 2
                // branch follows the same rule.
                case 3:
                    helper.setText(R.id.tv_title_state, "原告获胜");
                    helper.setTextColor(R.id.tv_title_state, Color.parseColor("#ff539a7c"));
                    helper.setGone(R.id.ll_content, false);
                    helper.setGone(R.id.tv_state, true);
                    helper.setText(R.id.tv_content, "你投给了原告");
                    break;
                case 4:
                    helper.setText(R.id.tv_title_state, "原告胜利 -" + item.gradeNum + "智慧分");
                    helper.setTextColor(R.id.tv_title_state, Color.parseColor("#333333"));
                    helper.setGone(R.id.ll_content, false);
                    helper.setGone(R.id.tv_state, true);
                    helper.setText(R.id.tv_content, "你投给了被告");
                    break;
            }
        } else if (item.status == 2) {
            switch (item.userType) {
                // The roles swap here: in a defendant win, userType 1 is the loser and 2 the
                // winner, with the same reply and appeal rules as in the status 1 branch.
                case 1://失败方
                    helper.setText(R.id.tv_title_state, "被告胜利 -" + item.gradeNum + "智慧分");
                    helper.setTextColor(R.id.tv_title_state, Color.parseColor("#333333"));
                    helper.setText(R.id.tv_content, "");
                    helper.setGone(R.id.ll_content, false);
                    if (type==1) {
                        helper.setText(R.id.tv_state, "申请上诉");
                        helper.setGone(R.id.tv_state, item.isAppeal==1);
                    }else {
                        helper.setGone(R.id.tv_state, true);
                    }
                    break;
                case 2:
                    helper.setText(R.id.tv_title_state, "被告胜利");
                    helper.setTextColor(R.id.tv_title_state, Color.parseColor("#ff539a7c"));
                    helper.setGone(R.id.ll_content, false);
                    helper.setText(R.id.tv_content, "");
                    if (type==1) {
                        helper.setText(R.id.tv_state, "回复");
                        helper.setGone(R.id.tv_state, !StringUtils.isEmpty(item.winSay));
                    }else {
                        helper.setGone(R.id.tv_state, true);
                    }
                    break;
                case 3:
                    helper.setText(R.id.tv_title_state, "被告胜利 -" + item.gradeNum.intValue() + "智慧分");
                    helper.setTextColor(R.id.tv_title_state, Color.parseColor("#333333"));
                    helper.setGone(R.id.ll_content, false);
                    helper.setGone(R.id.tv_state, true);
                    helper.setText(R.id.tv_content, "你投给了原告");
                    break;
                case 4:
                    helper.setText(R.id.tv_title_state, "被告胜利");
                    helper.setTextColor(R.id.tv_title_state, Color.parseColor("#ff539a7c"));
                    helper.setGone(R.id.ll_content, false);
                    helper.setGone(R.id.tv_state, true);
                    helper.setText(R.id.tv_content, "你投给了被告");
                    break;
            }
        }
    }
}
