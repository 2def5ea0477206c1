/*
 * Shows a review log as a paged list of 10 rows, with pull-to-refresh and load-more, all driven by
 * the shared `page` counter. Refresh sets it to 1, load-more raises it, and onReload requests
 * whatever page it holds. A failed load-more steps it back. Tapping a row opens
 * DemonstrateActivity for that row's tribunal. Tapping a row's child view does one of two things:
 * when isWin is 1 it opens an input popup whose text goes to sendMessage, and otherwise it opens
 * AppealActivity. A successful send reloads the list from page 1.
 */
package com.ixvera.blackwhiteforum.court;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.blackwhiteforum.CourtRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.court.adapter.ReviewRecordsAdapter;
import com.ixvera.blackwhiteforum.court.databinding.ActivityReviewRecordsBinding;
import com.ixvera.blackwhiteforum.court.dialog.InputPopup;
import com.ixvera.blackwhiteforum.court.model.ReviewModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 评审记录
 */
public class ReviewRecordsActivity extends BaseStateActivity<ActivityReviewRecordsBinding> {

    /**
     * 1-based number of the page most recently asked for. The gesture listeners, sendMessage and
     * the reply callbacks all read and change it.
     */
    private int page = 1;
    private ReviewRecordsAdapter reviewRecordsAdapter;


    @Override
    protected void initViewsAndEvents() {
        initTitle("评审记录", Title.BLACK_TITLE);
        reviewRecordsAdapter = new ReviewRecordsAdapter();
        binding.recycler.setAdapter(reviewRecordsAdapter);

        reviewRecordsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ReviewModel item = reviewRecordsAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.tribunalId);
                openActivity(DemonstrateActivity.class, bundle);
            }
        });

        reviewRecordsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ReviewModel item = reviewRecordsAdapter.getItem(position);
                // Only an isWin of exactly 1 leads to the popup. Any other value takes the appeal
                // branch.
                if (item.isWin == 1) {
                    InputPopup inputPopup = new InputPopup(mActivity);
                    inputPopup.setOnSendListener(new InputPopup.onSendListener() {
                        @Override
                        public void send(String value) {
                            // The row item is captured when the child view is clicked, so the
                            // reply is sent for that row's log id even if the list reloads while
                            // the popup is open.
                            sendMessage(value, item.id);
                        }
                    });
                    new XPopup.Builder(mActivity)
                            .autoFocusEditText(true)
                            .autoOpenSoftInput(true)
                            .asCustom(inputPopup)
                            .show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.tribunalId);
                    // AppealActivity gets both the tribunal id and this row's log id, while
                    // DemonstrateActivity above gets only the tribunal id.
                    bundle.putString("logId", item.id);
                    openActivity(AppealActivity.class, bundle);
                }
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before reloading makes onSuccess replace the whole list instead
                // of appending to it.
                page = 1;
                onReload();
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. onFail lowers it again, so a failed load
                // retries the same page next time.
                page++;
                onReload();
            }
        });
        // The loading view stays up until a reply reaches showContentView, either after a
        // successful reply or in onFail.
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Snapshot of the page this request is for. A reply whose snapshot no longer matches
        // `page` is dropped. Example: load-more sets page to 3, then a refresh sets it to 1; when
        // the page-3 reply arrives, 3 != 1, so it does not append to the fresh list.
        final int requestPage = page;
        ProRequest.get(mActivity)
                .setUrl(CourtRequestApi.getUrl("/api/v1/tribunal/tribunalLog/myLogList"))
                .addParam("pageNum", page)
                .addParam("pageSize", 10)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<ReviewModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ReviewModel> data) {
                        if (requestPage != page) {
                            return;
                        }
                        // An unsuccessful reply leaves the list and the loading view unchanged;
                        // only the refresh indicators are closed below.
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                // Page 1 replaces the list. The no-data empty view is attached
                                // here, so it only shows when the first page comes back empty.
                                reviewRecordsAdapter.setList(data.data.rows);
                                reviewRecordsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                reviewRecordsAdapter.addData(data.data.rows);
                            }

                            // Paging stops only when the loaded row count equals the server total.
                            // With total 23 the counts go 10, 20, 23, and then load-more is turned
                            // off.
                            binding.refresh.setNoMoreData(data.data.total == reviewRecordsAdapter.getData().size());
                        }
                        // Both finish calls run so that whichever gesture started the request has
                        // its indicator closed.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        if (requestPage != page) {
                            return;
                        }
                        // Page 1 is never lowered. A higher page goes back by one, so `page` still
                        // matches what the adapter holds.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        toast(error);
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }


    /**
     * Sends the winner's text for one log entry as the logId and winSay parameters. On success it
     * shows the server message and reloads from page 1 so the list shows the change. On failure it
     * shows only the error text, and the list is left as it was.
     */
    private void sendMessage(String value, String id) {
        ProRequest.get(mActivity).setUrl(CourtRequestApi.getUrl("/api/v1/tribunal/tribunalLog/winSay"))
                .addParam("logId", id)
                .addParam("winSay", value)
                .build()
                .getAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            toast(data.msg);
                            page = 1;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        toast(error);
                    }
                });
    }
}
