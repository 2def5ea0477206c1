/*
 * Each debate row holds a plaintiff-side block and an accused-side block, and both are filled with
 * the same model data. The row's position picks which block is visible. Names, times,
 * emoji-rendered content, avatars, the optional image and the level icon are all written into both
 * blocks. Tapping either block's image opens ImagePreviewActivity with a one-image list. The
 * context passed in is used only to start that preview.
 */
package com.ixvera.blackwhiteforum.court.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.face.FaceManager;
import com.ixvera.blackwhiteforum.court.R;
import com.ixvera.blackwhiteforum.court.model.DiscussListModel;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 参辩列表
 */
public class DiscussListAdapter extends CommonQuickAdapter<DiscussListModel> {

    /**
     * Used only to build and start the image preview Intent.
     */
    private final Context context;

    public DiscussListAdapter(Context context) {
        super(R.layout.item_discuss_list);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DiscussListModel discussListModel) {
        // getItemPosition finds this model in the adapter's data. Position 0 hides ll_comment_data
        // and shows ll_accused. Every other position does the reverse. setGone with true hides the
        // view.
        if (getItemPosition(discussListModel) == 0) {//被告
            baseViewHolder.setGone(R.id.ll_comment_data, true)
                    .setGone(R.id.ll_accused, false);
        } else {//原告方
            baseViewHolder.setGone(R.id.ll_comment_data, false)
                    .setGone(R.id.ll_accused, true);
        }

        // Both name and time views are set whatever their visibility, so a reused row never shows
        // stale text in the block that becomes visible.
        baseViewHolder.setText(R.id.tv_plaintiff_name, discussListModel.userName)
                .setText(R.id.tv_accused_name, discussListModel.userName)
                .setText(R.id.tv_plaintiff_time, discussListModel.time)
                .setText(R.id.tv_accused_time, discussListModel.time);

        TextView tvPlaintiff = baseViewHolder.getView(R.id.tv_plaintiff);
        TextView tvAccused = baseViewHolder.getView(R.id.tv_accused);
        // FaceManager renders the content, emoji included, into both text views.
        FaceManager.handlerEmojiText(tvPlaintiff, discussListModel.content, false);
        FaceManager.handlerEmojiText(tvAccused, discussListModel.content, false);

        CircleImageView civPlaintiff = baseViewHolder.getView(R.id.civ_plaintiff);
        RadiusImageView rivImg = baseViewHolder.getView(R.id.riv_plaintiff_image);

        CircleImageView civAccused = baseViewHolder.getView(R.id.civ_accused);
        RadiusImageView rivAccused = baseViewHolder.getView(R.id.riv_accused_image);

        Glide.with(civPlaintiff)
                .load(BaseRequestApi.getImageUrl(discussListModel.userAvatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civPlaintiff);

        Glide.with(civAccused)
                .load(BaseRequestApi.getImageUrl(discussListModel.userAvatar))
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civAccused);

        // With no image both image views are hidden. Otherwise both are shown and loaded through
        // getImageUrl with the logo as placeholder and error image.
        if (StringUtils.isEmpty(discussListModel.image)) {
            rivImg.setVisibility(View.GONE);
            rivAccused.setVisibility(View.GONE);
        } else {
            rivImg.setVisibility(View.VISIBLE);
            rivAccused.setVisibility(View.VISIBLE);
            Glide.with(rivImg)
                    .load(BaseRequestApi.getImageUrl(discussListModel.image))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(rivImg);

            Glide.with(rivAccused)
                    .load(BaseRequestApi.getImageUrl(discussListModel.image))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(rivAccused);
        }

        // The listener is set even when the image is hidden; a GONE view receives no taps. The
        // preview gets a list holding one ImageInfo, and CURRENT_ITEM 0 opens that single image.
        // The cast works because ArrayList is Serializable.
        rivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ImageInfo> imageInfo = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(BaseRequestApi.getImageUrl(discussListModel.image));
                imageInfo.add(info);
                //查看大图
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
                bundle.putInt("CURRENT_ITEM", 0);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Same preview for the accused block's image, built from the same model image.
        rivAccused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ImageInfo> imageInfo = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(BaseRequestApi.getImageUrl(discussListModel.image));
                imageInfo.add(info);
                //查看大图
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
                bundle.putInt("CURRENT_ITEM", 0);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });


        // Only LV1 to LV5 set an icon. Any other name, or a null gradeName, clears the icon.
        switch (discussListModel.gradeName == null ? "" : discussListModel.gradeName) {
            case "LV1":
                baseViewHolder.setImageResource(R.id.iv_lv_plaintiff, R.mipmap.ic_lv1);
                baseViewHolder.setImageResource(R.id.iv_lv_accused, R.mipmap.ic_lv1);
                break;
            case "LV2":
                baseViewHolder.setImageResource(R.id.iv_lv_plaintiff, R.mipmap.ic_lv2);
                baseViewHolder.setImageResource(R.id.iv_lv_accused, R.mipmap.ic_lv2);
                break;
            case "LV3":
                baseViewHolder.setImageResource(R.id.iv_lv_plaintiff, R.mipmap.ic_lv3);
                baseViewHolder.setImageResource(R.id.iv_lv_accused, R.mipmap.ic_lv3);
                break;
            case "LV4":
                baseViewHolder.setImageResource(R.id.iv_lv_plaintiff, R.mipmap.ic_lv4);
                baseViewHolder.setImageResource(R.id.iv_lv_accused, R.mipmap.ic_lv4);
                break;
            case "LV5":
                baseViewHolder.setImageResource(R.id.iv_lv_plaintiff, R.mipmap.ic_lv5);
                baseViewHolder.setImageResource(R.id.iv_lv_accused, R.mipmap.ic_lv5);
                break;
            default:
                baseViewHolder.setImageResource(R.id.iv_lv_plaintiff, 0);
                baseViewHolder.setImageResource(R.id.iv_lv_accused, 0);
                break;
        }

    }
}
