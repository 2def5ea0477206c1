package com.ixvera.blackwhiteforum.message;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.MessageRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.message.adapter.WinnerEvaluationAdapter;
import com.ixvera.blackwhiteforum.message.databinding.ActivityPostCommentsBinding;
import com.ixvera.blackwhiteforum.message.model.WinnerEvaluationModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Lists unread winner-evaluation messages (type 4) ten per page, using the post-comments layout
 * binding. Tapping a row opens /court/demonstrate with the messageId.
 */
public class WinnerEvaluationActivity extends BaseStateActivity<ActivityPostCommentsBinding> {

    private WinnerEvaluationAdapter winnerEvaluationAdapter;
    /**
     * 1-based pageNum. Refresh sets it to 1, and load-more increments it before onReload.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("赢家评价", BaseStateActivity.Title.BLACK_TITLE);
        winnerEvaluationAdapter = new WinnerEvaluationAdapter();
        binding.recycler.setAdapter(winnerEvaluationAdapter);
        showProgressView("");
        winnerEvaluationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", winnerEvaluationAdapter.getItem(position).messageId);
                routeActivity("/court/demonstrate", bundle);
            }
        });
        // Marks type 4 messages as read, before the refresh listeners are attached. Its response
        // is not used.
        readMessage();
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                onReload();
            }
        });
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/getUnreadMessage"))
                .addParam("type", 4)
                .addParam("pageNum", page)//当前页
                .addParam("pageSize", 10)//每页大小
                .build().getAsync(new ICallback<MyBasePageListResponse<WinnerEvaluationModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<WinnerEvaluationModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the list and sets the empty view. Any later page
                            // appends.
                            if (page == 1) {
                                winnerEvaluationAdapter.setList(data.data.rows);
                                winnerEvaluationAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                winnerEvaluationAdapter.addData(data.data.rows);
                            }
                            // Load-more stops when the adapter holds as many items as the total.
                            // For example, a total of 15 stops after the second page (10 + 5).
                            binding.refresh.setNoMoreData(data.data.total == winnerEvaluationAdapter.getData().size());
                        }
                        // Both indicators are finished regardless of isSucc(), so neither keeps
                        // spinning.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String errorMsg) {
                        showContentView();
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        toast(errorMsg);
                    }
                });
    }

    private void readMessage() {
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/readMessage"))
                .addParam("type", 4).build().getAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {

                    }

                    @Override
                    public void onFail(int errCode, String errorMsg) {

                    }
                });
    }
}
