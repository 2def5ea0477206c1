/*
 * Shows a paged list of records from the "/api/v1/bill/gradeBill/list" endpoint, filtered by the
 * inOut argument and a start/end time range, in a RecyclerView inside a SmartRefreshLayout.
 * Pull-to-refresh, load-more and ChangeTimeModel events all set the shared page counter and then
 * call onReload. onReload snapshots that counter and ignores any response whose page no longer
 * matches it. Page 1 results replace the list, and later pages are appended.
 */
package com.ixvera.blackwhiteforum.fraction;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.blackwhiteforum.FractionRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateFragment;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.fraction.R;
import com.ixvera.blackwhiteforum.fraction.adapter.SmartDetailsAdapter;
import com.ixvera.blackwhiteforum.fraction.databinding.FragmentSmartDetailsBinding;
import com.ixvera.blackwhiteforum.fraction.model.ChangeTimeModel;
import com.ixvera.blackwhiteforum.fraction.model.SmartSubModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

public class SmartDetailsFragment extends BaseStateFragment<FragmentSmartDetailsBinding> {

    /**
     * Passes inOut through the fragment arguments, where initViewsAndEvents reads it back under
     * the same "inOut" key.
     */
    public static SmartDetailsFragment getInstance(String inOut) {
        SmartDetailsFragment fragment = new SmartDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("inOut", inOut);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SmartDetailsAdapter smartDetailsAdapter;

    /**
     * One-based page number shared by the listeners, changeTime and both callbacks; the callbacks
     * compare it with the page their request was sent for.
     */
    private int page = 1;
    private String inOut;
    /**
     * Both are sent as request parameters and stay empty until a ChangeTimeModel event sets them.
     */
    private String startTime = "", endTime = "";

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {

        smartDetailsAdapter = new SmartDetailsAdapter();
        binding.recycler.setAdapter(smartDetailsAdapter);
        // Falls back to an empty filter when the argument was stored without an "inOut" value.
        inOut = getArguments().getString("inOut", "");

        showProgressView("");

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh always restarts from the first page, so the success callback will
                // replace the list rather than append to it.
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Advances the counter before the request; onFail steps it back if the request
                // fails.
                page += 1;
                onReload();
            }
        });
    }

    @Override
    public void onReload() {

        // Captures the page this request is for, so each callback can tell whether a later refresh
        // or load-more has moved the counter since.
        final int requestPage = page;
        ProRequest.get(mActivity)
                .setUrl(FractionRequestApi.getUrl("/api/v1/bill/gradeBill/list"))
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .addParam("inOut", inOut)
                .addParam("startTime", startTime)
                .addParam("endTime", endTime)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<SmartSubModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<SmartSubModel> data) {

                        // Drops stale replies. For example, if page 3 is still loading when a
                        // refresh resets page to 1, page 3's reply arrives with requestPage 3 and
                        // page 1, and is ignored.
                        if (requestPage != page) {
                            return;
                        }
                        if (data.isSucc()) {
                            showContentView();

                            // The first page replaces the adapter's data and sets the no-data
                            // layout as the empty view; any other page is added after the rows
                            // already shown.
                            if (requestPage == 1) {
                                smartDetailsAdapter.setList(data.data.rows);
                                smartDetailsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                smartDetailsAdapter.addData(data.data.rows);
                            }
                            // Turns off load-more once the server total equals the rows held. For
                            // example, with total 45 and pageSize 20, the sizes after each page
                            // are 20, 40 and 45, so this is set only after page 3.
                            binding.refresh.setNoMoreData(data.data.total == smartDetailsAdapter.getData().size());
                        }
                        // Both indicators are finished whichever gesture started the request, and
                        // also when isSucc() is false.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String msg) {

                        if (requestPage != page) {
                            return;
                        }
                        // Steps the counter back so the next load-more asks for the failed page
                        // again. For example, a failed page 3 leaves page at 2, and the next
                        // load-more requests 3. Page 1 is never moved below 1.
                        if (page > 1) {
                            page -= 1;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    @Subscribe
    public void changeTime(ChangeTimeModel model) {
        // Stores the new range and reloads from page 1, so the range applies to the whole list,
        // not just to the next page.
        startTime = model.startTime;
        endTime = model.endTime;

        page = 1;
        onReload();
    }

    @Override
    protected boolean isUseEventBus() {
        // Tells the base class that this fragment uses EventBus; the @Subscribe handler changeTime
        // relies on that registration.
        return true;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClickEvent(View view) {

    }
}
