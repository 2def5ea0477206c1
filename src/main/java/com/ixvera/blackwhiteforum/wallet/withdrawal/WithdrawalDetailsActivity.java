/*
 * Loads a paged list of withdrawal records, optionally filtered by a date range picked in a
 * calendar dialog. The date button, pull-to-refresh and load-more each adjust the page or filter
 * fields and then call onReload. onReload requests 10 rows for the current page. Page 1 replaces
 * the list, later pages append to it, and responses overtaken by a newer request are dropped.
 */
package com.ixvera.blackwhiteforum.wallet.withdrawal;

import android.view.View;

import com.ixvera.blackwhiteforum.WalletRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.dialog.CalendarScreenDialog;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.wallet.R;
import com.ixvera.blackwhiteforum.wallet.adapter.WithdrawalAdapter;
import com.ixvera.blackwhiteforum.wallet.databinding.ActivityWithdrawalDetailsBinding;
import com.ixvera.blackwhiteforum.wallet.model.WithdrawalModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class WithdrawalDetailsActivity extends BaseStateActivity<ActivityWithdrawalDetailsBinding> {

    private WithdrawalAdapter withdrawalAdapter;
    /**
     * One-based page number. Refresh and a new date range reset it to 1, load-more increments it,
     * and a failed load-more undoes the increment.
     */
    private int page = 1;
    /**
     * Both bounds stay empty until a range is chosen and are still sent, because addParam skips
     * only null values.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现明细", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_smart_date);
        inflate.icCommonTitleBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarScreenDialog dialog = new CalendarScreenDialog(mActivity);
                dialog.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
                    @Override
                    public void OnCalendarListener(String left_date, String right_date) {
                        // Storing the range and resetting to page 1 makes the reload replace the
                        // list instead of appending filtered rows to unfiltered ones.
                        endTime = right_date;
                        startTime = left_date;
                        page = 1;
                        onReload();
                    }
                });
                dialog.show();
            }
        });
        withdrawalAdapter = new WithdrawalAdapter();
        binding.recycler.setAdapter(withdrawalAdapter);

        // The progress view stays until a successful response calls showContentView.
        showProgressView("");
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request so that onReload asks for the next
                // page.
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

    @Override
    public void onReload() {
        // Captures the page this request is for. If a load-more for page 3 is still in flight when
        // the user refreshes, page becomes 1, so the page-3 result no longer matches and is
        // discarded.
        final int requestPage = page;
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/withdraw/queryWithdraws"))
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .addParam("endTime", endTime)
                .addParam("startTime", startTime)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<WithdrawalModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<WithdrawalModel> data) {
                        if (requestPage != page) {
                            return;
                        }
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                withdrawalAdapter.setList(data.data.rows);
                                // The empty view is set with the first page, so a filter that
                                // matches nothing shows the no-data layout.
                                withdrawalAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                withdrawalAdapter.addData(data.data.rows);
                            }
                            // Load-more is disabled once the adapter holds every row. For example,
                            // with a total of 23, pages 1 to 3 load 10 + 10 + 3 rows and the flag
                            // turns on.
                            binding.refresh.setNoMoreData(data.data.total == withdrawalAdapter.getData().size());
                        }
                        // Both spinners are stopped whatever triggered the load, including when
                        // isSucc is false.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                    @Override
                    public void onFail(int errorCode, String error) {
                        if (requestPage != page) {
                            return;
                        }
                        // A failed load-more leaves the page where it was before the request.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();

                    }
                });
    }

}
