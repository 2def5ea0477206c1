/*
 * Lists posts whose title matches a search keyword, paging through the same list endpoint with
 * type fixed at 0 and the keyword sent as title. The keyword comes from the arguments set by
 * getInstance and can be swapped later through refresh, which restarts at page 1. Refresh and
 * load-more share the page counter with onReload, whose callbacks ignore replies for a superseded
 * page.
 */
package com.ixvera.blackwhiteforum.home.search;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.HomeRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateFragment;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.home.R;
import com.ixvera.blackwhiteforum.home.databinding.FragmentPostBinding;
import com.ixvera.blackwhiteforum.home.model.ArtiveModel;
import com.ixvera.blackwhiteforum.home.search.adapter.PostAdapter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PostFragment extends BaseStateFragment<FragmentPostBinding> {

    /**
     * Page being requested. Load-more raises it, refresh and a new keyword reset it, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    private PostAdapter postAdapter;
    public String key;

    public static PostFragment getInstance(String key) {
        PostFragment postFragment = new PostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        postFragment.setArguments(bundle);
        return postFragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Read from arguments, so the fragment must be created through getInstance.
        key = getArguments().getString("key");
        postAdapter = new PostAdapter();
        binding.recyclerView.setAdapter(postAdapter);
        postAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", postAdapter.getItem(position).id);
                routeActivity("/article/article", bundle);
            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                onReload();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });

        showProgressView("");
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }


    @Override
    public void onReload() {
        // Captured so a reply for an older page is ignored. After refresh("b") resets page to 1, a
        // pending page-3 reply for the old keyword sees 3 != 1 and returns.
        final int requestPage = page;
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/v1/invitation/list"))
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .addParam("title", key)
                .addParam("type", 0)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<ArtiveModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ArtiveModel> data) {
                        if (requestPage != page) {
                            return;
                        }
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                postAdapter.setList(data.data.rows);
                                // The first page replaces the rows; the no-data layout is set
                                // afterwards so an empty match shows it.
                                postAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                postAdapter.addData(data.data.rows);
                            }
                            // With a page size of 20, a total of 35 stops load-more after the
                            // second page, once 20 + 15 rows are loaded.
                            binding.refresh.setNoMoreData(data.data.total == postAdapter.getData().size());
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (requestPage != page) {
                            return;
                        }
                        // A failed load-more steps page back so the next pull asks for the same
                        // page; unlike the article list, no toast is shown.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }


    @Override
    public void onClickEvent(View view) {

    }

    /**
     * Called by the host with a new keyword. It reloads page 1 directly and relies on the view
     * already being created, since the reply writes to binding.
     */
    public void refresh(String keyX) {
        key = keyX;
        page = 1;
        onReload();
    }
}
