// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library): a small working replacement. A RecyclerView adapter
// over a data list with one item layout, convert() binding, item / child clicks and an empty view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int EMPTY_VIEW = 0x10000555;
    private final int layoutResId;
    private List<T> data;
    private int emptyLayoutId;
    private RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH holder, T item);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The RecyclerView's context; the adapter must have been set on one. */
    public Context getContext() {
        if (recyclerView == null) throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
        return recyclerView.getContext();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getItemPosition(T item) {
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    private boolean showsEmpty() {
        return emptyLayoutId != 0 && data.isEmpty();
    }

    /** Item count; 1 while the empty view shows. */
    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? EMPTY_VIEW : super.getItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == EMPTY_VIEW) return (VH) new BaseViewHolder(inflater.inflate(emptyLayoutId, parent, false));
        VH holder = (VH) new BaseViewHolder(inflater.inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getLayoutPosition();
            if (itemClickListener != null && p != RecyclerView.NO_POSITION) itemClickListener.onItemClick(this, v, p);
        });
        for (int id : childClickViewIds) {
            View child = holder.findView(id);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int p = holder.getLayoutPosition();
                if (itemChildClickListener != null && p != RecyclerView.NO_POSITION) itemChildClickListener.onItemChildClick(this, v, p);
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) != EMPTY_VIEW) convert(holder, getItem(position));
    }

    /** Replaces the items with a copy of list's items. */
    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Uses list itself as the data. */
    public void setNewInstance(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> items) {
        if (items != null) data.addAll(items);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        int i = data.indexOf(item);
        if (i >= 0) removeAt(i);
    }

    public void removeAt(int position) {
        if (position >= data.size()) return;
        data.remove(position);
        notifyDataSetChanged();
    }

    /** Layout shown as the only item while the data is empty. */
    public void setEmptyView(int layoutResId) {
        emptyLayoutId = layoutResId;
        notifyDataSetChanged();
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) childClickViewIds.add(id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }
}
