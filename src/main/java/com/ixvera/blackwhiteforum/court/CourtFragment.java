/*
 * Shows a paged list of tribunals with pull-to-refresh and load-more. Opening a tribunal's detail
 * screen, or either record screen, happens only after checkLogin passes. The page field is shared
 * between the refresh listeners and onReload: refresh resets it to 1, load-more increments it, and
 * onReload fetches that page of 10. Page 1 replaces the list and later pages append to it. When a
 * later page fails, page is stepped back so the next load-more asks for the same page again.
 */
package com.ixvera.blackwhiteforum.court;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.blackwhiteforum.CourtRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateFragment;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.court.adapter.CourtAdapter;
import com.ixvera.blackwhiteforum.court.databinding.FragmentCourtBinding;
import com.ixvera.blackwhiteforum.court.model.CourtModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CourtFragment extends BaseStateFragment<FragmentCourtBinding> {
    private CourtAdapter courtAdapter;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.rlTitle, 0);
        courtAdapter = new CourtAdapter();
        binding.recycler.setAdapter(courtAdapter);

        courtAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("id", courtAdapter.getItem(i).id);
                // When checkLogin returns false, nothing opens from here.
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    openActivity(DemonstrateActivity.class, bundle);
                }
            }
        });

        binding.tvReviewRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    openActivity(ReviewRecordsActivity.class);
                }
            }
        });

        binding.tvSmartScoreRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    openActivity(SmartSubDetailsActivity.class);
                }
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onReload replace the list instead of appending.
                page = 1;
                onReload();
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onReload undoes this if the page fails.
                page++;
                onReload();
            }
        });

        showProgressView("");
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClickEvent(@NonNull View v) {

    }

    /**
     * 1-based page number, starting at 1 so the first onReload loads the first page.
     */
    private int page = 1;

    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(CourtRequestApi.getUrl("/api/v1/tribunal/tribunal/list"))
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .build().getAsync(new ICallback<MyBasePageListResponse<CourtModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<CourtModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Only page 1 sets the list and installs the empty view; later pages
                            // add to what is there.
                            if (page == 1) {
                                courtAdapter.setList(data.data.rows);
                                courtAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                courtAdapter.addData(data.data.rows);
                            }
                            // Loading ends when the adapter holds exactly total items. For
                            // example, with total 25 and pages of 10, the adapter holds 10, then
                            // 20, then 25 after the third page, which turns no-more-data on.
                            binding.refresh.setNoMoreData(data.data.total == courtAdapter.getData().size());
                        } else if (page > 1) {
                            page--;
                        } else {
                            showContentView();
                        }
                        // Both finish calls run on every response, so whichever indicator is
                        // active stops.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure rolls back a later page, always leaves the loading state, and
                        // shows the server's message.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        toast(msg);
                    }
                });
    }
}
