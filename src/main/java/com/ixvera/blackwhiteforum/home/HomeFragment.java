/*
 * Drives the home tab: a horizontal type list whose selection swaps the child fragment shown under
 * it. initViewsAndEvents adds two fixed types, and lazyInit selects the first and appends the
 * server's types. select keeps current, the list's highlight and the pages map in step. Pages live
 * in the child fragment manager under a tag built from type and id, so they can be found again
 * after the manager restores them.
 */
package com.ixvera.blackwhiteforum.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.blackwhiteforum.HomeRequestApi;
import com.ixvera.blackwhiteforum.base.BaseFragment;
import com.ixvera.blackwhiteforum.base.http.MyBasePageListResponse;
import com.ixvera.blackwhiteforum.home.fragmnet.ArticleFragment;
import com.ixvera.blackwhiteforum.home.model.InvitationTypeModel;
import com.ixvera.blackwhiteforum.home.search.SearchActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Home tab (route "/home/home_fragment"): a search bar, a row of post types (推荐 and 关注, then the server's
 * types) and, below it, the chosen type's ArticleFragment. Each page is made the first time its type is chosen
 * and then kept, hidden while another type shows. Uses fragment_home by id (no binding class).
 */
public class HomeFragment extends BaseFragment<ViewBinding> {
    /**
     * Per-type page cache, keyed by the type object as the adapter holds it.
     */
    private final Map<InvitationTypeModel, Fragment> pages = new LinkedHashMap<>();
    private CommonQuickAdapter<InvitationTypeModel> typeAdapter;
    /**
     * The selected type; convert compares items to it by identity, so it must be an object taken
     * from the adapter.
     */
    private InvitationTypeModel current;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        View search = view.findViewById(R.id.tv_search);
        addTopMargin(search);
        search.setOnClickListener(v -> openActivity(SearchActivity.class));
        RecyclerView types = view.findViewById(R.id.rv_type);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        types.setLayoutManager(manager);
        typeAdapter = new CommonQuickAdapter<InvitationTypeModel>(R.layout.item_home_top) {
            @Override
            protected void convert(BaseViewHolder helper, InvitationTypeModel item) {
                boolean on = item == current;
                helper.setText(R.id.tv_title, item.name)
                        .setTextColor(R.id.tv_title, getContext().getColor(on ? R.color.main_color : R.color.color_666666));
                helper.<TextView>getView(R.id.tv_title).setTypeface(Typeface.defaultFromStyle(on ? Typeface.BOLD : Typeface.NORMAL));
            }
        };
        types.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, v, position) -> select(typeAdapter.getItem(position)));
        // Fixed first entries, added before any server types; lazyInit selects position 0.
        typeAdapter.addData(new InvitationTypeModel(1, "推荐"));
        typeAdapter.addData(new InvitationTypeModel(3, "关注"));
    }

    /** Runs once the tab is first shown: opens the first type and fetches the server's post types. */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        select(typeAdapter.getItem(0));
        // One request for up to 100 types on page 1; a failed or empty reply leaves only the two
        // fixed types.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl(HomeRequestApi.URL_INVITATION_TYPE))
                .addParam("pageNum", 1)
                .addParam("pageSize", 100)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<InvitationTypeModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<InvitationTypeModel> data) {
                        if (data.isSucc() && data.data != null && data.data.rows != null) {
                            // Appends after the fixed entries, so server types appear from the
                            // third position onward.
                            typeAdapter.addData(data.data.rows);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    private void select(InvitationTypeModel type) {
        current = type;
        // Redraws every row so the old selection loses its highlight.
        typeAdapter.notifyDataSetChanged();
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        // Hides every child fragment first, so only the page shown below stays visible.
        for (Fragment f : getChildFragmentManager().getFragments()) t.hide(f);
        Fragment page = pages.get(type);
        if (page == null) {
            String tag = "page_" + type.type + "_" + type.id;
            // After recreation the manager may already hold this page under the same tag, so it is
            // reused rather than added twice.
            page = getChildFragmentManager().findFragmentByTag(tag);
            if (page == null) {
                page = ArticleFragment.getInstance(type.type, type.id);
                t.add(R.id.fl_article, page, tag);
            }
            pages.put(type, page);
        }
        // commitAllowingStateLoss lets the switch run even after the fragment's state was saved,
        // where commit would throw.
        t.show(page).commitAllowingStateLoss();
    }
}
