/*
 * Runs a real-name check in three chained steps. First the form is validated and the camera
 * permission is requested. Then the entered details and the device meta info are posted to the
 * server, which replies with a token. That token drives the face-verification SDK, and after a
 * successful scan a second request with the same token asks the server for the result. Each step
 * starts only from the success callback of the step before, and a confirmed result opens the
 * success screen and closes this one.
 */
package com.ixvera.blackwhiteforum.mine;

import android.view.View;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.MineRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.mine.databinding.ActivityAuthenticationBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.List;

public class AuthenticationActivity extends BaseStateActivity<ActivityAuthenticationBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("实名认证", Title.BLACK_TITLE);
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and ID card number are required, and the phone field is not checked. The
                // first empty required field is reported by toasting that field's own hint, and
                // nothing else happens.
                String name=binding.etName.getText().toString();
                binding.etPhone.getText().toString();
                String id=binding.etIdCard.getText().toString();
                if (StringUtils.isEmpty(name)){
                    toast(binding.etName.getHint().toString());
                    return;
                }else if (StringUtils.isEmpty(id)){
                    toast(binding.etIdCard.getHint().toString());
                    return;
                }else{
                    // The face flow needs the camera, so authentication starts only from the grant
                    // callback, and only when every requested permission was granted.
                    XXPermissions.with(mActivity)
                            .permission("android.permission.CAMERA")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        authentication();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // An ordinary denial does nothing, so the user can tap again
                                    // and be asked again.
                                    if (never) {
                                        toast("被永久拒绝授权，请手动授予相机权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(mActivity, permissions);
                                    }
                                }
                            });

                }
            }
        });
    }

    private void authentication() {
        // The face SDK collects device meta info, which is sent along with the user's details. The
        // reply's data field is then used as the verification token for zimFacade.
        final String metaInfo = ZIMFacade.getMetaInfos(this);
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/userExtend/faceRecognition"))
                .addParam("phone", binding.etPhone.getText().toString())
                .addParam("cardNum", binding.etIdCard.getText().toString())
                .addParam("realName", binding.etName.getText().toString())
                .addParam("MetaInfo", metaInfo)
                .build()
                .postAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        // The SDK is started only when the reply reports success. Otherwise the
                        // flow stops here.
                        if (data.isSucc(true)) {
                            //开始认证
                         zimFacade(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void zimFacade(final String verificationToken) {
        ZIMFacade driver = ZIMFacadeBuilder.create(mActivity);
        HashMap<String, String> extParams = new HashMap<>();
        // Extra SDK options: record video during the check, and set the face progress colour to
        // red.
        extParams.put("ext_params_key_use_video", "true");
        extParams.put("ext_params_key_face_progress_color", "#FF0000");
        driver.verify(verificationToken, true, extParams, new ZIMCallback() {
            @Override
            public boolean response(final ZIMResponse zimResponse) {  // 核心回调函数。  响应码处理入口。
                // Only response code 1000 counts as a finished scan and leads to the result query.
                // Any other code shows a failure toast and ends the flow. The callback returns
                // true in both cases.
                if (1000 == zimResponse.code) {
                    recognitionResult(verificationToken);
                } else {
                    toast("刷脸失败");
                }
                return true;
            }
        });

    }

    /**
     * Asks the server for the outcome of the verification, sending the same token under the name
     * certifyId.
     */
    private void recognitionResult(String token) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/userExtend/recognitionResult"))
                .addParam("certifyId", token)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            //恭喜认证成功
                            openActivity(CertificationSuccessfulActivity.class);
                            // This screen is finished, so pressing back on the success page does
                            // not return to the filled-in form.
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
