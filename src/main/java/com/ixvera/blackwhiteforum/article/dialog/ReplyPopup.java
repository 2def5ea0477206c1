/*
 * Builds a bottom popup for replying to one user's comment, with text, one optional image from the
 * device and, when isSay, an anonymous toggle. onCreate sets the hint from userName, wires the
 * controls and reuses CommentPopup.pickImage. Both the release and demonstrate buttons go through
 * send, which checks the text and calls the matching ReplyListener method before dismissing.
 * Unlike CommentListener, ReplyListener takes anonymous before uri and has no dynamic flag.
 */
package com.ixvera.blackwhiteforum.article.dialog;

import android.content.Context;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.article.R;
import com.ixvera.blackwhiteforum.article.databinding.PopuReplyBinding;
import com.lxj.xpopup.core.BottomPopupView;


/**
 * Bottom input box for replying to a comment by userName: text, one optional image, "anonymous"
 * (only when isSay). Release posts the reply; demonstrate asks the small court to step in.
 */
public class ReplyPopup extends BottomPopupView {
    private final String userName;
    private final boolean isSay;
    private ReplyListener replyListener;
    private PopuReplyBinding binding;
    private String uri;
    private boolean anonymous;

    public ReplyPopup(Context context, String userName, boolean isSay) {
        super(context);
        this.userName = userName;
        this.isSay = isSay;
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_reply;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopuReplyBinding.bind(getPopupImplView());
        // A null userName leaves the hint as the reply prefix alone.
        binding.etComment.setHint("回复 " + (userName == null ? "" : userName));
        binding.llFace.setVisibility(GONE);
        binding.tvAnonymous.setVisibility(isSay ? VISIBLE : GONE);
        setImage(null);
        binding.ivEmote.setOnClickListener(v -> binding.llFace.setVisibility(binding.llFace.getVisibility() == VISIBLE ? GONE : VISIBLE));
        binding.tvAnonymous.setOnClickListener(v -> binding.tvAnonymous.setSelected(anonymous = !anonymous));
        binding.ivClose.setOnClickListener(v -> setImage(null));
        binding.ivAddImage.setOnClickListener(v -> CommentPopup.pickImage(getContext(), this::setImage));
        binding.tvRelease.setOnClickListener(v -> send(false));
        binding.tvDemonstrate.setOnClickListener(v -> send(true));
    }

    /**
     * Shared by both buttons: blank text shows a toast and keeps the popup open. Otherwise the
     * same text, flag and image path go to demonstrate or release, and the popup closes even
     * without a listener.
     */
    private void send(boolean demonstrate) {
        String text = binding.etComment.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.show(getContext(), "请输入回复内容");
            return;
        }
        if (replyListener != null) {
            // anonymous is sent as true only when isSay is true, so the hidden toggle has no
            // effect.
            if (demonstrate) replyListener.demonstrate(text, isSay && anonymous, uri);
            else replyListener.release(text, isSay && anonymous, uri);
        }
        dismiss();
    }

    /** Shows the picked image (with its remove button), or hides both when path is null. */
    private void setImage(String path) {
        uri = path;
        int vis = path == null ? View.GONE : View.VISIBLE;
        binding.rlImage.setVisibility(vis);
        binding.ivClose.setVisibility(vis);
        if (path != null) ImageLoader.loadNetImage(getContext(), path, binding.ivImage);
    }

    public interface ReplyListener {
        /** uri is the local path of the picked image, or null. */
        void release(String content, boolean anonymous, String uri);

        void demonstrate(String content, boolean anonymous, String uri);
    }
}
