/*
 * Shows the hot-post ranking from one non-paged endpoint, reloading the whole list on
 * pull-to-refresh and opening the article screen for a tapped row. onReload replaces the adapter
 * contents on success, and both of its callbacks end the refresh indicator.
 */
package com.ixvera.blackwhiteforum.home.search;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.HomeRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseListResponse;
import com.ixvera.blackwhiteforum.home.databinding.ActivityHotSearchBinding;
import com.ixvera.blackwhiteforum.home.model.ArtiveModel;
import com.ixvera.blackwhiteforum.home.search.adapter.SearchArticleAdapter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HotSearchActivity extends BaseStateActivity<ActivityHotSearchBinding> {

    private SearchArticleAdapter articleAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("热搜榜单", Title.BLACK_TITLE);
        articleAdapter = new SearchArticleAdapter();
        binding.recyclerView.setAdapter(articleAdapter);
        // The progress view stays until a reply arrives; a reply whose isSucc is false finishes
        // the refresh but does not switch back to the content view.
        showProgressView("");
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the row's post id to the article route under the id key.
                bundle.putString("id", articleAdapter.getItem(position).id);
                routeActivity("/article/article", bundle);
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onReload();
            }
        });
        // Load-more is turned off because the endpoint returns the full list in one reply, with no
        // page parameters.
        binding.refresh.setEnableLoadMore(false);

    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/v1/invitation/invitationHot/hotInvitationList"))
                .build()
                .getAsync(new ICallback<MyBaseListResponse<ArtiveModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<ArtiveModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // setList replaces every row, so each refresh shows only the latest
                            // ranking.
                            articleAdapter.setList(data.data);
                        }
                        binding.refresh.finishRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the content view comes back and the message is shown as a
                        // toast.
                        showContentView();
                        binding.refresh.finishRefresh();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {

    }
}
