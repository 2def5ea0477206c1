/*
 * Shows and edits the current user's profile: loadUser fetches a UserInfo, keeps it in data and
 * fills the form, while click handlers open a birthday picker, a sex wheel, an avatar picker and
 * two child screens for signature and reply level. The avatar lives in path, which starts as the
 * server's avatar value and becomes a local file path once a gallery or camera pick comes back
 * through onActivityResult. Submitting checks nickname and avatar, uploads a local file first and
 * swaps path for the returned url, then editUserInfo posts the changes and closes the screen.
 * Users with isCertification 1 cannot change sex or birthday.
 */
package com.ixvera.blackwhiteforum.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.blackwhiteforum.UserRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.dialog.CommonWheelDialog;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.user.databinding.ActivityUserInfoBinding;
import com.ixvera.blackwhiteforum.user.dialog.UserHeardPopu;
import com.ixvera.blackwhiteforum.user.model.UpFileModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:用户中心
 */
public class UserActivity extends BaseStateActivity<ActivityUserInfoBinding> {

    // 1、男 2、女
    private int sex = -1;
    private TimePickerView mPvTime; //从年到日的类型，时、分隐藏
    /**
     * Either the avatar value from the server or a local image path from the picker; submit uses
     * File.exists on it to decide whether an upload must come first, and editUserInfo always sends
     * it as "avatar".
     */
    private String path;
    /**
     * Set only by a successful loadUser; every click handler and editUserInfo reads its fields, so
     * they rely on that load having finished.
     */
    private UserInfo data;

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的资料", Title.BLACK_TITLE);
        // The picker is built once here and reused by every birthday tap; mPvTime must exist
        // before the birthday row can be clicked.
        initTime();
        // A successful loadUser calls showContentView; a failed one shows the empty view, and a
        // tap there loads again.
        showProgressView("");
        // Both edit fields lose the keyboard first so the picker is not covered; the same two
        // calls open every handler below.
        binding.llytBirthday.setOnClickListener(v -> {
            hideSoftInput(binding.edtNickName);
            hideSoftInput(binding.edtIdName);
            // Certified profiles keep their birthday, so the tap is ignored and the picker never
            // opens.
            if (data.isCertification == 1) {
                return;
            }
            mPvTime.show();
        });
        binding.llytSex.setOnClickListener(v -> {
            hideSoftInput(binding.edtNickName);
            hideSoftInput(binding.edtIdName);
            // Same lock as the birthday row: a certified user cannot reopen the sex wheel.
            if (data.isCertification == 1) {
                return;
            }
            CommonWheelDialog commonWheelDialog = new CommonWheelDialog(mActivity);
            commonWheelDialog.setWheelData(Arrays.asList("男", "女"));
            commonWheelDialog.setOnWheelSelectCompleteListener(new CommonWheelDialog.OnWheelSelectCompleteListener() {
                @Override
                public void onComplete(String select) {
                    binding.tvSex.setText(select);
                    // The wheel offers only "男" and "女", so any selection maps to 1 or 2; the "保密"
                    // state set by loadUser cannot be picked again here.
                    if ("男".equals(select)) {
                        sex = 1;
                    } else {
                        sex = 2;
                    }

                }
            });
            commonWheelDialog.show("选择性别");
        });
        binding.llytHeader.setOnClickListener(v -> {
            hideSoftInput(binding.edtNickName);
            hideSoftInput(binding.edtIdName);
            showAvatarPopup();
        });
        //提交
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput(binding.edtNickName);
                hideSoftInput(binding.edtIdName);
                String nickName = binding.edtNickName.getText().toString().trim();
                String sexStr = binding.tvSex.getText().toString().trim();
                String birthday = binding.tvBirthday.getText().toString();
                // Checks run in order, nickname first: a blank nickname stops with its toast even
                // when the avatar is also missing. Trim means "  " counts as empty.
                if (StringUtils.isEmpty(nickName)) {
                    toast("请输入昵称");
                    return;
                }
                // path is empty only when the server sent no avatar and nothing has been picked
                // since.
                if (StringUtils.isEmpty(path)) {
                    toast("请选择头像");
                    return;
                }
                //本地文件需先上传
                if (new File(path).exists()) {
                    // The progress shown here stays up through the upload and the follow-up save;
                    // it is hidden in upLoadFile on failure or in editUserInfo's callbacks.
                    ProgressUtil.showProgress(mActivity, "");
                    upLoadFile();
                } else {
                    editUserInfo();
                }

            }
        });
        binding.tvReplyLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput(binding.edtNickName);
                hideSoftInput(binding.edtIdName);
                Bundle bundle = new Bundle();
                // The current level goes out under "reply", and request code 112 routes the answer
                // back to onActivityResult.
                bundle.putInt("reply", data.replyGradeId);
                openActivityForResult(ReplyLevelActivity.class, bundle, 112);
            }
        });
        //个性签名
        binding.tvPersonalSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput(binding.edtNickName);
                hideSoftInput(binding.edtIdName);
                Bundle bundle = new Bundle();
                // The current signature goes out under "message"; request code 111 routes the
                // edited text back to onActivityResult.
                bundle.putString("message", data.message);
                openActivityForResult(PersonalSignatureActivity.class, bundle, 111);
            }
        });

    }

    private void showAvatarPopup() {
        hideSoftInput(binding.edtNickName);
        hideSoftInput(binding.edtIdName);
        UserHeardPopu popu = new UserHeardPopu(mActivity);
        popu.setOnReportListener(new UserHeardPopu.OnReportListener() {
            @Override
            public void photo() {
                // With both storage permissions the gallery opens at once for one image, cropped
                // 1:1 with a camera tile and no GIFs; the result arrives as request 1000.
                if (XXPermissions.isGranted(mActivity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    PictureSelector.create(mActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setSelectionMode(1)
                            .setCropEngine(new ImageCropEngine(1, 1))
                            .isDisplayCamera(true)
                            .isGif(false)
                            .forResult(1000);
                } else {
                    // Without the permissions an explanation dialog appears first; "拒绝" (left)
                    // does nothing and "同意" (right) opens the same gallery setup.
                    twoButtonDialog().show("上传头像需要获取访问存储权限,使用选择照片功能,用于上传头像,是否允许?", "拒绝", "同意", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            PictureSelector.create(mActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .setSelectionMode(1)
                                    .setCropEngine(new ImageCropEngine(1, 1))
                                    .isDisplayCamera(true)
                                    .isGif(false)
                                    .forResult(1000);

                        }
                    });

                }
            }

            @Override
            public void take() {
                // Camera path: with CAMERA granted it shoots and crops 1:1, returning under the
                // same request code 1000 as the gallery so onActivityResult handles both alike.
                if (XXPermissions.isGranted(mActivity, "android.permission.CAMERA")) {
                    PictureSelector.create(mActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(new ImageCropEngine(1, 1))
                            .forResultActivity(1000);
                } else {
                    // Same consent dialog pattern as the gallery: the left button is a no-op, the
                    // right one starts the camera.
                    twoButtonDialog().show("上传头像需要获取访问相机,使用拍照功能,用于上传头像,是否允许?", "拒绝", "同意", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            PictureSelector.create(mActivity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCropEngine(new ImageCropEngine(1, 1))
                                    .forResultActivity(1000);

                        }
                    });

                }
            }
        });
        new XPopup.Builder(mActivity).asCustom(popu).show();
    }

    private void upLoadFile() {
        // The upload map carries one list under the key "file" holding the single local path.
        List<String> images = new ArrayList<>();
        images.add(path);
        HashMap<String, List<String>> map = new HashMap<>();
        map.put("file", images);
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/v1/common/fileUploadAli"))
                .upLoadImages(map).build().uploadFiles(new ICallback<MyBaseResponse<UpFileModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UpFileModel> data) {
                        // On success path is replaced by the server's url, so editUserInfo sends
                        // the uploaded address and a later submit no longer finds a local file to
                        // upload.
                        if (data.isSucc(true)) {
                            path = data.data.url;
                            editUserInfo();
                        } else {
                            // A rejected upload only hides the progress; the form keeps the local
                            // path, so the next submit tries the upload again.
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        toast(errorMsg);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    @Override
    public void onReload() {
        // Called from the empty view shown after a failed load, giving the user a retry.
        loadUser();
    }

    /**
     * 用户信息
     */
    public void loadUser() {
        ProRequest.get(mActivity).setUrl(UserRequestApi.getUrl("/api/v1/userExtend/getUserMessage"))
                .build().getAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        // The content view appears only on success; an unsuccessful response or a
                        // network failure both end in the empty view with the server or error
                        // message.
                        if (data.isSucc()) {
                            showContentView();
                            UserActivity.this.data = data.data;
                            binding.edtNickName.setText(data.data.nickName);
                            binding.edtIdName.setText(data.data.showId);
                            //性别
                            sex = data.data.sex;
                            //1为男，2为女 0是未填写
                            if (sex == 1) {
                                binding.tvSex.setText("男");
                            } else if (sex == 2) {
                                binding.tvSex.setText("女");
                            } else {
                                // Any value other than 1 or 2, including 0, is shown as "保密".
                                binding.tvSex.setText("保密");
                            }
                            // Keeping the server avatar in path lets submit resend it unchanged
                            // when no new image was chosen.
                            path = data.data.avatar;
                            // The logo stands in while loading and when the image cannot be
                            // loaded.
                            Glide.with(mActivity).load(BaseRequestApi.getImageUrl(data.data.avatar)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.ivHeader);
                            binding.tvRegistrationDays.setText("" + data.data.signDuration);
                            binding.tvLoginDays.setText("" + data.data.loginDuration);
                            binding.tvBirthday.setText(data.data.birthday);
                            // For certified users both rows are forced visible, then the birthday
                            // row is hidden again if the server sent no birthday; uncertified
                            // users keep the layout's default visibility.
                            if (UserActivity.this.data.isCertification == 1) {
                                binding.llytSex.setVisibility(View.VISIBLE);
                                binding.llytBirthday.setVisibility(View.VISIBLE);
                                if (StringUtils.isEmpty(data.data.birthday)) {
                                    binding.llytBirthday.setVisibility(View.GONE);
                                }
                            }


                        } else {
                            showEmptyView(data.msg, R.mipmap.ic_logo);
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        showEmptyView(errorMsg, R.mipmap.ic_logo);
                    }
                });

    }

    /**
     * 编辑个人信息
     */
    public void editUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // Nickname is sent only when it differs from the loaded one, compared untrimmed: loaded
        // "Tom" and typed "Tom" sends just avatar, while "Tom " sends nickname "Tom ".
        if (!data.nickName.equals(binding.edtNickName.getText().toString())) {
            map.put("nickname", binding.edtNickName.getText().toString());
        }

        // avatar is always present, so the map is never empty even when the nickname is unchanged.
        map.put("avatar", path);
        ProRequest.get(mActivity).setUrl(UserRequestApi.getUrl("/api/v1/user/saveUserInfo")).addParams(map)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // Progress is hidden before the result check, so it also closes when the
                        // server rejects the save.
                        ProgressUtil.hideProgress();
                        if (data.isSucc(true)) {
                            toast(data.msg);
                            AccountManger.getInstance().getUserId();
                            //返回上一页
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        toast(errorMsg);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * 初始化时间选择器
     */
    private void initTime() {
        /*
         * 说明：年月日时分秒 ,默认全部显示
         */
        boolean[] type = {true, true, true, false, false, false};
        // Calendar months start at 0, so MONTH 1 is February and the earliest pickable date is 1
        // February 1950.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1950);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        // endDate is now, so future birthdays cannot be picked and the wheels open on today's
        // date.
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // yyyy-MM-dd keeps zero padding, e.g. 3 May 1990 becomes "1990-05-03"; the row
                // text is the only place the chosen birthday is kept.
                String string = format.format(date);
                binding.tvBirthday.setText(string);
            }
        }).setType(type)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#BFBFBF"))
                .setSubmitColor(Color.parseColor("#126DF0"))
                .setTextColorCenter(Color.parseColor("#333333")) // 设置选中项文字颜色
                .setContentTextSize(16)
                .setTextColorOut(Color.parseColor("#BFBFBF"))//分割线以外的文字颜色
                .setLabel("年", "月", "日", "", "", "") // 设置空字符串以隐藏单位提示   hide label
                .setTitleText("选择生日")
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the library's own buttons, so finish and
                        // cancel must be wired here by hand.
                        TextView view = v.findViewById(R.id.tv_finish);
                        TextView textView = v.findViewById(R.id.tv_title);
                        textView.setText("选择生日");
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //返回数据
                                mPvTime.returnData();
                                // returnData hands the wheel's current date to the
                                // OnTimeSelectListener above before the picker closes.
                                mPvTime.dismiss();
                            }
                        });
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled results of any request are ignored.
        if (-1 == resultCode) {
            // Both child screens are handled here and return early, so their intents never reach
            // the picker branch below. 111 writes the "sign" extra into message; 112 keeps the picked level.
            if (111 == requestCode || 112 == requestCode) {
                // A 111 result without an intent leaves message unchanged, and a 112 result
                // without "reply" falls back to the current replyGradeId.
                if (data != null && 111 == requestCode) {
                    String sign = data.getStringExtra("sign");
                    this.data.message = sign;
                } else if (data != null) {
                    this.data.replyGradeId = data.getIntExtra("reply", this.data.replyGradeId);
                }
                return;
            }
            // Any other OK result is taken as a picker result from request 1000 and needs an
            // intent to read the selection from.
            if (data == null) {
                return;
            }
            //返回数据有多张照片
            List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
            // Selection is capped at one image, so the first entry is the chosen picture;
            // getAvailablePath is stored so submit will see a local file and upload it.
            LocalMedia localMedia = localMediaList.get(0);
            path = localMedia.getAvailablePath();
            // Only the preview changes here; nothing is saved until submit.
            Glide.with(this).load(path).into(binding.ivHeader);
        }
    }

}
