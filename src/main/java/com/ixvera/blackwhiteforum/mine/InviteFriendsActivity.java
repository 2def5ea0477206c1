/*
 * Shows the user's invitation page. onReload fetches the invite info, fills the progress bar,
 * counters, name, invite code, avatar and QR image, and keeps the model in the data field. The
 * share button opens a popup whose two choices pass data.inviteUrl to the two share helper
 * methods. The save button renders the root layout to a bitmap and saves it to the gallery.
 * onRestart reloads the page, so coming back from the code-entry screen refetches the bind status.
 */
package com.ixvera.blackwhiteforum.mine;

import android.graphics.Bitmap;
import android.view.View;

import com.ixvera.base.utils.SharleyUtil;
import com.ixvera.blackwhiteforum.MineRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.mine.databinding.ActivityInviteFriendsBinding;
import com.ixvera.blackwhiteforum.mine.dialog.SharePopup;
import com.ixvera.blackwhiteforum.mine.model.InviteModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

public class InviteFriendsActivity extends BaseStateActivity<ActivityInviteFriendsBinding> {
    /**
     * The most recently loaded invite info. It is null until the first successful load, and the
     * share callbacks read it.
     */
    private InviteModel data;
    private String inviteCode;

    @Override
    protected void initViewsAndEvents() {
        initTitle("邀请好友", Title.BLACK_TITLE);
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePopup sharePopup = new SharePopup(mActivity);
                sharePopup.setShareListener(new SharePopup.ShareListener() {
                    @Override
                    public void wxShare() {
                        // Shares the invite URL as a web link with a fixed title and description
                        // and the app logo image. Status messages from the helper are toasted.
                        UMShareUtils.getInstance().shareUMWebToWx(mActivity, data.inviteUrl, "邀请好友", "邀请好友", "", R.mipmap.ic_logo, new UMShareUtils.OnShareInfoListener() {
                            @Override
                            public void onInfo(String info) {
                                toast(info);
                            }
                        });
                    }

                    @Override
                    public void wxFriendShare() {
                        UMShareUtils.getInstance().shareUMWebToWxCircle(mActivity, data.inviteUrl, "邀请好友", "邀请好友", "", R.mipmap.ic_logo, new UMShareUtils.OnShareInfoListener() {
                            @Override
                            public void onInfo(String info) {
                                toast(info);
                            }
                        });
                    }
                });
                new XPopup.Builder(mActivity).
                        asCustom(sharePopup)
                        .show();
            }
        });

        binding.tvInviteInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(EnterInvitationCodeActivity.class);
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Destroying the old cache before building a new one forces a fresh snapshot. This
                // way the saved image shows the avatar and QR code as currently loaded, not an
                // earlier render.
                binding.rlRoot.setDrawingCacheEnabled(true);
                binding.rlRoot.destroyDrawingCache();
                binding.rlRoot.buildDrawingCache();
                Bitmap drawingCache = binding.rlRoot.getDrawingCache();
                // getDrawingCache can return null, for example when the view is too large or not
                // yet laid out. In that case nothing is saved.
                if (drawingCache != null) {
                    SharleyUtil.saveBmp2Gallery(mActivity, drawingCache, "hbt_share");
                }
            }
        });
        // The page stays in the progress state until onReload succeeds or fails.
        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/userExtend/getInviteMessage"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<InviteModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<InviteModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // The bar's maximum is peopleNumber and its progress is inviteNumber.
                            // For example, 10 and 3 show "3/10" with "7人" remaining.
                            binding.pbIndex.setMax(data.data.peopleNumber);
                            binding.pbIndex.setProgress(data.data.inviteNumber);
                            binding.tvGrowthValue.setText(data.data.inviteNumber + "/" + data.data.peopleNumber);
                            binding.tvNum.setText((data.data.peopleNumber - data.data.inviteNumber) + "人");
                            binding.tvName.setText(data.data.nickName);
                            inviteCode = data.data.inviteCode;
                            binding.tvInviteCode.setText("邀请码 : " + data.data.inviteCode);
                            Glide.with(mActivity).load(BaseRequestApi.getImageUrl(data.data.avatar)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.civUser);
                            Glide.with(mActivity).load(BaseRequestApi.getImageUrl(data.data.qrCode)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.ivImage);
                            // Stored after the views are filled, so the share actions use the most
                            // recent successful load.
                            InviteFriendsActivity.this.data = data.data;
                            // When isBind is 1, the code-entry link is hidden with INVISIBLE,
                            // which keeps its space in the layout. Other values leave its
                            // visibility as it was, so a link hidden earlier stays hidden.
                            if (data.data.isBind == 1) {
                                binding.tvInviteInput.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the content view is shown with whatever was displayed before,
                        // and the server's message is toasted.
                        showContentView();
                        toast(msg);
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onReload();
    }
}
