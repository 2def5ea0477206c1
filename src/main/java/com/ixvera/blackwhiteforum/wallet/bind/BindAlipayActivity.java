/*
 * Binds an Alipay payout account: the user enters an SMS code, a name and a receiving QR image,
 * then confirms. availablePath holds either a local file picked from the gallery or a server path.
 * Confirming with a local file uploads it first and swaps in the returned URL before save posts
 * the binding, while a server path goes straight to save. The progress dialog opened before the
 * upload is closed by whichever callback ends the chain.
 */
package com.ixvera.blackwhiteforum.wallet.bind;

import android.view.View;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.blackwhiteforum.WalletRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.wallet.bind.model.BindModel;
import com.ixvera.blackwhiteforum.wallet.bind.model.UpFileModel;
import com.ixvera.blackwhiteforum.wallet.databinding.ActivityBindAliPayBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindAlipayActivity extends BaseStateActivity<ActivityBindAliPayBinding> {

    /**
     * Holds either a local path from the picker or a stored QR path from the server. The
     * File.exists check on confirm tells the two apart.
     */
    private String availablePath;

    private BindModel data;

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定支付宝",Title.BLACK_TITLE);

        // Can be null when the previous screen had not yet loaded its account data.
        data  = (BindModel) getIntent().getSerializableExtra("data");
        String phone = AccountManger.getInstance().getUserInfo().mobile;
        binding.tvPhone.setText("绑定的用户手机"+ StringUtils.getHintString(phone,3,7));

        // Only an account with aliIsBind 1 prefills the image and name. Since aliQrCode is a
        // server value, confirming without picking a new image skips the upload.
        if(data!=null&&data.aliIsBind==1){
            availablePath=data.aliQrCode;
            Glide.with(mActivity).load(BaseRequestApi.getImageUrl(data.aliQrCode)).into(binding.ivAddImg);
            binding.etName.setText(data.aliName);
        }

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a code to the mobile number from AccountManger with event "verifyPhone".
                // The countdown on tvCode starts only when isSucc(true) passes, and a failure does
                // nothing here.
                ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/v1/sms/aliSend"))
                        .addParam("mobile",AccountManger.getInstance().getUserInfo().mobile)
                        .addParam("event","verifyPhone")
                        .build().postAsync(new ICallback<MyBaseResponse>() {
                            @Override
                            public void onSuccess(MyBaseResponse data) {
                                if(data.isSucc(true)){
                                    toast(data.msg);
                                    new TimerUtil(binding.tvCode).timers();
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {

                            }
                        });
            }
        });

        binding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery picker limited to one image, cropped 1:1, with a camera entry
                // and GIFs excluded.
                PictureSelector.create(mActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .setSelectionMode(1)
                        .setCropEngine(new ImageCropEngine(1,1))
                        .isDisplayCamera(true)
                        .isGif(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // With at most one selection, the first result is the picked
                                // image. Picking again overwrites the previous path.
                                availablePath = result.get(0).getAvailablePath();
                                Glide.with(mActivity).load(availablePath).into(binding.ivAddImg);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = binding.edtCode.getText().toString();
               String name =  binding.etName.getText().toString();
                // The checks run in the order code, image, name, and the first missing value stops
                // the confirm with a toast. The toasts for the code and name reuse the input's
                // hint text.
                if(StringUtils.isEmpty(code)){
                    toast(binding.edtCode.getHint().toString());
                    return;
                }
                if(StringUtils.isEmpty(availablePath)){
                    toast("请上传收款二维码");
                    return;
                }
                if(StringUtils.isEmpty(name)){
                    toast(binding.etName.getHint().toString());
                    return;
                }

                // A local file still has to be uploaded; otherwise the path is already a remote one
                if(new File(availablePath).exists()){
                    // The dialog is shown only on the upload path, and the upload or save
                    // callbacks are what hide it.
                    ProgressUtil.showProgress(mActivity,"");
                    upLoadFile();
                }else {
                    save();
                }

            }
        });
    }

    /**
     * Uploads the single file under the form key "file". On success it replaces availablePath with
     * the returned URL before calling save. A failed upload keeps the local path, so the next
     * confirm uploads again.
     */
    private void upLoadFile() {
        List<String> files = new ArrayList<>();
        files.add(availablePath);

        HashMap<String,List<String>> fileList= new HashMap<>();
        fileList.put("file",files);

        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/v1/common/fileUploadAli"))
                .upLoadImages(fileList)
                .build().uploadFiles(new ICallback<MyBaseResponse<UpFileModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UpFileModel> data) {
                        if(data.isSucc(true)){
                            // Because availablePath is reassigned before save, a later confirm
                            // takes the non-upload branch for this image.
                            availablePath = data.data.url;
                            save();
                        }else {
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    private void save() {

        // The captcha and name are read from the fields when save runs, not when confirm was
        // tapped. They are sent with type 1 and the QR path.
        ProRequest.get(mActivity).setUrl(WalletRequestApi.getUrl("/api/v1/account/bindReceivablesInfo"))
                .addParam("captcha",binding.edtCode.getText().toString())
                .addParam("name",binding.etName.getText().toString())
                .addParam("qrCode",availablePath)
                .addParam("type",1)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The dialog is hidden first so that both outcomes close it. The screen
                        // finishes only on success, which returns to the previous screen.
                        ProgressUtil.hideProgress();
                        if(data.isSucc(true)){
                            toast("绑定成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();

                    }
                });
    }
}
