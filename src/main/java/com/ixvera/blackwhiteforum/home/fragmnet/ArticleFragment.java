/*
 * Shows one paged list of posts from the invitation list endpoint, filtered by the type and typeId
 * passed in through getInstance, and opens the article screen when a row is tapped.
 * Pull-to-refresh resets the shared page counter to 1 and load-more raises it, and both then call
 * onReload. Its callbacks replace or append rows and drop replies for a page that is no longer
 * current. Scrolling posts String events on the default EventBus, and the change subscriber
 * reloads from page 1 on a login or refresh event.
 */
package com.ixvera.blackwhiteforum.home.fragmnet;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.blackwhiteforum.HomeRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateFragment;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.home.R;
import com.ixvera.blackwhiteforum.home.adpater.ArticleAdapter;
import com.ixvera.blackwhiteforum.home.databinding.FragmentArticleBinding;
import com.ixvera.blackwhiteforum.home.model.ArtiveModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArticleFragment extends BaseStateFragment<FragmentArticleBinding> {
    /**
     * Current page, starting at 1. Load-more raises it before the request, refresh and events
     * reset it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Sent as the type parameter; type 3 loads nothing until the user is logged in.
     */
    private int type;
    private String id;
    private ArticleAdapter articleAdapter;

    /**
     * Keeps type and id in the fragment arguments, which initViewsAndEvents reads back; creating
     * the fragment another way leaves getArguments null there.
     */
    public static ArticleFragment getInstance(int type, String id) {
        ArticleFragment articleFragment = new ArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        type = getArguments().getInt("type", 0);
        id = getArguments().getString("id");
        articleAdapter = new ArticleAdapter();
        binding.recyclerView.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", articleAdapter.getItem(position).id);
                routeActivity("/article/article", bundle);
            }
        });
        // For type 3 without a login, no progress view is shown and the no-data layout is set
        // instead, so the list stays empty until a login event reloads it.
        if (type == 3) {
            if (AccountManger.getInstance().isLogin()) {
                showProgressView("");
            } else {
                articleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
            }
        } else {
            showProgressView("");
        }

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


        // 根据滚动位置/方向通知首页切换状态栏样式
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The edge checks come before the direction checks. At the top the first string is
                // posted even for a downward dy, and at the bottom the second. Mid-list, dy -12
                // posts the first string, dy 8 the second, and dy 0 posts nothing.
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.e("apis", "onScrolled: 上");
                    EventBus.getDefault().post("改变首页状态栏");
                } else if (!recyclerView.canScrollVertically(1)) {
                    Log.e("apis", "onScrolled: 下");
                    EventBus.getDefault().post("改变首页状态栏了");
                } else if (dy < 0) {
                    Log.e("apis", "onScrolled: 上滑");
                    EventBus.getDefault().post("改变首页状态栏");
                } else if (dy > 0) {
                    Log.e("apis", "onScrolled: 下滑");
                    EventBus.getDefault().post("改变首页状态栏了");
                }
            }
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }


    @Override
    public void onReload() {
        // Snapshot of the page this request is for. If a refresh sets page to 1 while a page-2
        // load-more is pending, the page-2 reply sees 2 != 1 and is dropped, leaving the
        // indicators to the newer request.
        final int requestPage = page;
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/v1/invitation/list"))
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .addParam("type", type)
                .addParam("typeId", id)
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
                                // Page 1 replaces all rows and scrolls to the top only when there
                                // are rows; the no-data layout is set afterwards so it shows for
                                // an empty result.
                                articleAdapter.setList(data.data.rows);
                                if (!data.data.rows.isEmpty()) {
                                    binding.recyclerView.scrollToPosition(0);
                                }
                                articleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                articleAdapter.addData(data.data.rows);
                            }
                            // Load-more stops once the loaded count equals total, for example 20 +
                            // 20 + 5 rows against a total of 45.
                            binding.refresh.setNoMoreData(data.data.total == articleAdapter.getData().size());
                        }
                        // Both indicators are finished even when isSucc is false, so neither
                        // spinner stays open after a server-side error.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (requestPage != page) {
                            return;
                        }
                        // A failed load-more goes back to the last page that loaded, so it is requested again.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        toast(msg);
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * Handles String events. A login success reloads page 1 at once, while the refresh event
     * starts the layout's animated refresh, whose onRefresh listener resets page and reloads. Any
     * other string, including the status-bar strings posted above, is ignored here.
     */
    @Subscribe
    public void change(String changType) {
        if ("登录成功".equals(changType)) {
            page = 1;
            onReload();
        } else if ("刷新首页数据".equals(changType)) {
            page = 1;
            binding.refresh.autoRefresh();
        }
    }
}
