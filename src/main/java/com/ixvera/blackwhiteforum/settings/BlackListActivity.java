/*
 * Paged list of blocked users with pull-to-refresh and load-more, where tapping an item's child
 * view unblocks that user. The page field is shared state: refresh resets it to 1, load-more
 * increments it, and onReload fetches that page. onReload replaces the list for page 1 and appends
 * to it otherwise. After a server unblock succeeds, the list reloads from page 1 and the user is
 * also removed from the IM SDK's blacklist.
 */
package com.ixvera.blackwhiteforum.settings;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.mine.R;
import com.ixvera.blackwhiteforum.settings.adapter.BlackListAdapter;
import com.ixvera.blackwhiteforum.settings.bean.BlackListBean;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityBlackListBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseStateActivity<ActivityBlackListBinding> {

    private BlackListAdapter mAdapter;
    /**
     * The page being requested or last loaded, starting at 1; onReload reads it and its callbacks
     * compare against it.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("黑名单", Title.BLACK_TITLE);
        mAdapter = new BlackListAdapter();
        binding.includeRecycle.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.includeRecycle.rvContent.setAdapter(mAdapter);

        // Whole-item taps are accepted and ignored; only the child-view tap does work.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Uses the id of the row at the tapped position as toUserId.
                black(mAdapter.getItem(position).id);
            }
        });

        showProgressView("");
        binding.includeRecycle.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
    }

    /**
     * Sends toUserId with type 2 to the block endpoint. Only a reply that passes isSucc(true)
     * shows the server message, reloads from page 1 and updates the IM blacklist.
     */
    private void black(String id) {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/userExtend/isBlock"))
                .addParam("toUserId", id)
                .addParam("type", 2)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        if (response.isSucc(true)) {
                            //通知腾讯云
                            toast(response.msg);
                            page = 1;
                            onReload();
                            // The IM SDK takes a list, so the single id is wrapped in one; its
                            // result callbacks are empty, so a failure there leaves only the
                            // server-side change.
                            List<String> list = new ArrayList<>();
                            list.add(id);
                            V2TIMManager.getFriendshipManager().deleteFromBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                @Override
                                public void onError(int code, String desc) {

                                }

                                @Override
                                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    @Override
    public void onReload() {
        // Snapshot of the page for this request, so a late reply can be recognised as stale.
        final int requestPage = page;
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/userExtend/blockList"))
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<BlackListBean>>() {

                    @Override
                    public void onSuccess(MyBasePageListResponse<BlackListBean> response) {
                        // Drops replies for a page that is no longer current. For example,
                        // load-more asks for page 3, the user then refreshes (page becomes 1), and
                        // the page 3 reply arrives: 3 != 1, so it is not appended to the fresh
                        // list.
                        if (requestPage != page) {
                            return;
                        }
                        if (response.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                mAdapter.setList(response.data.rows);
                                mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                mAdapter.addData(response.data.rows);
                            }
                            // No more data once the loaded count reaches the total; for example, a
                            // total of 45 at 20 per page ends after page 3 (20 + 20 + 5).
                            binding.includeRecycle.srlRefresh.setNoMoreData(response.data.total == mAdapter.getData().size());
                        }
                        // Both indicators stop for any reply to the current page, including one
                        // that isSucc rejects.
                        binding.includeRecycle.srlRefresh.finishRefresh();
                        binding.includeRecycle.srlRefresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (requestPage != page) {
                            return;
                        }
                        // Steps page back after a failed load-more so the next load-more asks for
                        // the same page again; page 1 never goes below 1.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.includeRecycle.srlRefresh.finishRefresh();
                        binding.includeRecycle.srlRefresh.finishLoadMore();
                    }
                });

    }

    @Override
    public void onClickEvent(View view) {

    }
}
