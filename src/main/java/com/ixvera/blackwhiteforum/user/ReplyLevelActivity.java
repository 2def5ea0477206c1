/*
 * Screen for choosing which user grade may reply to the current user. It loads the grade list from
 * the server. It marks the entry whose id equals the "reply" intent extra, which defaults to 1.
 * Tapping any row posts that grade's id right away. On success it returns the id to the caller as
 * the "reply" extra and closes.
 */
package com.ixvera.blackwhiteforum.user;

import android.content.Intent;
import android.view.View;

import com.ixvera.blackwhiteforum.UserRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.user.adapter.ReplyLevelAdapter;
import com.ixvera.blackwhiteforum.user.databinding.ActivityReplyLevelBinding;
import com.ixvera.blackwhiteforum.user.model.ReplyLevelModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 类描述：设置被回复等级
 */
public class ReplyLevelActivity extends BaseStateActivity<ActivityReplyLevelBinding> {

    /**
     * Id of the currently chosen grade, used only to preselect a row when the list arrives.
     */
    private int reply;
    private ReplyLevelAdapter replyLevelAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("被回复等级", Title.BLACK_TITLE);
        reply = getIntent().getIntExtra("reply", 1);
        replyLevelAdapter = new ReplyLevelAdapter();
        binding.recycler.setAdapter(replyLevelAdapter);
        // Shows a loading state until onReload's request replaces it with content or an empty
        // view.
        showProgressView("");
        replyLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ReplyLevelModel replyLevel = replyLevelAdapter.getItem(position);
                // The tap changes no selection locally; it goes straight to the server.
                setReply(replyLevel.id);
            }
        });
    }

    @Override
    public void onReload() {
        // A GET with no parameters; both a server-side failure and a network failure end in the
        // empty view with a message.
        ProRequest.get(mActivity).setUrl(UserRequestApi.getUrl("/api/v1/grade/gradeList")).build().getAsync(new ICallback<MyBaseListResponse<ReplyLevelModel>>() {
            @Override
            public void onSuccess(MyBaseListResponse<ReplyLevelModel> data) {
                if (data.isSucc()) {
                    showContentView();
                    List<ReplyLevelModel> list = data.data;
                    // Only the first row whose id matches is marked, and the loop stops there.
                    // Example: reply=2 with ids 1, 2, 3 marks the second row. If no id matches,
                    // nothing is selected.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).id == reply) {
                            list.get(i).isSelect = true;
                            break;
                        }
                    }
                    replyLevelAdapter.setList(list);
                } else {
                    showEmptyView(data.msg, R.mipmap.ic_logo);
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
                showEmptyView(error, R.mipmap.ic_logo);
            }
        });
    }

    //设置回复等级
    public void setReply(int replyLevel) {
        ProRequest.get(mActivity).setUrl(UserRequestApi.getUrl("/api/v1/userExtend/setReplyGrade"))
                .addParam("replyGradeId", replyLevel)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            // The result is set before finish so the caller receives the new grade
                            // id.
                            setResult(RESULT_OK, new Intent().putExtra("reply", replyLevel));
                            toast(data.msg);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        // On network failure the screen stays open, so the user can tap again.
                        toast(error);
                    }
                });
    }
}
