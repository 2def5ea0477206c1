/*
 * Lists the posts returned for type 4 in pages of 20. Pull-to-refresh and load-more both go
 * through onReload, which reads the shared page counter to decide whether to replace or append the
 * adapter's rows. Tapping a row opens the article by id; tapping a row's child view opens a menu
 * whose edit action opens a second popup reporting a new open state. changeState sends that state
 * to the server and then writes it into the row.
 */
package com.ixvera.blackwhiteforum.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.blackwhiteforum.MineRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.mine.adapter.MineArticleAdapter;
import com.ixvera.blackwhiteforum.mine.databinding.ActivityPublishingBinding;
import com.ixvera.blackwhiteforum.mine.dialog.MenuPopup;
import com.ixvera.blackwhiteforum.mine.dialog.ModifyPopup;
import com.ixvera.blackwhiteforum.mine.model.MineArtiveModel;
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
 * 功能：我的发布
 */
public class PublishingActivity extends BaseStateActivity<ActivityPublishingBinding> {
    private MineArticleAdapter mineArticleAdapter;

    /**
     * Page for onReload to request. Refresh resets it to 1 and load-more bumps it before calling
     * onReload; onFail rolls the bump back.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的发布", Title.BLACK_TITLE);

        mineArticleAdapter = new MineArticleAdapter(false);
        binding.recycler.setAdapter(mineArticleAdapter);
        mineArticleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mineArticleAdapter.getItem(position).id);
                routeActivity("/article/article", bundle);
            }
        });
        mineArticleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item's current isOpen is read at tap time and passed to ModifyPopup as its
                // starting state.
                Integer isOpen = mineArticleAdapter.getItem(position).isOpen;
                MenuPopup popup = new MenuPopup(mActivity);
                popup.setOnEditorListener(new MenuPopup.OnEditorListener() {
                    @Override public void editor() {
                        ModifyPopup modifyPopup = new ModifyPopup(mActivity, isOpen);
                        modifyPopup.setChangeStateListener(new ModifyPopup.ChangeStateListener() {
                            @Override
                            public void change(int open) {
                                // The item is looked up again by position when the new state is
                                // chosen.
                                changeState(mineArticleAdapter.getItem(position).id, open, position);
                            }
                        });
                        new XPopup.Builder(mActivity).asCustom(modifyPopup).show();

                    }
                });
                new XPopup.Builder(mActivity).asCustom(popup).show();
            }
        });
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                onReload();
            }
        });
    }

    @Override public void onReload() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/invitation/list"))
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .addParam("type", 4)
                .build().getAsync(new ICallback<MyBasePageListResponse<MineArtiveModel>>() {
                    @Override public void onSuccess(MyBasePageListResponse<MineArtiveModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the list and then sets the empty layout, so an empty
                            // first page shows it; later pages append.
                            if (page == 1) {
                                mineArticleAdapter.setList(data.data.rows);
                                mineArticleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                mineArticleAdapter.addData(data.data.rows);
                            }
                            // Load-more stops only when the server total equals the rows held. For
                            // example, total 45 after pages of 20, 20 and 5 gives 45 rows and sets
                            // no-more.
                            binding.refresh.setNoMoreData(data.data.total == mineArticleAdapter.getData().size());
                        }
                        // Runs after both success and non-success responses, so both indicators
                        // stop. onFail stops them as well.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override public void onFail(int code, String msg) {
                        showContentView();
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again; page 1 is never decremented.
                        if (page > 1) {
                            page -= 1;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Posts the new open flag for one article. On success it shows the server message, sets isOpen
     * on that row only and redraws it with notifyItemChanged instead of reloading the list.
     */
    private void changeState(String id, int open, int position) {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/invitation/isOpen"))
                .addParam("invitationId", id)
                .addParam("isOpen", open)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            toast(data.msg);
                            mineArticleAdapter.getItem(position).isOpen = open;
                            mineArticleAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }
}
