/*
 * Shows a paged list of type 5 user messages fetched from the unread-message endpoint, ten per
 * page, with pull-to-refresh and load-more, and asks the server to mark type 5 messages as read
 * when the screen sets up. The page field is shared by the refresh listeners, which set it before
 * calling onReload, and by the request callbacks, which use it to choose between replacing and
 * appending rows and roll it back after a failed load-more. Tapping a row opens the court screen
 * when its delFlag is 0; tapping a child view opens the home page of the user in createBy.
 */
package com.ixvera.blackwhiteforum.message;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.MessageRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.message.adapter.ArgumentativeMessageAdapter;
import com.ixvera.blackwhiteforum.message.databinding.ActivityPostCommentsBinding;
import com.ixvera.blackwhiteforum.message.model.DemonstrateModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ArgumentativeMessageActivity extends BaseStateActivity<ActivityPostCommentsBinding> {
    private ArgumentativeMessageAdapter messageAdapter;
    /**
     * 1-based page number sent as pageNum; refresh resets it to 1 and load-more raises it before
     * the request.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("诉讼消息", Title.BLACK_TITLE);
        messageAdapter = new ArgumentativeMessageAdapter();
        binding.recycler.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's messageId is passed on as the id extra to the court screen.
                bundle.putString("id", messageAdapter.getItem(position).messageId);
                //判断法庭是否有效
                if (messageAdapter.getItem(position).delFlag == 0) {
                    routeActivity("/court/demonstrate", bundle);
                } else {
                    toast("法庭已失效");
                }

            }
        });

        messageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DemonstrateModel item = messageAdapter.getItem(position);
                // Rows whose title is 论证成功 or 论证失败 ignore child clicks, so no home page opens for
                // them; title must be non-null here.
                if (item.title.equals("论证成功") || item.title.equals("论证失败")) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("user_id", messageAdapter.getItem(position).createBy);
                routeActivity("/article/home_page", bundle);
            }
        });

        showProgressView("");
        /*上拉加载，下拉刷新*/
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onFail lowers it again so a retry asks for the same
                // page.
                page++;
                onReload();
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        /*已读*/
        readMessage();

    }


    @Override
    public void onReload() {
        // Both refresh and load-more end up here; the current page decides how the callback merges
        // rows.
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/getUnreadMessage"))
                .addParam("pageSize", 10)
                .addParam("type", 5)
                .addParam("pageNum", page)
                .build().getAsync(new ICallback<MyBasePageListResponse<DemonstrateModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<DemonstrateModel> data) {
                        if (data.isSucc()) {
                            showContentView();

                            // Page 1 replaces the whole list and sets the empty view, so a refresh
                            // drops earlier pages; later pages are appended.
                            if (page == 1) {
                                messageAdapter.setList(data.data.rows);
                                messageAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                messageAdapter.addData(data.data.rows);
                            }
                            // Example: total 23 after pages 1, 2 and 3 (10 + 10 + 3) gives 23 ==
                            // 23, so load-more is switched off.
                            binding.refresh.setNoMoreData(data.data.total == messageAdapter.getData().size());
                        }
                        // Both finish calls run whichever gesture started the load, and also when
                        // isSucc is false, so the indicators stop after every successful callback.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        // Example: a failed load of page 3 sets page back to 2, so the next
                        // load-more asks for page 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }


    /**
     * Requests that type 5 messages be marked read, the same type value the list request uses;
     * both the result and any failure are ignored.
     */
    private void readMessage() {
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/v1/userMessage/readMessage"))
                .addParam("type", 5)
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
