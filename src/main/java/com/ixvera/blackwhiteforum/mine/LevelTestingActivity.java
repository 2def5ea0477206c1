/*
 * Runs a timed level test. startIssue opens a session and gets its serial id, question count and
 * remaining seconds. It then resumes at the question index saved locally for that session and
 * user, and starts a countdown that submits the answers when it runs out. loadIssue fetches the
 * question list, and getIssue renders one question and saves the current index. Picking an option
 * sends that answer with matter and then reloads the list, so the highlighted option comes from
 * the server's stored answer. The previous and next buttons move a 1-based index through the list.
 */
package com.ixvera.blackwhiteforum.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.MineRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.http.MyBaseListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.mine.adapter.LevelAdapter;
import com.ixvera.blackwhiteforum.mine.databinding.ActivityLevelTestingBinding;
import com.ixvera.blackwhiteforum.mine.model.IssueListModel;
import com.ixvera.blackwhiteforum.mine.model.OptionsModel;
import com.ixvera.blackwhiteforum.mine.model.StartAnswerModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LevelTestingActivity extends BaseStateActivity<ActivityLevelTestingBinding> {

    /**
     * Questions of the current session in server order; entry i is shown as question i + 1.
     */
    private List<IssueListModel> issueList;
    private LevelAdapter levelAdapter;
    /**
     * Session returned by startAnswer; getIssue and the saved-index key both need it, so questions
     * are only rendered after startIssue succeeds.
     */
    private StartAnswerModel data;
    /**
     * 1-based position of the shown question, used as both the list index plus one and the value
     * saved per session and user.
     */
    private int issueIndex;
    /**
     * Kept so a second startIssue or onDestroy can cancel the running countdown before it
     * auto-submits.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initViewsAndEvents() {
        initTitle("等级测试", Title.BLACK_TITLE);
        levelAdapter = new LevelAdapter();
        binding.recycler.setAdapter(levelAdapter);

        levelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every option first so only the tapped one shows as selected until the
                // reload replaces the list.
                for (int i = 0; i < levelAdapter.getItemCount(); i++) {
                    levelAdapter.getItem(i).isSelect = false;
                }

                levelAdapter.getItem(position).isSelect = true;
                OptionsModel option = levelAdapter.getItem(position);
                // Sends the tapped answer right away; matter's success reloads the questions, so
                // selection survives moving between questions.
                matter(option.issueId, option.optionItem);
                levelAdapter.notifyDataSetChanged();
         }
        });

        showProgressView("");
        binding.tvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous button is hidden on question 1 in getIssue, which keeps issueIndex
                // from going below 1 through this button.
                issueIndex--;
                getIssue(issueIndex);
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next button is hidden on the last question, which keeps issueIndex from
                // going past issueNum through this button.
                issueIndex++;
                getIssue(issueIndex);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoButtonDialog().show("提示", "确定交卷","取消", "确定", new IDialogListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        submitAnswer();
                    }
                });
            }
        });
        inflate.icCommonTitleBar.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving only closes this screen; the dialog text tells the user the exam time
                // keeps running.
                twoButtonDialog().show("温馨提示", "若中途退出,时间不停,是否退出?","取消", "确定", new IDialogListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onReload() {
        startIssue();
    }

    private void startIssue() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/issue/startAnswer"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<StartAnswerModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<StartAnswerModel> data) {
                        if (data.isSucc(true)) {
                            LevelTestingActivity.this.data = data.data;
                            // Resumes at the question last shown for this session and user, stored
                            // under "serialId_userId"; it defaults to 1 when nothing is saved yet.
                            issueIndex = (int) SPUtils.getInstance().get(mActivity, LevelTestingActivity.this.data.serialId + "_" + AccountManger.getInstance().getUserId(), 1);
                            loadIssue();

                            // Cancels a timer left by an earlier startIssue so two countdowns
                            // never run or auto-submit together.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // surplusDuration is in seconds, so it is multiplied by 1000 for the
                            // timer's milliseconds; it ticks once per second.
                            countDownTimer = new CountDownTimer(LevelTestingActivity.this.data.surplusDuration * 1000, 1000) {
                                @Override
                                public void onTick(long l) {
                                    // Keeps only the part below one hour, so hours are dropped:
                                    // 754,000 ms shows 12:34, and 3,700,000 ms shows 01:40.
                                    l = l % (1000 * 60 * 60 * 24) % (1000 * 60 * 60);
                                    long m = l / (1000 * 60);
                                    long s = l % (1000 * 60) / 1000;
                                    String mStr = m < 10 ? "0" + m : m + "";
                                    String sStr = s < 10 ? "0" + s : s + "";
                                    binding.tvTime.setText("剩余" + mStr + ":" + sStr);
                                }

                                @Override
                                public void onFinish() {
                                    // When time runs out the answers are submitted without asking
                                    // the user.
                                    submitAnswer();
                                }
                            }.start();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void loadIssue() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/issue/getIssueList"))
                .addParam("serialId", data.serialId)
                .build()
                .getAsync(new ICallback<MyBaseListResponse<IssueListModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<IssueListModel> data) {
                        if (data.isSucc()) {
                            issueList = data.data;
                            // An empty list renders nothing and leaves the progress view as it
                            // was.
                            if (!issueList.isEmpty()) {
                                getIssue(issueIndex);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void matter(String id, String result) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/issue/matter"))
                .addParam("id", id)
                .addParam("result",result)
                .build()
                .getAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()){
                            // Reloads the whole list so the new answer is in each question's
                            // result field; getIssue then redraws the current question with it.
                            loadIssue();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void submitAnswer() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/issue/submitAnswer"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> data) {
                        if (data.isSucc(true)) {
                            Bundle bundle = new Bundle();
                            // The response body is the score, passed on to the result screen under
                            // the key "score".
                            bundle.putInt("score", data.data);
                            openActivity(SubmittedSuccessfullyActivity.class, bundle);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * type is the 1-based question number. Besides the buttons, it picks issueList entry type - 1,
     * so it must lie between 1 and the list size.
     */
    private void getIssue(int type) {
        showContentView();
        // The first question hides "previous" and the last hides "next"; submit shows on every
        // question.
        if (type == 1) {
            binding.tvPrevious.setVisibility(View.GONE);
            binding.viewPrevious.setVisibility(View.GONE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
            binding.viewNext.setVisibility(View.VISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);
        } else if (type == data.issueNum) {
            binding.tvPrevious.setVisibility(View.VISIBLE);
            binding.viewPrevious.setVisibility(View.VISIBLE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
            binding.viewNext.setVisibility(View.GONE);
            binding.tvNext.setVisibility(View.GONE);
        } else {
            binding.tvPrevious.setVisibility(View.VISIBLE);
            binding.viewPrevious.setVisibility(View.VISIBLE);
            binding.tvSubmit.setVisibility(View.VISIBLE);
            binding.viewNext.setVisibility(View.VISIBLE);
            binding.tvNext.setVisibility(View.VISIBLE);

        }

        if (issueList != null && !issueList.isEmpty()) {
            IssueListModel dataBean = issueList.get(type - 1);
            binding.tvIndex.setText(type + "/" + data.issueNum);
            // contentType 1 is labelled as a choice question and any other value as a true/false
            // question.
            binding.tvType.setText(dataBean.contentType == 1 ? "选择题" : "判断题");
            binding.tvTitle.setText(dataBean.sort + "," + dataBean.content);
            // Options come as one ";"-separated string. An option is preselected when it equals
            // the saved answer, so options "A;B;C" with result "B" mark only the second.
            String[] options = dataBean.options.split(";");
            String result = dataBean.result;
            List<OptionsModel> array = new ArrayList<>();
            for (int i = 0; i < options.length; i++) {
                OptionsModel optionsDTO = new OptionsModel();
                optionsDTO.issueId = dataBean.id;
                optionsDTO.optionItem = options[i];
                if (result.equals(options[i])) {
                    optionsDTO.isSelect = true;
                }
                array.add(optionsDTO);
            }
            levelAdapter.setList(array);
            String image = dataBean.image;
            // Questions without an image hide the image view so no earlier question's picture
            // remains.
            if (StringUtils.isEmpty(image)) {
                binding.image.setVisibility(View.GONE);
            } else {
                binding.image.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(BaseRequestApi.getImageUrl(image)).into(binding.image);
            }
        }
        // Saves the position after every render so a restarted test reopens on this question; this
        // runs even when the list is still empty.
        SPUtils.getInstance().put(mActivity, data.serialId + "_" + AccountManger.getInstance().getUserId(), issueIndex);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onFinish cannot submit after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action with the same leave confirmation as the title bar's
        // back button.
        twoButtonDialog().show("温馨提示", "若中途退出,时间不停,是否退出?","取消", "确定", new IDialogListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                finish();
            }
        });
    }
}
