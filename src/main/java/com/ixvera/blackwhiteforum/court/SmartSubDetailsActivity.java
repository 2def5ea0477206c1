/*
 * Shows a score total above a paged list of score entries, 20 per page. onReload starts two
 * separate requests: loadNum fetches the total and switches between the content and empty views,
 * and loadData fetches the list page held in `page`. Refresh and load-more change `page` and call
 * only loadData, so the total is fetched again only through onReload. A failed list request lowers
 * the page again and shows no message.
 */
package com.ixvera.blackwhiteforum.court;

import com.ixvera.blackwhiteforum.CourtRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.court.R;
import com.ixvera.blackwhiteforum.court.adapter.SmartSubAdapter;
import com.ixvera.blackwhiteforum.court.databinding.ActivitySmartSubDetailsBinding;
import com.ixvera.blackwhiteforum.court.model.SmartSubDetailsModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 智慧分明细
 */
public class SmartSubDetailsActivity extends BaseStateActivity<ActivitySmartSubDetailsBinding> {

    private SmartSubAdapter smartSubAdapter;
    /**
     * 1-based number of the page most recently asked for. The gesture listeners change it, and
     * loadData and its callbacks read it.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("智慧分明细", Title.BLACK_TITLE);
        smartSubAdapter = new SmartSubAdapter();
        binding.recycler.setAdapter(smartSubAdapter);

        // Only loadNum switches to the content view, or to the empty view when the score request
        // fails, whatever the list does.
        showProgressView("");

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting the page to 1 makes the next successful reply replace the list instead
                // of appending to it.
                page = 1;
                loadData();
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. onFail lowers it again if the load fails.
                page++;
                loadData();
            }
        });
    }

    @Override
    public void onReload() {
        // The two requests run at the same time, and nothing orders their replies. The list can
        // fill in before or after the total arrives.
        loadNum();
        loadData();
    }

    private void loadData() {
        ProRequest.get(mActivity)
                .setUrl(CourtRequestApi.getUrl("/api/v1/bill/gradeBill/list"))
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<SmartSubDetailsModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<SmartSubDetailsModel> data) {
                        // An unsuccessful reply changes nothing in the list; it only closes the
                        // refresh indicators below.
                        if (data.isSucc()) {
                            // Page 1 replaces the list and attaches the no-data empty view. Later
                            // pages append their rows.
                            if (page == 1) {
                                smartSubAdapter.setList(data.data.rows);
                                smartSubAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                smartSubAdapter.addData(data.data.rows);

                            }
                            // Paging stops when the loaded row count equals the server total. With
                            // total 45 and pageSize 20, counts go 20, 40, 45, then stop.
                            binding.refresh.setNoMoreData(data.data.total == smartSubAdapter.getData().size());
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        // Page 1 is never lowered. A higher page goes back by one, so the next
                        // load-more asks for the same page again.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Fetches the score total with no parameters. The result decides which state view the screen
     * shows.
     */
    private void loadNum() {
        ProRequest.get(mActivity)
                .setUrl(CourtRequestApi.getUrl("/api/v1/bill/gradeBill/getGradeNum"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Appending "" turns the Integer into text. A null value would show as
                            // "null".
                            binding.tvNum.setText(data.data + "");
                        } else {
                            // An unsuccessful reply shows the server message with the logo in the
                            // empty view, replacing the content.
                            showEmptyView(data.msg, R.mipmap.ic_logo);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        showEmptyView(error, R.mipmap.ic_logo);
                    }
                });
    }
}
