package com.ixvera.blackwhiteforum.message;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.MessageRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.message.adapter.PostCommentsAdapter;
import com.ixvera.blackwhiteforum.message.databinding.ActivityPostCommentsBinding;
import com.ixvera.blackwhiteforum.message.model.PostModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Shows unread post-comment messages (type 2) ten per page. Tapping a row opens the post by its
 * messageId. Tapping a child view opens the commenter's home page by createBy.
 */
public class PostCommentsActivity extends BaseStateActivity<ActivityPostCommentsBinding> {

    private PostCommentsAdapter postCommentsAdapter;
    /**
     * 1-based page number sent as pageNum. Refresh resets it to 1, and load-more increments it
     * before the request is sent.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("帖子评论", BaseStateActivity.Title.BLACK_TITLE);
        postCommentsAdapter = new PostCommentsAdapter();
        binding.recycler.setAdapter(postCommentsAdapter);
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before onReload so the request asks for the next page. Because page
                // is then above 1, onSuccess appends the rows instead of replacing the list.
                page++;
                onReload();
            }
        });
        postCommentsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", postCommentsAdapter.getItem(position).messageId);
                routeActivity("/article/article", bundle);
            }
        });
        postCommentsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", postCommentsAdapter.getItem(position).createBy);
                routeActivity("/article/home_page", bundle);
            }
        });
        // Marks type 2 messages as read when the screen opens. Its response is not used.
        readMessage();
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/getUnreadMessage"))
                .addParam("type", 2)
                .addParam("pageNum", page)//当前页
                .addParam("pageSize", 10)//每页大小
                .build().getAsync(new ICallback<MyBasePageListResponse<PostModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<PostModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1, from the first load or a pull-to-refresh, replaces the whole
                            // list. Later pages append to it. The empty view is only set on this
                            // path.
                            if (page == 1) {
                                postCommentsAdapter.setList(data.data.rows);
                                postCommentsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                postCommentsAdapter.addData(data.data.rows);
                            }
                            // Load-more stops once the loaded row count equals the server total. For
                            // example, a total of 23 stops after the third page (10 + 10 + 3).
                            binding.refresh.setNoMoreData(data.data.total == postCommentsAdapter.getData().size());
                        }
                        // Both finish calls run even when isSucc() is false, so whichever
                        // indicator is showing always stops.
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
                    }
                });
    }

    private void readMessage() {
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/readMessage"))
                .addParam("type", 2).build().getAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                    }

                    @Override
                    public void onFail(int errCode, String errorMsg) {

                    }
                });
    }
}
