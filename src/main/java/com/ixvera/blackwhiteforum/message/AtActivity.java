/*
 * Shows a paged list of type 3 user messages from the unread-message endpoint, ten per page, and
 * asks the server to mark type 3 messages as read as soon as the screen sets up. One listener
 * handles both pull-to-refresh and load-more by setting the shared page field and calling
 * onReload, whose callback replaces or appends rows according to page and restores it after a
 * failed load-more. A row tap opens the article screen with the row's messageId; a child-view tap
 * opens the home page of the user in createBy.
 */
package com.ixvera.blackwhiteforum.message;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.MessageRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.message.adapter.AtMeAdapter;
import com.ixvera.blackwhiteforum.message.databinding.ActivityPostCommentsBinding;
import com.ixvera.blackwhiteforum.message.model.AtModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class AtActivity extends BaseStateActivity<ActivityPostCommentsBinding> {

    private AtMeAdapter atAdapter;
    /**
     * 1-based page number sent as pageNum; shared between the listener and the request callbacks.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("@我", Title.BLACK_TITLE);
        atAdapter = new AtMeAdapter();
        binding.recycler.setAdapter(atAdapter);

        atAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", atAdapter.getItem(position).messageId);
                routeActivity("/article/article", bundle);
            }
        });


        atAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", atAdapter.getItem(position).createBy);
                routeActivity("/article/home_page", bundle);
            }
        });

        showProgressView("");
        // Sent before the refresh listener is registered and not awaited; its outcome is ignored.
        readMessage();
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so pageNum names the next page; onFail undoes this.
                page++;
                onReload();
            }
        });
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/getUnreadMessage"))
                .addParam("type", 3)
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .build().getAsync(new ICallback<MyBasePageListResponse<AtModel>>() {
            @Override
            public void onSuccess(MyBasePageListResponse<AtModel> data) {

                if (data.isSucc()) {
                    showContentView();
                    if (data.isSucc()) {
                        showContentView();

                        // A refresh (page 1) replaces all rows and sets the empty view; later
                        // pages are appended to what is shown.
                        if (page == 1) {
                            atAdapter.setList(data.data.rows);
                            atAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                        } else {
                            atAdapter.addData(data.data.rows);
                        }
                        // Load-more is disabled when the loaded row count equals the total. Example:
                        // total 15 after pages 1 and 2 (10 + 5).
                        binding.refresh.setNoMoreData(data.data.total == atAdapter.getData().size());
                    }
                }
                // Runs even when isSucc is false, so the refresh and load-more indicators stop in
                // every successful callback.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                showContentView();
                // Example: a failed load of page 3 sets page back to 2, so the next load-more asks
                // for page 3 again; page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }
        });
    }

    /**
     * Uses the same type value as onReload's list request; the server's answer and any failure are
     * ignored.
     */
    private void readMessage() {
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/readMessage"))
                .addParam("type", 3)
                .build().getAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
