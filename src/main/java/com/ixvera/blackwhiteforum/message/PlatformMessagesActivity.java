package com.ixvera.blackwhiteforum.message;

import android.os.Bundle;

import com.ixvera.blackwhiteforum.MessageRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.message.adapter.PlatformMessagesAdapter;
import com.ixvera.blackwhiteforum.message.databinding.ActivityPlatformMessagesBinding;
import com.ixvera.blackwhiteforum.message.model.SystemModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;

public class PlatformMessagesActivity extends BaseStateActivity<ActivityPlatformMessagesBinding> {
    private PlatformMessagesAdapter platformMessagesAdapter;
    private int page = 1;
    @Override
    protected void initViewsAndEvents() {
        initTitle("平台消息", Title.BLACK_TITLE);
        platformMessagesAdapter = new PlatformMessagesAdapter();
        binding.recycler.setAdapter(platformMessagesAdapter);
        platformMessagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", (Serializable) platformMessagesAdapter.getItem(position));
            openActivity(MessageDetailsActivity.class, bundle);
        });
        showProgressView("");
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                onReload();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        readMessage();
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/getUnreadMessage"))
                .addParam("type", 1)
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .build().getAsync(new ICallback<MyBasePageListResponse<SystemModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<SystemModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                platformMessagesAdapter.setList(data.data.rows);
                                platformMessagesAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                platformMessagesAdapter.addData(data.data.rows);
                            }
                            binding.refresh.setNoMoreData(data.data.total == platformMessagesAdapter.getData().size());
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (page > 1) {
                            page -= 1;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    private void readMessage() {
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/readMessage"))
                .addParam("type", 1)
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
