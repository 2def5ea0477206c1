/*
 * Shows the user's grade page: the current level, a progress bar toward the next level, and lock
 * or unlock labels for levels one to five. Each resume reloads by firing two independent requests,
 * one for the user's grade numbers and one for the grade list, and each callback switches to the
 * content view on success or failure. Tapping the level label fetches the rank rules text and
 * shows it in RulesPopup, and the points label opens SmartDetailsActivity. The grade list is
 * checked against the cached account's grade to decide which levels are unlocked.
 */
package com.ixvera.blackwhiteforum.fraction;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.FractionRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateFragment;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.http.MyBaseListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.fraction.databinding.FragmentFractionBinding;
import com.ixvera.blackwhiteforum.fraction.dialog.RulesPopup;
import com.ixvera.blackwhiteforum.fraction.model.GradeScoreModel;
import com.ixvera.blackwhiteforum.wallet.model.UserExtendModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class FractionFragment extends BaseStateFragment<FragmentFractionBinding> {

    /**
     * Cached account info read when the views are set up.
     */
    private UserInfo userInfo;
    /**
     * Grade list from the last successful response, stored by initData.
     */
    private List<GradeScoreModel> data;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.rlTitle, 0);
        binding.tvLv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAgreement();
            }
        });
        binding.tvSmarts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SmartDetailsActivity.class);
            }
        });

        // The cached account is read directly, and gradeName is dereferenced without a null check.
        userInfo = AccountManger.getInstance().getUserInfo();
        String levelName = userInfo.gradeName;
        // The progress state stays until either request answers; a failure shows its message.
        showProgressView("");
    }

    @Override
    public void onReload() {
        // The two requests run independently, and whichever answers first switches to the content
        // view.
        loadData();
        loadGradeNum();
    }

    /**
     * Fills the current level labels, the points text and the progress bar from the user's grade
     * data.
     */
    private void loadGradeNum() {
        ProRequest.get(mActivity).setUrl(FractionRequestApi.getUrl("/api/v1/userExtend/getUserExtend"))
                .build().getAsync(new ICallback<MyBaseResponse<UserExtendModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserExtendModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Both the current level label and the bar's start label show LV
                            // followed by gradeId.
                            binding.tvCurrentLevel.setText("LV" + data.data.gradeId);
                            binding.tvStart.setText("LV" + data.data.gradeId);
                            // Zero remaining experience is treated as top level: max and progress
                            // are both gradeNum, so the bar is full and the next-level label is
                            // hidden. For example, with gradeNum 120 the bar reads 120 of 120.
                            if ((data.data.poorExperience == 0)) {
                                binding.tvGrowthValue.setText("智慧分 : " + data.data.gradeNum);
                                binding.pbIndex.setMax(data.data.gradeNum);
                                binding.pbIndex.setProgress(data.data.gradeNum.intValue());
                                binding.tvEnd.setText("LV" + data.data.nextGradeId);
                                binding.tvEnd.setVisibility(View.GONE);
                            } else {
                                binding.tvGrowthValue.setText("智慧分 : " + data.data.gradeNum);
                                // The max is the points held plus the points still needed, so with
                                // gradeNum 120 and poorExperience 80 the bar reads 120 of 200,
                                // which is 60 percent full.
                                binding.pbIndex.setMax(data.data.poorExperience + data.data.gradeNum.intValue());
                                binding.pbIndex.setProgress(data.data.gradeNum.intValue());
                                binding.tvEnd.setText("LV" + data.data.nextGradeId);
                            }
                        } else {
                            showContentView();
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means both requests run again every time the fragment comes back to the
        // foreground, not only on first display.
        onReload();
    }

    private void loadData() {
        ProRequest.get(mActivity).setUrl(FractionRequestApi.getUrl("/api/v1/grade/getpGradeList"))
                .build().getAsync(new ICallback<MyBaseListResponse<GradeScoreModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<GradeScoreModel> data) {
                        // An error response still leaves the progress state and shows the server's
                        // message.
                        if (data.isSucc()) {
                            showContentView();
                            initData(data);
                        } else {
                            showContentView();
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        toast(msg);
                    }
                });
    }

    /**
     * Reads the grade again from the account cache and does nothing if it is absent. Each list
     * entry is routed by its id to one of the five level labels; any id outside 1 to 5 is ignored.
     * Level 1 is always shown as unlocked. Higher levels are unlocked when the user's grade is at
     * least the id, so with grade 3, levels 1 to 3 show as unlocked and levels 4 and 5 show the
     * points needed from minWisdom in red with the locked background.
     */
    private void initData(MyBaseListResponse<GradeScoreModel> data) {
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null) {
            int userGrade = userInfo.gradeId;
            // Kept in the field as well as used for the labels, so later reads see the list from
            // the latest response.
            this.data = data.data;
            for (int i = 0; i < this.data.size(); i++) {
                GradeScoreModel bean = this.data.get(i);
                switch (bean.id) {
                    case 1:
                        binding.tvLv1.setText("已解锁");
                        binding.tvLv1.setTextColor(Color.parseColor("#ff539a7c"));
                        binding.tvLv1.setBackgroundResource(R.mipmap.ic_unlocked);
                        break;
                    case 2:
                        // The same unlock rule is repeated for ids 2 to 5, with only the target
                        // label changing.
                        if (userGrade >= bean.id) {
                            binding.tvLv2.setText("已解锁");
                            binding.tvLv2.setTextColor(Color.parseColor("#ff539a7c"));
                            binding.tvLv2.setBackgroundResource(R.mipmap.ic_unlocked);
                        } else {
                            binding.tvLv2.setText("达到" + bean.minWisdom + "智慧分解锁");
                            binding.tvLv2.setTextColor(Color.parseColor("#DE635A"));
                            binding.tvLv2.setBackgroundResource(R.mipmap.ic_locked);
                        }
                        break;
                    case 3:
                        if (userGrade >= bean.id) {
                            binding.tvLv3.setText("已解锁");
                            binding.tvLv3.setTextColor(Color.parseColor("#ff539a7c"));
                            binding.tvLv3.setBackgroundResource(R.mipmap.ic_unlocked);
                        } else {
                            binding.tvLv3.setText("达到" + bean.minWisdom + "智慧分解锁");
                            binding.tvLv3.setTextColor(Color.parseColor("#DE635A"));
                            binding.tvLv3.setBackgroundResource(R.mipmap.ic_locked);
                        }
                        break;
                    case 4:
                        if (userGrade >= bean.id) {
                            binding.tvLv4.setText("已解锁");
                            binding.tvLv4.setTextColor(Color.parseColor("#ff539a7c"));
                            binding.tvLv4.setBackgroundResource(R.mipmap.ic_unlocked);
                        } else {
                            binding.tvLv4.setText("达到" + bean.minWisdom + "智慧分解锁");
                            binding.tvLv4.setTextColor(Color.parseColor("#DE635A"));
                            binding.tvLv4.setBackgroundResource(R.mipmap.ic_locked);
                        }
                        break;
                    case 5:
                        if (userGrade >= bean.id) {
                            binding.tvLv5.setText("已解锁");
                            binding.tvLv5.setTextColor(Color.parseColor("#ff539a7c"));
                            binding.tvLv5.setBackgroundResource(R.mipmap.ic_unlocked);
                        } else {
                            binding.tvLv5.setText("达到" + bean.minWisdom + "智慧分解锁");
                            binding.tvLv5.setTextColor(Color.parseColor("#DE635A"));
                            binding.tvLv5.setBackgroundResource(R.mipmap.ic_locked);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Fetches the agreement stored under rankRule and shows its text in a RulesPopup; failures are
     * silent here, and what isSucc(true) does beyond the check is decided by the response class.
     */
    private void getAgreement() {
        ProRequest.get(mActivity).setUrl(FractionRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", "rankRule").build().getAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc(true)) {
                            RulesPopup popup = new RulesPopup(mActivity, data.data);
                            new XPopup.Builder(mActivity)
                                    .asCustom(popup).show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClickEvent(View view) {

    }
}
