/*
 * Search landing screen with three lists: the user's search history and the hot keywords, both
 * shown as wrapping chips, and the hot posts. onReload fires the three list requests
 * independently, and only the hot-keyword callbacks end the progress view. Entering a keyword or
 * tapping a chip goes through goSearch to SearchResultActivity, and a hot post opens the article
 * screen. The history can be cleared after a confirm dialog, and it is loaded again in onRestart,
 * so returning to this screen shows its current state.
 */
package com.ixvera.blackwhiteforum.home.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.HomeRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.home.databinding.ActivitySearchBinding;
import com.ixvera.blackwhiteforum.home.search.adapter.SearchHistoryAdapter;
import com.ixvera.blackwhiteforum.home.search.adapter.SearchHotAdapter;
import com.ixvera.blackwhiteforum.home.search.model.HotListModel;
import com.ixvera.blackwhiteforum.home.search.model.HotSearchModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class SearchActivity extends BaseStateActivity<ActivitySearchBinding> {

    /**
     * History and hot keywords share one adapter class over the same item type, but clicks read
     * content from history items and hotSearch from hot ones.
     */
    private SearchHistoryAdapter historyAdapter;
    private SearchHistoryAdapter hotAdapter;
    private SearchHotAdapter searchHotAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("", Title.CUSTOM);
        // A custom title is used, so the title row is padded down by the status bar height plus 10
        // px to sit below it.
        binding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(mActivity) + 10, 0, 0);
        historyAdapter = new SearchHistoryAdapter();
        // Flexbox rows that wrap and start at the left, so the chips flow like tags and stretch to
        // a common line height.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerViewHistory.setLayoutManager(flexboxLayoutManager);
        binding.recyclerViewHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                goSearch(historyAdapter.getItem(position).content);
            }
        });
        hotAdapter = new SearchHistoryAdapter();
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(this);
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager2.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager2.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerViewHot.setLayoutManager(flexboxLayoutManager2);
        binding.recyclerViewHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                goSearch(hotAdapter.getItem(position).hotSearch);
            }
        });
        searchHotAdapter = new SearchHotAdapter();
        binding.recyclerView.setAdapter(searchHotAdapter);
        searchHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Hot-post items carry the post id in invitationId, not id.
                bundle.putString("id", searchHotAdapter.getItem(position).invitationId);
                routeActivity("/article/article", bundle);
            }
        });
        binding.editSearch.requestFocus();
        // Only loadHotSearch leaves the progress view, whether its request succeeds or fails; the
        // other two loads never change it.
        showProgressView("");
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Empty text shows the field's hint
                // as a toast and returns false, leaving the action unconsumed; otherwise the raw
                // text goes to goSearch.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String title = binding.editSearch.getText().toString();
                    if (StringUtils.isEmpty(title)) {
                        toast(binding.editSearch.getHint().toString());
                        return false;
                    } else {
                        goSearch(title);
                        return true;
                    }
                }
                return false;
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only from the right-hand confirm button; the left button does
                // nothing.
                twoButtonDialog().show("提示", "确定删除历史记录?", "取消", "确定", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        deleteAll();
                    }

                    @Override
                    public void leftClick() {
                    }
                });
            }
        });
        binding.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the hot keywords again and replaces the chips with the reply.
                loadHotSearch();
            }
        });
        binding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HotSearchActivity.class);
            }
        });
    }

    @Override
    public void onReload() {
        // The three requests run in parallel with no ordering between their replies.
        loadHotSearch();
        loadHotInvitation();
        loadSearch();
    }

    private void deleteAll() {
        // Posts to the batch delete endpoint with no parameters. On success the server's message
        // is toasted and history is reloaded, which shows the no-data text when the list comes
        // back empty; failures are silent.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/v1/user/userSearchHistory/deleteBatch"))
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            toast(data.msg);
                            loadSearch();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void loadSearch() {
        // History is fetched as one page of up to 100 entries; entries beyond that are not shown.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/v1/user/userSearchHistory/list"))
                .addParam("pageNum", 1)
                .addParam("pageSize", 100)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<HotSearchModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HotSearchModel> data) {
                        if (data.isSucc()) {
                            historyAdapter.setList(data.data.rows);
                            // The no-data text follows the reply: visible for zero rows, hidden
                            // otherwise. A failed request leaves both the list and the text as
                            // they were.
                            if (data.data.rows.isEmpty()) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvNoData.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void loadHotSearch() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/v1/hotsearch/getHotSearchList"))
                .build()
                .getAsync(new ICallback<MyBaseListResponse<HotSearchModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<HotSearchModel> data) {
                        // The content view is restored before the isSucc check, so an error reply
                        // still ends the progress view and leaves the chips unchanged.
                        showContentView();
                        if (data.isSucc()) {
                            hotAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                    }
                });
    }

    private void loadHotInvitation() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/v1/invitation/invitationHot/list"))
                .build()
                .getAsync(new ICallback<MyBaseListResponse<HotListModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<HotListModel> data) {
                        if (data.isSucc()) {
                            // Replaces the hot-post rows; on an error reply or a failure the old
                            // rows stay.
                            searchHotAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * Opens the result screen with the keyword in the key extra; the search action, history chips
     * and hot chips all call it.
     */
    public void goSearch(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("key", title);
        openActivity(SearchResultActivity.class, bundle);
    }

    @Override
    protected void onRestart() {
        // Reloads history each time the activity comes back from being stopped, for example after
        // returning from the result screen.
        super.onRestart();
        loadSearch();
    }
}
