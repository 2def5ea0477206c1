/*
 * Shows a paged, searchable list of users, either fans or follows as chosen by the intent's "type"
 * extra, with a follow toggle on each row. Search, pull-to-refresh and a successful follow change
 * all reset page to 1 and call onReload. Load-more increments page first. onReload fetches 20 rows
 * for the current page and nickname. Page 1 replaces the list, and later pages append to it. Each
 * response first checks that page has not changed since its request was sent.
 */
package com.ixvera.blackwhiteforum.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.MineRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.mine.adapter.MineFansAdapter;
import com.ixvera.blackwhiteforum.mine.databinding.ActivityMineFansBinding;
import com.ixvera.blackwhiteforum.mine.model.MineFansModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MineFansActivity extends BaseStateActivity<ActivityMineFansBinding> {

    /**
     * 1-based page number of the last requested page; it is stepped back when a load-more fails.
     */
    private int page = 1;
    /**
     * Nickname filter sent with every request; an empty string asks for the unfiltered list.
     */
    private String nickName = "";
    private String title;
    /**
     * List kind sent to the server as "type", taken from the intent and defaulting to 1.
     */
    private int type;
    private MineFansAdapter mineFansAdapter;

    @Override
    protected void initViewsAndEvents() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 1);
        initTitle(title, Title.BLACK_TITLE);
        mineFansAdapter = new MineFansAdapter();
        binding.recycler.setAdapter(mineFansAdapter);

        mineFansAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MineFansModel item = mineFansAdapter.getItem(position);
                // The row's child button toggles following based on the row's current focus
                // status.
                flow(item.id, item.focusStatus);
            }
        });

        mineFansAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", mineFansAdapter.getItem(position).id);
                routeActivity("/article/home_page", bundle);
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // nickName is overwritten before the empty check, so an empty search shows a
                    // toast but later refreshes and page loads run unfiltered.
                    nickName = binding.editSearch.getText().toString();
                    if (StringUtils.isEmpty(nickName)) {
                        toast(binding.editSearch.getHint().toString());
                        return false;
                    }
                    page = 1;
                    onReload();
                }
                // Returns false in every case, so the keyboard handles the action as well.
                return false;
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                page = 1;
                onReload();
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                page++;
                onReload();
            }
        });

        showProgressView("");
    }

    private void flow(String id, int focusStatus) {
        int type = 0;
        // Status 0 or 2 sends type 1 and any other status sends type 0.
        if (focusStatus == 0 || focusStatus == 2) {
            type = 1;
        }
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/user/userFocus/attention"))
                .addParam("toUserId", id)
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            // Reloads from page 1 so the changed follow status and the total count
                            // are fetched fresh.
                            page = 1;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onReload() {
        // Captures the page this request is for; a response that arrives after page has moved on
        // is dropped.
        final int requestPage = page;
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/userExtend/myFriend"))
                .addParam("type", type)
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .addParam("nickName", nickName)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<MineFansModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<MineFansModel> data) {
                        if (requestPage != page) {
                            return;
                        }
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the rows and refreshes the header count, such as
                            // "title(45人)"; later pages only append.
                            if (page == 1) {
                                binding.tvNum.setText(title + "(" + data.data.total + "人)");
                                mineFansAdapter.setList(data.data.rows);
                                mineFansAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                mineFansAdapter.addData(data.data.rows);
                            }
                            // Stops load-more once all rows are loaded: with 45 users at 20 per
                            // page, the third page brings the list to 45.
                            binding.refresh.setNoMoreData(data.data.total == mineFansAdapter.getData().size());
                        }
                        // Both spinners are closed even when isSucc fails; onFail closes them
                        // too.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (requestPage != page) {
                            return;
                        }
                        showContentView();
                        if (page > 1) {
                            // Undoes the increment from load-more so the next attempt asks for the
                            // same page again; page 1 is never decremented.
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
