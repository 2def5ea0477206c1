// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a small working replacement. A vertical layout
// holding header, content and footer; keeps refresh / load-more state and calls the listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Only autoRefresh and autoLoadMore start a refresh or load here; there is no drag handling,
 * unlike the library, where pulling the content down or up starts them.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private View header, footer;
    private int[] colorIds;
    private boolean refreshing, loading, noMoreData;
    private boolean enableRefresh = true, enableLoadMore, loadMoreSet;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
    }

    /** Uses a header / footer declared in the layout, else the default creators, else the classic ones. */
    private void ensureParts() {
        if (header != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c instanceof RefreshHeader) header = c;
            else if (c instanceof RefreshFooter) footer = c;
        }
        if (header == null) {
            header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this).getView() : new ClassicsHeader(getContext());
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            footer = footerCreator != null ? footerCreator.createRefreshFooter(getContext(), this).getView() : new ClassicsFooter(getContext());
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Colors apply only in this first pass, since ensureParts returns once a header exists; a
        // later setPrimaryColorsId changes nothing on screen, while the library recolors the
        // header and footer at once.
        if (colorIds != null && colorIds.length > 0) {
            for (View v : new View[]{header, footer}) {
                v.setBackgroundColor(getContext().getColor(colorIds[0]));
                if (colorIds.length > 1 && v instanceof TextView) ((TextView) v).setTextColor(getContext().getColor(colorIds[1]));
            }
        }
        updateParts();
    }

    private void updateParts() {
        if (header == null) return;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        if (header instanceof TextView) ((TextView) header).setText(refreshing ? "正在刷新..." : "下拉可以刷新");
        footer.setVisibility(loading || (noMoreData && enableLoadMore) ? VISIBLE : GONE);
        if (footer instanceof TextView) ((TextView) footer).setText(loading ? "正在加载..." : noMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        colorIds = primaryColorId;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSet) enableLoadMore = listener != null;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSet = true;
        enableLoadMore = enabled;
        updateParts();
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        updateParts();
        return this;
    }

    /** Starts a refresh as a pull-down would: state refreshing, then the refresh listener. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        updateParts();
        // The listener runs at once inside autoRefresh, before it returns; the library first
        // animates the header open and calls onRefresh after that.
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more as a pull-up at the end would; not when there is no more data. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) return false;
        loading = true;
        updateParts();
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public SmartRefreshLayout finishRefresh() {
        // The header hides at once; the library first shows a finished state and animates it
        // closed.
        refreshing = false;
        updateParts();
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        updateParts();
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        return setNoMoreData(true);
    }
}
