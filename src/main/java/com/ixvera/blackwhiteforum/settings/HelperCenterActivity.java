/*
 * Shows a help-center list of fixed question categories and routes taps to a detail screen or to
 * the feedback screen. Setup binds an adapter to the list, disables pull-to-refresh and puts the
 * screen in its progress state. loadData fills the adapter with six hard-coded entries and
 * switches to the content view. Tapping an entry passes its type and title to the detail screen,
 * and the feedback row opens the feedback screen.
 */
package com.ixvera.blackwhiteforum.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.settings.adapter.HelperQuestionAdapter;
import com.ixvera.blackwhiteforum.settings.bean.QuestionBean;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityHelperCenterBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HelperCenterActivity extends BaseStateActivity<ActivityHelperCenterBinding> {
    private HelperQuestionAdapter mAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Help_Center), Title.BLACK_TITLE);
        mAdapter = new HelperQuestionAdapter();
        binding.rvQuestion.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is read from the adapter's own data, so position indexes the same list
                // that setList installed in loadData.
                QuestionBean itemBean = (QuestionBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The question's type key goes under "id" rather than a numeric id, and its title
                // goes under "name".
                bundle.putString("id", itemBean.type);
                bundle.putString("name", itemBean.title);
                openActivity(QuestionDetailActivity.class, bundle);
            }
        });
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }

        });

        // Marks the list as having no further pages and turns off pull-to-refresh, so a pull
        // gesture does not trigger the listener above; reloading goes through onReload.
        binding.srlRefresh.setNoMoreData(true);
        binding.srlRefresh.setEnableRefresh(false);
        binding.llFeed.setOnClickListener(this);
        // The screen stays in the progress state until loadData calls showContentView.
        showProgressView("");
    }

    @Override
    public void onReload() {
        loadData();
    }

    /**
     * Builds the list locally with no network call, so it has no failure path. Each entry pairs a
     * type key with a display title. setList replaces the previous entries rather than appending,
     * so repeated reloads do not duplicate rows.
     */
    private void loadData() {

        List<QuestionBean> dataList = new ArrayList<>();
        dataList.add(new QuestionBean("userRegister", "账号注册"));
        dataList.add(new QuestionBean("passwordReproduction", "密码重置"));
        dataList.add(new QuestionBean("passwordUpdate", "密码修改"));
        dataList.add(new QuestionBean("loginFailed", "登录失败"));
        dataList.add(new QuestionBean("removeAccount", "账号注销"));

        dataList.add(new QuestionBean("otherProblems", "其他问题"));

        mAdapter.setList(dataList);
        showContentView();
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        // Only the feedback row is routed to this handler here.
        if (id == R.id.ll_feed) {
            openActivity(FeedBackActivity.class);
        }
    }
}
