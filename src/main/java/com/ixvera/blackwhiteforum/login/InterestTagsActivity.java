/*
 * Loads interest tags from a paged list endpoint into a wrapping flexbox grid and lets the user
 * toggle them, capped at the `total` value from the first-page response. The confirm button joins
 * the selected tag ids with commas and posts them to the profile-completion endpoint. On success
 * it routes to the main screen. The `page` and `total` fields are shared between the list
 * callbacks, the pull-to-refresh and load-more listeners, and the tag click handler.
 */
package com.ixvera.blackwhiteforum.login;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.blackwhiteforum.LoginRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.login.adapter.InterestTagsAdapter;
import com.ixvera.blackwhiteforum.login.bean.InterestTagModel;
import com.ixvera.blackwhiteforum.login.databinding.ActivityInterestTagsBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

//完善信息页面
public class InterestTagsActivity extends BaseStateActivity<ActivityInterestTagsBinding> {

    private String avatar;
    private String nickName;
    private InterestTagsAdapter interestTagsAdapter;
    /**
     * One-based page index. Load-more increments it, refresh resets it to 1, and a failed request
     * rolls it back.
     */
    private int page = 1;
    /**
     * Set only when page 1 loads. It serves both as the selection cap and as the count that
     * decides when there is no more data.
     */
    private int total;

    @Override
    protected void initViewsAndEvents() {
        initTitle("", BaseStateActivity.Title.BLACK_TITLE);
        // Taken from the launching intent's extras and stored in fields.
        avatar = getIntent().getStringExtra("avatar");
        nickName = getIntent().getStringExtra("nickName");
        // Rows wrap and start at the left, so tags of different widths flow like words in a
        // paragraph.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerView.setLayoutManager(layoutManager);
        interestTagsAdapter = new InterestTagsAdapter();
        binding.recyclerView.setAdapter(interestTagsAdapter);
        //选择标签
        interestTagsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tag is toggled before counting, so `num` already includes the new state of
                // the tapped item.
                interestTagsAdapter.getItem(position).isSelect = !interestTagsAdapter.getItem(position).isSelect;
                interestTagsAdapter.notifyItemChanged(position);
                int num = 0;
                for (int i = 0; i < interestTagsAdapter.getItemCount(); i++) {
                    if (interestTagsAdapter.getItem(i).isSelect) {
                        num++;
                    }
                }
                // When the cap is exceeded, the toggle is undone and the label is not updated. For
                // example, with total 3 and three tags selected, tapping a fourth gives num 4 > 3,
                // so it shows a toast and deselects the tapped tag again.
                if (num > total) {
                    toast("最多选择" + total + "个");
                    interestTagsAdapter.getItem(position).isSelect = !interestTagsAdapter.getItem(position).isSelect;
                    interestTagsAdapter.notifyItemChanged(position);
                } else {
                    binding.tvSelect.setText("已选择标签(" + num + "/" + total + ")");
                }
            }
        });

        //确定
        binding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends "id," for each selected tag. For example, selected ids 2 and 5 give
                // "2,5,".
                StringBuffer stringBuilder = new StringBuffer();
                for (int i = 0; i < interestTagsAdapter.getData().size(); i++) {
                    if (interestTagsAdapter.getItem(i).isSelect) {
                        stringBuilder.append(interestTagsAdapter.getItem(i).id + "");
                        stringBuilder.append(",");
                    }
                }
                // An empty buffer means nothing is selected. Returning here also keeps the
                // substring below from using an end index of -1.
                if (stringBuilder.toString().isEmpty()) {
                    toast("请选择兴趣标签");
                    return;
                }
                // Drops the trailing comma, so "2,5," becomes "2,5".
                String ids = stringBuilder.substring(0, stringBuilder.length() - 1);
                Map<String, Object> params = new HashMap<>();
                params.put("interestTag", ids);
                improveInformation(params);
            }
        });

        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                onReload();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });

        showProgressView("");
    }

    //完善信息
    public void improveInformation(Map<String, Object> params) {
        // The progress indicator is hidden on both success and failure. Only a successful response
        // routes to /main/main, and it finishes this screen so Back does not return here.
        ProRequest.get(this)
                .setUrl(LoginRequestApi.getUrl("/api/v1/userExtend/perfectMessage"))
                .addParams(params)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        ProgressUtil.hideProgress();
                        if (data.isSucc(true)) {
                            routeActivity("/main/main");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProgressUtil.hideProgress();
                    }
                });
    }

    @Override
    public void onReload() {
        // A page size of 10000 asks for all tags in one page, so load-more normally has nothing
        // left to fetch.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/interest/interestTag/list"))
                .addParam("pageNum", page)
                .addParam("pageSize", 10000)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<InterestTagModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<InterestTagModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the whole list and resets the counter label to 0 of
                            // total. Later pages are appended instead.
                            if (page == 1) {
                                total = data.data.total;
                                binding.tvSelect.setText("已选择标签(" + 0 + "/" + total + ")");
                                interestTagsAdapter.setList(data.data.rows);
                                interestTagsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                interestTagsAdapter.addData(data.data.rows);
                            }
                            // Load-more is turned off once the loaded item count equals the server
                            // total. For example, total 40 with 40 rows loaded means no more data.
                            binding.refresh.setNoMoreData(data.data.total == interestTagsAdapter.getData().size());
                        }
                        // Both the refresh and load-more animations are stopped whether or not the
                        // response succeeded, so neither spinner is left running.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();

                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        showContentView();
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page again. Page 1 is never decremented.
                        if (page > 1) {
                            page -= 1;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
