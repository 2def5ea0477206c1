/*
 * Shows a paged list of users matching a search key, each with a follow button, inside a
 * pull-to-refresh layout. The key comes from fragment arguments and can be replaced later through
 * refresh. Pull-to-refresh, load-more, refresh and a successful follow request all set page and
 * then call onReload, which fetches one page of 15 rows. Each reply is checked against the key and
 * page captured when its request was sent, and a stale reply is dropped. Tapping an item opens a
 * user home-page route with the user's id, and tapping the follow button calls flow.
 */
package com.ixvera.blackwhiteforum.home.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.blackwhiteforum.HomeRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateFragment;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.home.R;
import com.ixvera.blackwhiteforum.home.databinding.FragmentPostBinding;
import com.ixvera.blackwhiteforum.home.search.adapter.UserAdapter;
import com.ixvera.blackwhiteforum.home.search.model.SearchUserModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class UserFragment extends BaseStateFragment<FragmentPostBinding> {

    /**
     * Current search text. refresh replaces it, and onReload reads it for every request.
     */
    public String key;
    private UserAdapter userAdapter;
    /**
     * One-based number of the page being requested. Page 1 replaces the list, and higher pages
     * append to it.
     */
    private int page = 1;

    public static UserFragment getInstance(String content) {
        UserFragment fragment = new UserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        userAdapter = new UserAdapter();
        binding.recyclerView.setAdapter(userAdapter);
        key = getArguments().getString("key");
        // Shows the loading state; the first reply, success or failure, switches to the content
        // view.
        showProgressView("");
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("user_id", ((SearchUserModel)userAdapter.getItem(position)).id);
                routeActivity("/article/home_page",bundle);
            }
        });
        userAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SearchUserModel data = userAdapter.getItem(position);
                // Passes the row's current follow status so flow can pick the request type. The
                // row is not updated in place; it changes when the list reloads.
                flow(data.id,data.focusStatus);
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; onFail steps it back, so a retried load-more asks
                // for the same page again.
                page++;
                onReload();
            }
        });

    }
    /**
     * Sends a follow change for one user. Type 1 goes with statuses 0 and 2, which UserAdapter
     * shows as the "+关注" button, and type 0 goes with any other status. On success the list
     * reloads from page 1, so every row's status comes fresh from the server. On failure the error
     * text is shown as a toast.
     */
    private void flow(String userId, int focusStatus) {
        int type = 1;
        if (focusStatus == 0 || focusStatus == 2) {
            type = 1;
        } else {
            type = 0;
        }
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/v1/user/userFocus/attention"))
                .addParam("toUserId",userId)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if(data.isSucc(true)){
                            page = 1;
                            onReload();
                        }
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
    }

    @Override
    public void onReload() {
        // Snapshots key and page for this request. Example: a reply for "a" arrives after the user
        // has searched "ab"; it sees key "ab" and returns without touching the list or the refresh
        // indicators.
        final String reqKey = key;
        final int reqPage = page;
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/v1/user/userFocusList"))
                .addParam("searchData", key)
                .addParam("pageNum", page)
                .addParam("pageSize", 15)
                .build().getAsync(new ICallback<MyBasePageListResponse<SearchUserModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<SearchUserModel> data) {
                        if (reqPage != page || !TextUtils.equals(reqKey, key)) {
                            return;
                        }
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the rows and sets the empty-state layout; later
                            // pages append.
                            if (page == 1) {
                                userAdapter.setList(data.data.rows);
                                userAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                userAdapter.addData(data.data.rows);
                            }
                            // Load-more stops once the adapter holds as many rows as the server's
                            // total. For example, a total of 32 is reached after page 3 (15 + 15 +
                            // 2).
                            binding.refresh.setNoMoreData(data.data.total== userAdapter.getData().size());
                        }
                        // Both indicators are stopped whichever gesture started the request, even
                        // when isSucc is false.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (reqPage != page || !TextUtils.equals(reqKey, key)) {
                            return;
                        }
                        // Undoes the load-more increment; page 1 stays at 1.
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
     * Entry point for the hosting activity: it stores the new text and restarts from page 1.
     */
    public void refresh(String input) {
        this.key = input;
        page = 1;
        onReload();
    }
}
