/*
 * Shows picked media in a grid that ends with an add tile. The adapter keeps its own list of
 * LocalMedia. While that list is below the cap chosen by selectType, it reports one extra position
 * past the end and binds it as the add tile, which calls openPicture. Each media tile loads its
 * cropped, compressed or original path through Glide and shows a duration badge for video and
 * audio. Its delete button removes the item, notifies the RecyclerView and then reports the old
 * position through del. getData hands out the live list, so callers must notify the adapter after
 * they change it.
 */
package com.ixvera.base.widget.selectorimage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * The add tile uses TYPE_CAMERA and a media tile uses TYPE_PICTURE; both inflate the same
     * layout and differ only in how they are bound.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    /**
     * Adapter positions 0 to size-1 map straight to indexes in this list, and the add tile, when
     * shown, sits at index size.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Cap for selectType 1 and 3, and for type 4 when the first item isn't a video or the list is
     * empty.
     */
    private int selectMax;
    /**
     * Cap for selectType 2, and for type 4 when the first item is a video; in type 4 a value of -1
     * means selectMax always applies.
     */
    private int maxVideo;
    /**
     * 删除按钮
     */
    private int iv_del_src;
    /**
     * iv_add_src is the image of the add tile and iv_del_src is the image of each delete button.
     */
    private int iv_add_src;

    /**
     * 选择类型
     */
    private int selectType;

    /**
     * 点击添加图片跳转
     */
    private OnItemClickListener mItemClickListener;
    public GridImageAdapter(Context context, int selectMax,int maxVideo,int selectType,int iv_del_src,int iv_add_src) {
        this.selectMax = selectMax;
        this.maxVideo = maxVideo;
        this.iv_del_src = iv_del_src;
        this.iv_add_src = iv_add_src;
        this.selectType = selectType;
        // The inflater is taken once here, so onCreateViewHolder doesn't need a context.
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Ignores NO_POSITION and out-of-range positions, and unlike the delete button it doesn't call
     * del on the listener.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
              list.remove(position);
                notifyItemRemoved(position);
                // Items from position onward moved down one, so they are rebound with their new
                // positions.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Doesn't notify, so the add tile only changes when the RecyclerView next asks for
     * getItemCount.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Changes the list without notifying, so the caller must notify the RecyclerView.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: type 4, selectMax 9, maxVideo 1. A video first in a one-item list gives cap 1,
        // so the count is 1 and there is no add tile. An image first in a three-item list gives
        // cap 9, so the count is 4. A selectType outside 1 to 4 leaves the cap at 0, so no add
        // tile is shown.
        int itemCount = 0;
        if (selectType == 1) {
            itemCount = selectMax;
        } else if (selectType == 2) {
            itemCount = maxVideo;
        }else if(selectType == 3){
            itemCount = selectMax;
        }else if(selectType == 4){
            // 混选时按第一个已选文件是否为视频决定上限
            if (maxVideo== -1){
                itemCount = selectMax;
            }else if (list.isEmpty()) {
                itemCount = selectMax;
            } else {
                itemCount = PictureMimeType.isHasVideo(list.get(0).getMimeType()) ? maxVideo: selectMax;
            }
        }
        // Only one extra slot is added while the list is below the cap.
        if (list.size() < itemCount) {
            return list.size() + 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        ViewHolder hold = new ViewHolder(view);
        return hold;
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() ;
        // getItemCount adds at most one slot past the list, so only the last position can be the
        // add tile.
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Holders are recycled between both kinds of tile, so each branch sets the delete button's
        // visibility itself; INVISIBLE keeps its space in the layout.
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(iv_add_src);
            viewHolder.mImg.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setImageResource(iv_del_src);
            viewHolder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time, so it is still right if earlier removals
                // shifted this item after it was bound.
                int currentPosition = viewHolder.getAbsoluteAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION && list.size() > currentPosition) {
                    list.remove(currentPosition);
                    notifyItemRemoved(currentPosition);
                    notifyItemRangeChanged(currentPosition, list.size());
                    // del receives the index the item had before it was removed.
                    if (mItemClickListener != null)
                        mItemClickListener.del(currentPosition);
                }
            });
            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            // A compressed path wins whenever the item is compressed; the crop path is used only
            // when it is cropped and not compressed. Example: cut true and compressed true gives
            // getCompressPath.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Integer division rounds down, so a 2047-byte file logs as 1k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (media.isToSandboxPath()) {
                Log.i(TAG, "Android Q特有地址::" + media.getSandboxPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The badge shows only for video types, but audio below forces it visible again with
            // an audio icon.
            viewHolder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == SelectMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(com.luck.picture.lib.R.drawable.ps_ic_audio,
                        0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(com.luck.picture.lib.R.drawable.ps_ic_video,
                        0, 0, 0);
            }
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            // Audio gets a fixed placeholder instead of a Glide load.
            if (chooseModel == SelectMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(com.luck.picture.lib.R.drawable.ps_audio_placeholder);
            } else {
                RequestBuilder<Drawable> builder = Glide.with(viewHolder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.color_F6F6F6);
                builder.diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * del follows a delete-button removal, onItemClick fires for a media tile, and openPicture
     * fires for the add tile.
     */
    public interface OnItemClickListener {
        void del(int position);

        void onItemClick(View v, int position);

        void openPicture();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so rebinding reuses them.
         */
        ImageView mImg, mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

}
