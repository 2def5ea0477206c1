/*
 * Builds a bottom popup where the user writes a comment, can attach one image picked from the
 * device, and toggles the dynamic flag and, when isSay, the anonymous flag. onCreate binds the
 * layout and wires every control. The toggles and setImage keep their state in fields. The release
 * button reads the trimmed text, passes it with those fields to the CommentListener, and then
 * dismisses the popup. pickImage is package-visible and static so ReplyPopup can reuse the same
 * gallery picker.
 */
package com.ixvera.blackwhiteforum.article.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.article.R;
import com.ixvera.blackwhiteforum.article.databinding.PopuCommentBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Bottom input box for commenting on a post: text, one optional image, "also post as dynamic", and
 * (only when isSay, the user's first word under the post) "anonymous". Release hands them on.
 */
public class CommentPopup extends BottomPopupView {
    private final boolean isSay;
    private CommentListener commentListener;
    private PopuCommentBinding binding;
    /**
     * Local path of the attached image, null when none; only setImage changes it.
     */
    private String uri;
    /**
     * Flags flipped by their buttons; each click also sets the button's selected state to the new
     * value, so the look and the flag stay in step.
     */
    private boolean dynamic, anonymous;

    public CommentPopup(Context context, boolean isSay) {
        super(context);
        this.isSay = isSay;
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopuCommentBinding.bind(getPopupImplView());
        binding.llFace.setVisibility(GONE);
        binding.tvAnonymous.setVisibility(isSay ? VISIBLE : GONE);
        // Starts with no image, which hides the image area and its close button.
        setImage(null);
        binding.ivEmote.setOnClickListener(v -> binding.llFace.setVisibility(binding.llFace.getVisibility() == VISIBLE ? GONE : VISIBLE));
        binding.tvAnonymous.setOnClickListener(v -> binding.tvAnonymous.setSelected(anonymous = !anonymous));
        binding.tvDynamic.setOnClickListener(v -> binding.tvDynamic.setSelected(dynamic = !dynamic));
        binding.ivClose.setOnClickListener(v -> setImage(null));
        binding.ivAddImage.setOnClickListener(v -> pickImage(getContext(), this::setImage));
        binding.tvRelease.setOnClickListener(v -> {
            String text = binding.etInput.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.show(getContext(), "请输入评论内容");
                return;
            }
            // anonymous counts only when isSay is true, so a comment made while the anonymous
            // button is hidden never goes out as anonymous.
            if (commentListener != null) commentListener.release(text, uri, dynamic, isSay && anonymous);
            // The popup closes after a release even when no listener is set; empty or blank text
            // returns earlier and keeps it open with the input intact.
            dismiss();
        });
    }

    /** Shows the picked image (with its remove button), or hides both when path is null. */
    private void setImage(String path) {
        uri = path;
        int vis = path == null ? View.GONE : View.VISIBLE;
        binding.rlImage.setVisibility(vis);
        binding.ivClose.setVisibility(vis);
        if (path != null) ImageLoader.loadNetImage(getContext(), path, binding.ivImage);
    }

    /** Lets the user pick one image from the device and hands its path on. */
    static void pickImage(Context context, Consumer<String> picked) {
        // The context is cast to Activity, so callers must pass an Activity; the gallery offers
        // images only, one at a time, with GIFs excluded.
        PictureSelector.create((Activity) context)
                .openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                .setSelectionMode(SelectModeConfig.SINGLE).isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result's real path is passed on; an empty result or a
                        // cancel leaves the current image as it was.
                        if (!result.isEmpty()) picked.accept(result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public interface CommentListener {
        /** uri is the local path of the picked image, or null. */
        void release(String content, String uri, boolean dynamic, boolean anonymous);
    }
}
