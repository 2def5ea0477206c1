/*
 * Lists the user's collected articles with pull-to-refresh and load-more. The page field is shared
 * by the two refresh listeners and onReload: the listeners set it, and onReload requests that
 * page. Page 1 replaces the adapter's rows, and any later page appends to them. Tapping a row
 * routes to the article screen with that item's id. initViewsAndEvents only shows the progress
 * view and sends no request itself.
 */
package com.ixvera.blackwhiteforum.mine;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.MineRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.mine.adapter.MineArticleAdapter;
import com.ixvera.blackwhiteforum.mine.databinding.ActivityPublishingBinding;
import com.ixvera.blackwhiteforum.mine.model.MineArtiveModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CollectionActivity extends BaseStateActivity<ActivityPublishingBinding> {

    private MineArticleAdapter mineArticleAdapter;
    /**
     * One-based number of the page most recently requested. A refresh resets it to 1.
     */
    private int page=1;
    @Override
    protected void initViewsAndEvents() {
        initTitle("我的收藏", Title.BLACK_TITLE);
        mineArticleAdapter = new MineArticleAdapter(true);
        binding.recycler.setAdapter(mineArticleAdapter);
        mineArticleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle =new Bundle();
                // The position comes from the adapter, so it indexes the rows currently held,
                // including any pages already appended.
                bundle.putString("id",mineArticleAdapter.getItem(position).id);
                routeActivity("/article/article",bundle);
            }
        });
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
                // The page number goes up before the request and is rolled back if the request
                // fails.
                page++;
                onReload();
            }
        });



    }
    @Override
    public void onReload() {
        // Requests 20 rows of the current page. The type is fixed at 5 for this screen.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/invitation/list"))
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .addParam("type", 5)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<MineArtiveModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<MineArtiveModel> data) {
                        if (data.isSucc()){
                            showContentView();
                            // Page 1 replaces the whole list and sets the empty-state layout, so a
                            // refresh that returns no rows shows the empty view. Later pages are
                            // appended.
                            if (page==1){
                                mineArticleAdapter.setList(data.data.rows);
                                mineArticleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            }else {
                                mineArticleAdapter.addData(data.data.rows);
                            }
                            // Load-more is turned off once the number of rows held equals the
                            // server's total. For example, a total of 45 is reached after pages of
                            // 20, 20 and 5, which stops further loading. If the two counts never
                            // match exactly, load-more stays enabled.
                            binding.refresh.setNoMoreData(data.data.total==mineArticleAdapter.getData().size());
                        }
                        // Both finish calls run even when isSucc is false, so neither the refresh
                        // header nor the load-more footer is left spinning.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        // Example: a failed load-more that moved page from 2 to 3 puts it back to
                        // 2, so the next attempt asks for page 3 again. A failed refresh leaves
                        // page at 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
