/*
 * Shows one paged list of statement bill records for a single inOut filter and an optional date
 * range. initViewsAndEvents attaches the adapter, reads the filter and shows the progress state.
 * onReload fetches page `page` with 10 rows and either replaces or appends them. A BalanceEvent
 * from the bus sets page back to 1, stores the new start and end times, and fetches again.
 */
package com.ixvera.blackwhiteforum.wallet.balance;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.WalletRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateFragment;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.wallet.R;
import com.ixvera.blackwhiteforum.wallet.adapter.BalanceAdapter;
import com.ixvera.blackwhiteforum.wallet.databinding.FragmentBalanceBinding;
import com.ixvera.blackwhiteforum.wallet.model.RechargeRecordModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceFragment extends BaseStateFragment<FragmentBalanceBinding> {

    private BalanceAdapter balanceAdapter;
    private int page = 1;
    private String inOut, startTime = "", endTime = "";

    /**
     * The filter travels in the arguments Bundle under "inOut". initViewsAndEvents reads
     * getArguments() without a null check, so instances must be created through this factory.
     */
    public static BalanceFragment getInstance(String inOut) {
        BalanceFragment fragment = new BalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("inOut", inOut);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View control, Bundle savedInstanceState) {
        balanceAdapter = new BalanceAdapter();
        binding.recycler.setAdapter(balanceAdapter);

        // A missing key falls back to "", the same value the all-records page passes.
        inOut = getArguments().getString("inOut", "");
        showProgressView("");
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void onReload() {
        // startTime and endTime stay "" until a BalanceEvent arrives, and they are sent as empty
        // parameters until then.
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/v1/bill/statementBill/list"))
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .addParam("inOut", inOut)
                .addParam("startTime", startTime)
                .addParam("endTime", endTime)
                .build().getAsync(new ICallback<MyBasePageListResponse<RechargeRecordModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<RechargeRecordModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the whole list and sets the empty view, so rows from
                            // an earlier range never mix with new ones. Any other page appends.
                            if (page == 1) {
                                balanceAdapter.setList(data.data.rows);
                                balanceAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                balanceAdapter.addData(data.data.rows);
                            }
                            // No-more-data is set only when the server total equals the rows held.
                            // For example, total 23 with 23 rows loaded disables loading, while
                            // any mismatch keeps it enabled.
                            binding.refresh.setNoMoreData(data.data.total == balanceAdapter.getData().size());
                        }
                        // Both finish calls run whether or not isSucc() passed, so the refresh
                        // header and footer stop on every success callback as well as on failure.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        toast(msg);
                    }
                });

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void balanceEvent(BalanceEvent event) {
        // page is reset before onReload so that the response takes the replace branch instead of
        // appending to rows from the old range.
        page = 1;
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        onReload();
    }
}
