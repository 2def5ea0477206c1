/*
 * Lists the user's past feedback in pages of ten inside a pull-to-refresh layout. The page field
 * holds all the paging state: refresh resets it to 1, load-more raises it, and loadData requests
 * whatever page it holds. Page 1 replaces the list and later pages are appended. A failed or
 * refused load moves page back, so the next load-more asks for the same page again.
 */
package com.ixvera.blackwhiteforum.settings;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.blackwhiteforum.settings.bean.FeedbackRecordBean;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityFeedbackRecordBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordActicity extends BaseActivity<ActivityFeedbackRecordBinding> {
    private FeedbackRecordAdapter mListAdapter;
    private List<FeedbackRecordBean> mListBeanList = new ArrayList<>();
    /**
     * 1-based number of the page last requested. The rollback in loadData keeps it in step with
     * the rows the adapter shows.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mActivity, false);
        initTitle("历史反馈");
        initView();
    }

    private void initView() {
        mListAdapter = new FeedbackRecordAdapter(mActivity);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvContent.setAdapter(mListAdapter);
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        page = 1;
        loadData();
    }

    private void loadData() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/feedback/queryFeedbackList"))
                .addParam("pageSize", 10)
                .addParam("pageNum", page)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<FeedbackRecordBean>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<FeedbackRecordBean> data) {
                        if (data.isSucc()) {
                            // Page 1 replaces the rows rather than appending, so a refresh drops
                            // older rows. The empty view is attached here, after the first page
                            // arrives.
                            if (page == 1) {
                                mListAdapter.setList(data.data.rows);
                                mListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                mListAdapter.addData(data.data.rows);
                            }
                        } else if (page > 1) {
                            page--;
                        }
                        // Both finish calls run whichever gesture started the load. The guard
                        // skips them once the activity is finishing.
                        if (!isFinishing()) {
                            binding.srlRefresh.finishRefresh();
                            binding.srlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (page > 1) {
                            page--;
                        }
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        toast(msg);
                    }
                });
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onClickEvent(View view) {

    }
}
