/*
 * Binds WeChat receiving details: an SMS code sent to the logged-in user's phone, a square-cropped
 * QR code image and an account name. availablePath holds the QR image location, which is a local
 * file after picking and the remote url after uploading. On confirm, a file that exists at that
 * path is uploaded first and save() runs from the upload callback; otherwise save() runs directly.
 * The progress dialog is shown only before an upload, and every upload or save callback hides it.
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
import com.ixvera.blackwhiteforum.wallet.databinding.ActivityBindWeChatBinding;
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

public class BindWeChatActivity extends BaseStateActivity<ActivityBindWeChatBinding> {
    private BindModel data;
    /**
     * It starts as null, and the prefill below does not set it, so a previously bound QR is only
     * displayed and confirm still asks for an image to be picked.
     */
    private String availablePath;

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定微信", Title.BLACK_TITLE);

        data = (BindModel) getIntent().getSerializableExtra("data");

        String userPhone = AccountManger.getInstance().getUserInfo().mobile;
        binding.tvPhone.setText("绑定的用户手机" + StringUtils.getHintString(userPhone, 3, 7));

        // Prefilling happens only when WeChat is already bound (flag 1): the stored QR is loaded
        // through the image url builder, and the name is filled in.
        if (null != data && data.wxIsBind == 1) {
            Glide.with(mActivity).load(BaseRequestApi.getImageUrl(data.wxQrCode)).into(binding.ivAddImg);
            binding.etName.setText(data.wxName);
        }

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests an SMS code for the account's stored mobile number, with event
                // "verifyPhone". The countdown on tvCode starts only after a successful response,
                // so a failed send leaves the button ready to tap again.
                ProRequest.get(mActivity)
                        .setUrl(WalletRequestApi.getUrl("/api/v1/sms/aliSend"))
                        .addParam("mobile", AccountManger.getInstance().getUserInfo().mobile)
                        .addParam("event", "verifyPhone")
                        .build()
                        .postAsync(new ICallback<MyBaseResponse>() {
                            @Override
                            public void onSuccess(MyBaseResponse data) {
                                if (data.isSucc(true)) {
                                    toast(data.msg);
                                    TimerUtil timerUtil = new TimerUtil(binding.tvCode);
                                    timerUtil.timers();
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                toast(msg);
                            }
                        });
            }
        });

        binding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for a single image, with a camera entry, a 1:1 crop and no
                // GIFs.
                PictureSelector.create(mActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .setSelectionMode(1)
                        .setCropEngine(new ImageCropEngine(1, 1))
                        .isDisplayCamera(true)
                        .isGif(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Index 0 is the only entry, because selection is capped at one.
                                // The chosen path replaces any earlier pick or uploaded url, so
                                // the next confirm uploads it again.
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
                String name = binding.etName.getText().toString();

                // The checks run in the order code, image, name, and the first missing value ends
                // the click with a toast.
                if (StringUtils.isEmpty(code)) {
                    toast(binding.edtCode.getHint().toString());
                    return;
                }

                if (StringUtils.isEmpty(availablePath)) {
                    toast("请上传收款二维码");
                    return;
                }

                if (StringUtils.isEmpty(name)) {
                    toast(binding.etName.getHint().toString());
                    return;
                }

                // A local file still needs uploading; otherwise the path is already a remote one
                File file = new File(availablePath);
                if (file.exists()) {
                    // The dialog is shown only here. The direct save() path calls hideProgress
                    // too, which closes nothing if no dialog is open.
                    ProgressUtil.showProgress(mActivity, "");
                    upLoadFile();
                } else {
                    save();
                }
            }
        });
    }

    /**
     * Wraps the single path in a list under the form part name "file". After a successful upload,
     * availablePath becomes the returned url and save() runs at once. If that save then fails, the
     * next confirm finds no local file at the url, so it saves again without uploading a second
     * time.
     */
    private void upLoadFile() {
        List<String> images = new ArrayList<>();
        images.add(availablePath);
        HashMap<String, List<String>> stringListMap = new HashMap<>();
        stringListMap.put("file", images);
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/api/v1/common/fileUploadAli"))
                .upLoadImages(stringListMap)
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<UpFileModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UpFileModel> data) {
                        if (data.isSucc(true)) {
                            availablePath = data.data.url;
                            save();
                        } else {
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
        // Sends the code again from the input, along with the name, the QR location (the uploaded
        // url) and type 2 for this WeChat binding.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/account/bindReceivablesInfo"))
                .addParam("captcha", binding.edtCode.getText().toString())
                .addParam("name", binding.etName.getText().toString())
                .addParam("qrCode", availablePath)
                .addParam("type", 2)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The dialog is hidden before the result is checked, so it closes whether
                        // the bind succeeded or not.
                        ProgressUtil.hideProgress();
                        if (data.isSucc(true)) {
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
