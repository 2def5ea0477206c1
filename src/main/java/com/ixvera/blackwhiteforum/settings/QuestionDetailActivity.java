/*
 * Shows one help question. Its title comes from the starting intent, and its body is fetched from
 * the server. The intent's "id" extra is sent as configName to the agreement endpoint, and the
 * returned string is shown as HTML. The feedback row opens FeedBackActivity, and onReload is the
 * entry point for loading.
 */
package com.ixvera.blackwhiteforum.settings;

import android.text.Html;
import android.view.View;

import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityHelpDetailBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class QuestionDetailActivity extends BaseStateActivity<ActivityHelpDetailBinding> {

    private String questionId;
    private String questionName;

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Problem_Details), Title.BLACK_TITLE);
        // Read once here, so later reloads send the same id.
        questionId = getIntent().getStringExtra("id");
        questionName = getIntent().getStringExtra("name");
        binding.tvQuestionTitle.setText(questionName);
        // Stays until the loadData callback switches to the content or the empty view.
        showProgressView("");
        binding.llFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(FeedBackActivity.class);
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.ll_feed) {
        }
    }

    @Override
    public void onReload() {
        // Each reload sends the same request again, using the id read at start.
        loadData();
    }


    private void loadData() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName",questionId)
                .build()
                .getAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> response) {
                        // A failed load shows the empty view, where a tap loads again.
                        if (response.isSucc()){
                            showContentView();
                            // Html.fromHtml turns the returned markup into styled text, so tags in
                            // the body show as formatting rather than as raw text.
                            binding.tvQuestionContent.setText(Html.fromHtml(response.data));
                        } else {
                            showEmptyView(response.msg, R.mipmap.ic_logo);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        showEmptyView(errorMsg, R.mipmap.ic_logo);
                    }
                });
    }
}
