/*
 * Collects a nickname and an optional avatar, then submits them to the profile endpoint. Tapping
 * the avatar opens a popup offering gallery or camera; each is launched with a 1:1 crop and
 * request code 1110, and onActivityResult stores the chosen path in headImg and displays it. On
 * completion, with no headImg the map is posted straight to perfectMessage; otherwise the image is
 * uploaded first and its returned url is added as "avatar". A successful post opens
 * InterestTagsActivity with avatar and nickname, and each callback path hides the progress
 * indicator.
 */
package com.ixvera.blackwhiteforum.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.blackwhiteforum.LoginRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.bean.FileUploadModel;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.login.databinding.ActivityImproveInformationBinding;
import com.ixvera.blackwhiteforum.login.dialg.SelectHeardPopu;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImproveInformationActivity extends BaseActivity<ActivityImproveInformationBinding> {

    /**
     * Local path of the picked avatar. It stays null until onActivityResult sets it, and while
     * null the submit skips the upload.
     */
    private String headImg;
    /**
     * Rebuilt on each submit. uploadFile's success callback adds the avatar url to it before the
     * profile post.
     */
    private Map<String, Object> map;

    @Override
    protected void initViewsAndEvents() {
        initTitle("");

        binding.ivUser.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);

    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.iv_user) {
            hideSoftInput(binding.etName);
            //头像选择
            showImgSelect();

        } else if (view.getId() == R.id.tv_complete) { //完成
            hideSoftInput(binding.etName);
            map = new HashMap<>();
            // An empty nickname shows the field's hint text as the toast and stops before any
            // request or progress indicator.
            if (StringUtils.isEmpty(binding.etName.getText().toString())) {  //名字为空
                toast(binding.etName.getHint().toString());
                return;
            } else {
                map.put("nickName", binding.etName.getText().toString());
            }
            // The progress shown here is hidden later by the callbacks of uploadFile or
            // improveInformation.
            ProgressUtil.showProgress(this, "");
            // With no picked image the map holds only nickName. With one, uploadFile sends the
            // image first and then calls improveInformation with the avatar added.
            if (StringUtils.isEmpty(headImg)) { //无头像
                improveInformation(map);
            } else {
                uploadFile();
            }
        }
    }

    public void uploadFile() {
        // The upload sends the single picked file under the key "file".
        List<String> pathList = new ArrayList<>();
        pathList.add(headImg);
        HashMap<String, List<String>> images = new HashMap<>();
        images.put("file", pathList);
        ProgressUtil.showProgress(mActivity, "");

        ProRequest.get(this).setUrl(LoginRequestApi.getUrl("/api/v1/common/fileUploadAli")).upLoadImages(images).build().uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
            @Override
            public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                // On success, data.data.url becomes the avatar parameter and improveInformation
                // continues the chain and hides the progress itself. On failure, the progress is
                // hidden here and the chain stops.
                if (data.isSucc(true)) {
                    map.put("avatar", data.data.url);
                    improveInformation(map);
                } else {
                    ProgressUtil.hideProgress();
                }
            }

            @Override
            public void onFail(int code, String error) {
                ProgressUtil.hideProgress();
            }
        });
    }

    public void improveInformation(Map<String, Object> map) {
        // Inside this method, map is the parameter, which shadows the field; the callback reads
        // avatar and nickName from it.
        ProRequest.get(this).setUrl(LoginRequestApi.getUrl("/api/v1/userExtend/perfectMessage")).addParams(map).build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                // Only a successful post opens InterestTagsActivity, and the progress is hidden in
                // either case.
                if (data.isSucc(true)) {
                    //完成信息跳兴趣标签
                    Bundle bundle = new Bundle();
                    bundle.putString("avatar", String.valueOf(map.get("avatar")));
                    bundle.putString("nickName", String.valueOf(map.get("nickName")));
                    openActivity(InterestTagsActivity.class, bundle);
                }
                ProgressUtil.hideProgress();
            }

            @Override
            public void onFail(int code, String error) {
                ProgressUtil.hideProgress();
            }
        });
    }

    private void showImgSelect() {
        // The popup only offers the two sources; the picker itself is launched from its photo and
        // take callbacks.
        SelectHeardPopu selectImgPopupView = new SelectHeardPopu(mActivity);

        selectImgPopupView.setOnReportListener(new SelectHeardPopu.OnReportListener() {
            @Override
            public void photo() {
                // With the storage permissions granted, the gallery opens directly: one image,
                // single selection, 1:1 crop and a camera entry, with results returned under
                // request code 1110.
                if (XXPermissions.isGranted(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PictureSelector.create(mActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            /* 设置选择图片数 */
                            .setMaxSelectNum(1)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setCropEngine(new ImageCropEngine(1, 1))
                            .isDisplayCamera(true)
                            .forResult(1110);
                } else {
                    // Without the permissions, an explanatory dialog is shown. Its right button
                    // launches the same gallery picker and its left button does nothing.
                    twoButtonDialog().show("上传头像需要获取访问存储权限,使用选择照片功能,用于上传头像,是否允许?", "拒绝", "同意", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            PictureSelector.create(mActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    /* 设置选择图片数 */
                                    .setMaxSelectNum(1)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .setCropEngine(new ImageCropEngine(1, 1))
                                    .isDisplayCamera(true)
                                    .forResult(1110);

                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                }
            }

            @Override
            public void take() {
                if (XXPermissions.isGranted(mActivity, Manifest.permission.CAMERA)) {
                    // Camera capture with the same 1:1 crop, reporting under the same request code
                    // 1110 that onActivityResult checks.
                    PictureSelector.create(mActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(new ImageCropEngine(1, 1))
                            .forResultActivity(1110);

                } else {
                    twoButtonDialog().show("上传头像需要获取访问相机,使用拍照功能,用于上传头像,是否允许?", "拒绝", "同意", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            PictureSelector.create(mActivity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCropEngine(new ImageCropEngine(1, 1))
                                    .forResultActivity(1110);
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                }
            }
        });
        // The popup is shown first, and the permission request below runs right after it each
        // time, whichever option is later chosen.
        new XPopup.Builder(mActivity)
                .asCustom(selectImgPopupView)
                .show();

        // Asks for camera and both storage permissions together; onGranted takes no action.
        XXPermissions.with(mActivity)
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial gets a response: a toast, then the system
                        // permission settings page for the denied permissions.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The value 1110 ties this handler to the picker launches above, so changing one means
        // changing the others. A cancelled pick or another request code leaves headImg unchanged.
        if (resultCode == RESULT_OK && requestCode == 1110) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // The first selected item's available path is taken, and an empty list keeps the
            // previous avatar.
            if (selectList.size() > 0) {
                headImg = selectList.get(0).getAvailablePath();
                ImageLoader.displayCircle(mActivity, binding.ivUser, headImg, R.mipmap.ic_info_user);
            }
        }
    }
}
