/*
 * Binds feedback records into rows showing the type, submit time, content, an optional reply, the
 * user's avatar and an image grid. After the first layout, content longer than two lines is cut
 * down to about two lines and ends with a "more" icon; tapping it restores the full text. Tapping
 * a grid image opens ImagePreviewActivity with every image URL of that record and the tapped
 * position.
 */
package com.ixvera.blackwhiteforum.settings.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.settings.R;
import com.ixvera.blackwhiteforum.settings.bean.FeedbackRecordBean;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean> {

    /**
     * The context is kept to load the icon drawable, to load the avatar and to start the preview
     * activity.
     */
    private Context mContext;

    public FeedbackRecordAdapter(Context context) {
        super(R.layout.item_feedback_record);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final FeedbackRecordBean bean) {
        NineGridTestLayout nineGridLayout =viewHolder.findView(R.id.ngv_view);
        // The reply block is hidden when handleContent is empty, so records without a reply show
        // no empty reply area.
        viewHolder.setText(R.id.tv_type,  "反馈类型："+ bean.type)
                .setText(R.id.tv_time, "反馈时间：" + bean.createTime)
                .setGone(R.id.ll_reply, StringUtils.isEmpty(bean.handleContent))
                .setText(R.id.tv_reply_connet, bean.handleContent);

        final TextView textView = viewHolder.getView(R.id.tv_content);
        textView.setText(bean.content);

        // The line count and text layout are only known after layout, so the truncation runs in a
        // global layout callback and not directly in convert.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (textView.getLineCount() > 2) { // 如果有三行文字
                    float letterWidth = textView.getLayout().getLineWidth(0) / (textView.getLayout().getLineEnd(0) + 1); // 获取文字宽度

                    // Continuing the example, a TextView 330px wide gives floor(330 / 15) = 22
                    // characters per line.
                    int ellipsize = (int) Math.floor(textView.getWidth() / letterWidth); // 限制一行最大可容纳文字数

                    // 截取长度不超出内容（内容含换行时行数多而字数少）
                    int end = Math.min(Math.max((ellipsize - 2) * 2, 0), bean.content.length());
                    String desString = bean.content.substring(0, end);

                    StringBuilder sb = new StringBuilder(desString);
                    // Two spaces are appended so the last one can be replaced by the icon while
                    // the first keeps a gap after the text.
                    SpannableString ss = new SpannableString(sb.toString() + "  ");

                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_feed_back_more);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                    // The image span covers only the final character, which is one of the appended
                    // spaces.
                    ss.setSpan(imageSpan, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //替换在文字的最后

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Log.e("tag", "onClick: ");
                            textView.getLineCount();
                            // Tapping the icon puts back the full plain content. The layout
                            // listener has already been removed, so the text is not cut again.
                            textView.setText(bean.content);
                        }
                    };
                    // The clickable span shares the icon's range, so only the icon itself reacts
                    // to taps.
                    ss.setSpan(clickableSpan, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                    // LinkMovementMethod is what lets the ClickableSpan receive touch events
                    // inside the TextView.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                //移除监听
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        ImageView ivUser = (ImageView) viewHolder.getView(R.id.iv_head);
        if (AccountManger.getInstance().isLogin()) {
            // Every row shows the signed-in user's avatar, not one taken from the record. When no
            // one is logged in, the view keeps whatever image it already had.
            ImageLoader.displayCircle(mContext, ivUser, BaseRequestApi.getImageUrl(AccountManger.getInstance().getUserInfo().avatar), R.mipmap.ic_logo);
        }

        String imgStr = bean.image;
        if(StringUtils.isEmpty(imgStr)){
            // With no image string, the grid is hidden so a recycled row does not show another
            // record's pictures.
            nineGridLayout.setVisibility(View.GONE);
        } else {
            // Image paths are stored as one comma-separated string. For example, "a.jpg,b.jpg"
            // becomes two full URLs.
            String[] split = imgStr.split(",");

            ArrayList<String> temp = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                temp.add(BaseRequestApi.getImageUrl(split[i]));
            }
            nineGridLayout.setUrlList(temp);
            nineGridLayout.setVisibility(View.VISIBLE);

            nineGridLayout.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                @Override
                public void onLoadImgList(int position, List<String> urlList) {
                    List<ImageInfo> temp = new ArrayList<>();
                    for (int i = 0; i < urlList.size(); i++) {
                        ImageInfo info = new ImageInfo();
                        info.setBigImageUrl(urlList.get(i));
                        temp.add(info);
                    }

                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The preview screen reads the list under "IMAGE_INFO" and the starting index
                    // under "CURRENT_ITEM"; it is cast to Serializable because Bundle needs that
                    // type.
                    bundle.putSerializable("IMAGE_INFO", (Serializable) temp);
                    bundle.putInt("CURRENT_ITEM",position);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
