package com.ixvera.blackwhiteforum.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.MessageRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.message.adapter.SearchMessageAdapter;
import com.ixvera.blackwhiteforum.message.databinding.ActivitySearchMessageBinding;
import com.ixvera.blackwhiteforum.message.model.UserModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Searches users by keyword, 15 per page. Tapping a row opens that user's home page, and a child
 * view toggles follow on that row.
 */
public class SearchMessageActivity extends BaseStateActivity<ActivitySearchMessageBinding> {

    private SearchMessageAdapter searchMessageAdapter;
    private int page = 1;
    /**
     * Last text submitted through the search action. Refresh and load-more reuse it, so typing
     * without pressing search does not change later pages.
     */
    private String key;

    @Override
    protected void initViewsAndEvents() {
        initTitle("", BaseStateActivity.Title.CUSTOM);
        // Pads the custom title row by the status bar height so it sits below the status bar.
        binding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(mActivity), 0, 0);
        searchMessageAdapter = new SearchMessageAdapter();
        binding.recycler.setAdapter(searchMessageAdapter);
        searchMessageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", searchMessageAdapter.getItem(position).id);
                routeActivity("/article/home_page", bundle);
            }
        });
        searchMessageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UserModel userModel = searchMessageAdapter.getItem(position);
                // Sends the row's id and focusStatus. The list reloads from page 1 after the
                // server accepts the change.
                flow(userModel.id, userModel.focusStatus);
            }
        });
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the IME search action is handled. Other actions return false and keep their
                // default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    key = binding.editSearch.getText().toString();
                    // An empty keyword shows the field's hint as a toast and sends no request. key
                    // still keeps the empty text, which later refreshes will send.
                    if (StringUtils.isEmpty(key)) {
                        toast(binding.editSearch.getHint().toString());
                        return false;
                    }
                    page = 1;
                    loadData();
                    flag = true;
                }
                return flag;
            }
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field has text.
                if (StringUtils.isEmpty(s.toString())) {
                    binding.ivSearchClear.setVisibility(View.GONE);
                } else {
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field leaves key and the current results as they are. The next
                // search action or refresh decides what is shown.
                binding.editSearch.setText("");
                binding.ivSearchClear.setVisibility(View.GONE);
            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request, so onSuccess appends when page is not 1.
                page++;
                loadData();
            }
        });
        // Puts focus in the search field when the screen opens.
        binding.editSearch.requestFocus();
    }

    private void loadData() {
        final int requestPage = page;
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/v1/user/userFocusList"))
                .addParam("searchData", key)
                .addParam("pageNum", page)
                .addParam("pageSize", 15)
                .build().getAsync(new ICallback<MyBasePageListResponse<UserModel>>() {
            @Override
            public void onSuccess(MyBasePageListResponse<UserModel> data) {
                if (requestPage != page) {
                    return;
                }
                if (data.isSucc()) {
                    showContentView();
                    if (page == 1) {
                        searchMessageAdapter.setList(data.data.rows);
                        searchMessageAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                    } else {
                        searchMessageAdapter.addData(data.data.rows);
                    }
                    // No more data is shown once the loaded row count equals the total; for example,
                    // a total of 20 stops after the second page (15 + 5).
                    binding.refresh.setNoMoreData(data.data.total == searchMessageAdapter.getData().size());
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onFail(int errCode, String errorMsg) {
                if (requestPage != page) {
                    return;
                }
                if (page > 1) {
                    page--;
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }
        });
    }

    /**
     * 关注取消关注接口
     */
    private void flow(String toUserId, int state) {
        // Status 0 or 2 sends type 1, and any other status sends type 0. For example, status 1
        // sends type 0.
        int type = state == 0 || state == 2 ? 1 : 0;
        ProRequest.get(mActivity).setUrl(MessageRequestApi.getUrl("/api/v1/user/userFocus/attention"))
                .addParam("toUserId", toUserId)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            // Resetting to page 1 makes the reload replace the list, so follow
                            // states are fetched again from the first page.
                            page = 1;
                            loadData();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errorMsg) {

                    }
                });
    }
}
