/*
 * Lets the user bind a new phone number in two steps: request a verification code for the number
 * typed, then submit that code with the same number. Both clicks go through onClickEvent, which
 * checks the input fields and stops with a toast at the first failed check, then posts to the
 * server asynchronously. A successful code request starts a countdown on the code button. A
 * successful submit writes the new number into the cached user info held by AccountManger and
 * closes the screen.
 */
package com.ixvera.blackwhiteforum.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.BuildConfig;
import com.ixvera.blackwhiteforum.settings.bean.CodeResponse;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityModifyPhoneBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

// 修改手机号 -- 输入新手机号 --
public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding> {
    private String mobile;
    private String id_2;

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Bind_new_phone));
        binding.tvModifyCode.setOnClickListener(this);
        binding.tvModifyConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        int i = v.getId();
        if (i == R.id.tv_modify_code) {
            // The number is trimmed before the checks, so a field holding only spaces counts as
            // empty.
            final String phone = binding.edtModifyNewPhone.getText().toString().trim();

            if (StringUtils.isEmpty(phone)) {
                toast(getString(R.string.str_Please_enter_your_phone_number));
                return;
            }
            // The length check runs before StringUtils.isMobileNO, so input shorter than 11
            // characters gets the same message without reaching the pattern check.
            if (phone.length() < 11) {
                toast(getString(R.string.str_Please_enter_the_correct_phone_number));
                return;
            }
            if (!StringUtils.isMobileNO(phone)) {
                toast(getString(R.string.str_Please_enter_the_correct_phone_number));
                return;
            }

            getCodeRequest(phone);
        } else if (i == R.id.tv_modify_confirm) {//提交
            final String code = binding.edtModifyCode.getText().toString().trim();

            if (StringUtils.isEmpty(code)) {
                toast(getString(R.string.str_Please_enter_the_verification_code));
                return;
            }
            // A code under 4 characters is rejected locally, e.g. "123" stops here and never
            // reaches the server.
            if (code.length() < 4) {
                toast(getString(R.string.str_Insufficient_verification_code_length));
                return;
            }
            // The phone is read and checked again on submit because the field may have been edited
            // since the code was requested; the number sent is whatever the field holds now.
            final String phone = binding.edtModifyNewPhone.getText().toString().trim();

            if (StringUtils.isEmpty(phone)) {
                toast(getString(R.string.str_Please_enter_your_phone_number));
                return;
            }
            if (phone.length() < 11) {
                toast(getString(R.string.str_Please_enter_the_correct_phone_number));
                return;
            }
            if (!StringUtils.isMobileNO(phone)) {
                toast(getString(R.string.str_Please_enter_the_correct_phone_number));
                return;
            }

            modifySubmit(code, phone);
        }
    }


    /**
     * 获取验证码
     */
    public void getCodeRequest(final String newPhone) {
        // Posts the number with event "changePhone"; the submit request sends the same event value
        // alongside the code.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/v1/sms/aliSend"))
                .addParam("mobile", newPhone)
                .addParam("event", "changePhone")
                .build().postAsync(true, new ICallback<CodeResponse>() {
                    @Override
                    public void onSuccess(CodeResponse bean) {
                        if (bean.isSucc()) {
                            if (bean != null && bean.data != null) {
                                toast(bean.msg);
                                // Only in a debug build, the code returned in the response is
                                // filled into the code field and the cursor is placed after it, so
                                // the field is ready to submit.
                                if (TextUtils.equals(BuildConfig.BUILD_TYPE, "debug") && bean.data != null) {
                                    binding.edtModifyCode.setText("" + bean.data.code);
                                    binding.edtModifyCode.setSelection(bean.data.code.length());
                                }
                                // The countdown on the code button starts only after a successful
                                // response that carries data.
                                new TimerUtil(binding.tvModifyCode).timers();
                            }
                        } else {
                            toast(bean.msg);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }


    /**
     * 提交
     */
    public void modifySubmit(String code, final String newPhone) {
        // Sends the code as "captcha" together with the number and the "changePhone" event.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/v1/user/changeMobile"))
                .addParam("captcha", code)
                .addParam("mobile", newPhone)
                .addParam("event", "changePhone")
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // isSucc(true) decides success; on any other result nothing happens here
                        // and the screen stays open.
                        if (data.isSucc(true)) {
                            toast(getString(R.string.str_Mobile_phone_number_modified_successfully));
                            // Updates the locally cached user, so other screens reading
                            // AccountManger see the new number without reloading it.
                            AccountManger.getInstance().getUserInfo().mobile = newPhone;
                            finish();
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }


}
