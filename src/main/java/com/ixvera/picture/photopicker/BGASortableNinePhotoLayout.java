/*
 * Keeps the picked photos in data and rebuilds every child view from it whenever the list changes.
 * refresh makes one cell per photo, with its image loaded by Glide and a delete mark, and then an
 * add cell. addMoreData and removeItem both change data and then call refresh, so the views follow
 * the list. Changes made through the list returned by getData do not show until one of them runs.
 * Clicks only report to the delegate, with the position and item captured when the cells were
 * built.
 */
package com.ixvera.picture.photopicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.ixvera.picture.utils.ImgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked photos of a post in rows of three, each with a delete mark, followed by an add cell
 * while fewer than nine are held. Taps go to the Delegate, which decides what happens.
 */
public class BGASortableNinePhotoLayout extends NineGridTestLayout {
    /**
     * Subclasses use this cap as well; CustomSelectImageView limits the gallery to MAX minus the
     * held count.
     */
    protected static final int MAX = 9;
    /**
     * This same list is handed to getData callers and to every delegate call.
     */
    private final ArrayList<UpdatePhotoInfo> data = new ArrayList<>();
    /**
     * While null, taps on cells, marks and the add cell do nothing.
     */
    private Delegate delegate;

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<UpdatePhotoInfo> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<UpdatePhotoInfo> models);
    }

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Building in the constructor means an empty layout already shows the add cell.
        refresh();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The held photos (the live list). */
    public ArrayList<UpdatePhotoInfo> getData() {
        return data;
    }

    /** A new list of the held photos' local paths, in order. */
    public List<String> getSelectsImageList() {
        ArrayList<String> paths = new ArrayList<>();
        for (UpdatePhotoInfo p : data) paths.add(p.localPath);
        return paths;
    }

    /** Appends photos, as many as fit under nine. */
    public void addMoreData(List<UpdatePhotoInfo> more) {
        // Photos past nine are dropped without notice: holding 7 and adding 4 keeps only the first
        // 2. A null list just refreshes.
        if (more != null) for (UpdatePhotoInfo p : more) if (data.size() < MAX) data.add(p);
        refresh();
    }

    public void removeItem(int position) {
        // An out-of-range position removes nothing but still refreshes.
        if (position >= 0 && position < data.size()) data.remove(position);
        refresh();
    }

    /** The photos of a PictureSelector result; empty for no result. */
    public ArrayList<UpdatePhotoInfo> parseData(Context context, Intent result) {
        // Any non-null result is parsed by ImgUtils.
        return result == null ? new ArrayList<>() : ImgUtils.parseData(context, result);
    }

    private void refresh() {
        // All cells are rebuilt each time, because each listener holds a fixed pos. Keeping old
        // cells after a removal would report stale positions.
        removeAllViews();
        Context c = getContext();
        for (int i = 0; i < data.size(); i++) {
            final int pos = i;
            final UpdatePhotoInfo item = data.get(i);
            FrameLayout cell = new FrameLayout(c);
            ImageView iv = new ImageView(c);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(iv, new FrameLayout.LayoutParams(-1, -1));
            TextView del = new TextView(c);
            del.setText("×");
            del.setTextColor(Color.WHITE);
            del.setBackgroundColor(0x99000000);
            del.setGravity(Gravity.CENTER);
            // 20dp square: at density 3 the mark is 60px.
            int s = (int) (20 * c.getResources().getDisplayMetrics().density);
            cell.addView(del, new FrameLayout.LayoutParams(s, s, Gravity.TOP | Gravity.END));
            del.setOnClickListener(v -> {
                if (delegate != null) delegate.onClickDeleteNinePhotoItem(this, v, pos, item, data);
            });
            cell.setOnClickListener(v -> {
                if (delegate != null) delegate.onClickNinePhotoItem(this, v, pos, item, data);
            });
            addView(cell);
            Glide.with(c).load(item.localPath).into(iv);
        }
        // At nine photos the add cell is left out, so no more can be asked for.
        if (data.size() < MAX) {
            TextView add = new TextView(c);
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(0xFF999999);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFF6F6F6);
            add.setOnClickListener(v -> {
                // The position given is the count at click time, which is the index where new
                // photos would land.
                if (delegate != null) delegate.onClickAddNinePhotoItem(this, v, data.size(), data);
            });
            addView(add);
        }
    }
}
