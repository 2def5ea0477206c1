/*
 * Lists the users tied to a given user id, one page of 20 at a time, with pull-to-refresh and
 * load-more, and lets each row follow or unfollow its user. The intent supplies the title, user id
 * and list type; type defaults to 1 when absent. page is shared state: refresh resets it to 1,
 * load-more increments it, and onReload fetches whatever page it holds. A successful follow change
 * resets to page 1 and reloads so rows show fresh status.
 */
package com.ixvera.blackwhiteforum.article.homepage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.blackwhiteforum.ArticleRequestApi;
import com.ixvera.blackwhiteforum.article.R;
import com.ixvera.blackwhiteforum.article.databinding.ActivityFansFollowBinding;
import com.ixvera.blackwhiteforum.article.homepage.adapter.FansFollowAdapter;
import com.ixvera.blackwhiteforum.article.homepage.model.FansFollowModel;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 关注和粉丝列表
 */
public class FansFollowActivity extends BaseStateActivity<ActivityFansFollowBinding> {

    private FansFollowAdapter fansFollowAdapter;
    private String userId;
    /**
     * List type sent as-is to the server; distinct from the follow type computed in flow.
     */
    private int type;
    /**
     * 1-based page to fetch next; onReload reads it and its callbacks compare against it.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle(getIntent().getStringExtra("title"), Title.BLACK_TITLE);
        type = getIntent().getIntExtra("type", 1);
        userId = getIntent().getStringExtra("userId");
        fansFollowAdapter = new FansFollowAdapter();
        binding.recycler.setAdapter(fansFollowAdapter);
        // The progress view stays until a load callback calls showContentView.
        showProgressView("");
        // The row's follow button follows or unfollows that user.
        fansFollowAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FansFollowModel item = fansFollowAdapter.getItem(position);
                flow(item.id, item.focusStatus);
            }
        });

        fansFollowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", fansFollowAdapter.getItem(position).id);
                openActivity(HomePageActivity.class, bundle);
            }
        });

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before loading; onFail rolls it back if the load fails.
                page++;
                onReload();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
    }

    /**
     * 关注或取消
     */
    private void flow(String id, int focusStatus) {
        // This local type shadows the field; it is the follow action, not the list type.
        int type;
        // Status 0 or 2 sends type 1 and any other status sends 0; for example status 1 sends 0.
        if (focusStatus == 0 || focusStatus == 2) {
            type = 1;
        } else {
            type = 0;
        }
        ProRequest.get(mActivity)
                .setUrl(ArticleRequestApi.getUrl("/api/v1/user/userFocus/attention"))
                .addParam("toUserId", id)
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            // Resets to the first page so the whole list is reloaded with updated
                            // status.
                            page = 1;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    @Override
    public void onReload() {
        // Captures the page this request is for, so callbacks can tell whether page moved on in
        // the meantime.
        final int requestPage = page;
        ProRequest.get(mActivity)
                .setUrl(ArticleRequestApi.getUrl("/api/v1/userExtend/userFriend"))
                .addParam("toUserId", userId)
                .addParam("type", type)
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<FansFollowModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<FansFollowModel> data) {
                        // Drops a stale response, e.g. when a refresh reset page to 1 while a
                        // page-3 load was still in flight.
                        if (requestPage != page) {
                            return;
                        }
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the list and sets the empty view; later pages
                            // append.
                            if (page == 1) {
                                fansFollowAdapter.setList(data.data.rows);
                                fansFollowAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                fansFollowAdapter.addData(data.data.rows);
                            }
                            // Stops load-more once the loaded row count equals the server total,
                            // e.g. total 45 after pages of 20, 20 and 5.
                            binding.refresh.setNoMoreData(data.data.total == fansFollowAdapter.getData().size());
                        }
                        // Both are finished whichever gesture started the load, so neither spinner
                        // stays on; this also runs when isSucc is false.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (requestPage != page) {
                            return;
                        }
                        // Rolls back the load-more increment so the next load-more requests the
                        // same page again; page 1 is kept as is.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
