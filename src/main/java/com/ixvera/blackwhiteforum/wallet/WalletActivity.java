/*
 * Shows the user's wallet: a balance fetched from the user extend endpoint and a paged bill list,
 * with buttons that open recharge, withdrawal, details and account binding screens. onReload fires
 * both requests together. Pull to refresh resets page to 1, load more advances it, and onRestart
 * resets and reloads. The page field is shared between the gestures and the list callbacks, which
 * compare it with the page each request was sent for. amount carries the last loaded balance into
 * the withdrawal screen.
 */
package com.ixvera.blackwhiteforum.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.WalletRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.wallet.adapter.WalletAdapter;
import com.ixvera.blackwhiteforum.wallet.balance.BalanceDetailsActivity;
import com.ixvera.blackwhiteforum.wallet.bind.AccountBindingActivity;
import com.ixvera.blackwhiteforum.wallet.databinding.ActivityWalletBinding;
import com.ixvera.blackwhiteforum.wallet.model.RechargeRecordModel;
import com.ixvera.blackwhiteforum.wallet.model.UserExtendModel;
import com.ixvera.blackwhiteforum.wallet.recharge.RechargeActivity;
import com.ixvera.blackwhiteforum.wallet.withdrawal.WithdrawalActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的钱包页面
 */
public class WalletActivity extends BaseStateActivity<ActivityWalletBinding> {
    private WalletAdapter walletAdapter;
    /**
     * Balance text from the last successful loadWallet; it is null until then, so a withdrawal tap
     * before the balance arrives passes null under the amount key.
     */
    private String amount;
    /**
     * 1-based bill page: load more adds one, refresh and onRestart set it to 1, and a failed load
     * more rolls it back.
     */
    private int page=1;


    @Override
    protected void initViewsAndEvents() {


        initTitle("我的钱包", Title.WITH_TITLE_TRANSPARENT);
        inflate.icTransparentTitleBar.rightTitle.setText("绑定账号");
        inflate.icTransparentTitleBar.rightTitle.setTextColor(Color.parseColor("#FFFFFF"));
        inflate.icTransparentTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icTransparentTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AccountBindingActivity.class);
            }
        });


         walletAdapter = new WalletAdapter();
        binding.recycler.setAdapter(walletAdapter);

        binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(RechargeActivity.class);
            }
        });

        binding.tvWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle=new Bundle();
                bundle.putString("amount",amount);
                openActivity(WithdrawalActivity.class,bundle);
            }
        });


        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openActivity(BalanceDetailsActivity.class);
            }
        });

        // Stays in the loading state until loadWallet answers and calls showContentView; a
        // successful bill list load alone does not clear it.
        showProgressView("");

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so loadData sends the next page number.
                page+=1;
                onReload();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                onReload();

            }
        });

    }

    /**
     * Both requests run independently; the balance callbacks end the loading state, and the list
     * callbacks end the refresh gestures.
     */
    @Override
    public void onReload() {
        loadWallet();
        loadData();
    }

    private void loadData() {
        // Snapshot of the page this request asks for. If a refresh resets page while a load more
        // for page 2 is pending, the late page-2 reply sees 2 != 1 and is dropped, only stopping
        // the load-more spinner.
        final int requestPage=page;
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/v1/bill/statementBill/list"))
                .addParam("pageNum",page)
                .addParam("pageSize",10)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<RechargeRecordModel>>() {

                    @Override
                    public void onSuccess(MyBasePageListResponse<RechargeRecordModel> data) {

                        if (requestPage!=page) {
                            binding.refresh.finishLoadMore();
                            return;
                        }
                        if (data.isSucc()){
                            // Page 1 replaces the list and sets the empty view; later pages
                            // append.
                            if (page==1) {
                                walletAdapter.setList(data.data.rows);
                                walletAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            }else {
                                walletAdapter.addData(data.data.rows);
                            }

                            // There is no more data only when the adapter holds exactly total
                            // rows: with total 23 and pageSize 10, a third page of 3 rows brings
                            // the size to 23.
                            binding.refresh.setNoMoreData(data.data.total==walletAdapter.getData().size());
                        }
                        // Both finish calls run whichever gesture started the load, including when
                        // isSucc is false.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Only a failure for the current page above 1 undoes the increment, so the
                        // next load more retries that page: if page 3 fails, page returns to 2 and
                        // the next gesture asks for 3 again.
                        if (requestPage==page && page>1) {
                            page-=1;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Success, server error and failure all call showContentView; on errors the message is toasted
     * and the previous balance stays on screen.
     */
    private void loadWallet() {

        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/v1/userExtend/getUserExtend"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<UserExtendModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserExtendModel> data) {

                        if (data.isSucc()){
                            showContentView();
                            amount = data.data.amount;
                            binding.tvNum.setText(data.data.amount);
                        } else {
                            showContentView();
                            toast(data.msg);
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        showContentView();
                        toast(errorMsg);
                    }
                });
    }

    /**
     * Coming back to this screen, for example from recharge or withdrawal, restarts the list at
     * page 1 and refetches the balance.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        page=1;
        onReload();
    }
}
