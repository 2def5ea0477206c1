/*
 * First step of three flows, each starting by verifying an SMS code sent to the current number:
 * changing the login password, changing or setting the payment password, and changing the bound
 * phone. The "ModifyType" extra picks the mode, which selects the title, the event string passed
 * to CodePresenter and the screen opened next. CodePresenter answers through the ICodeView
 * callbacks getCodeResponse and checkCodeResponse. After a successful check this screen routes
 * onward and finishes.
 */
package com.ixvera.blackwhiteforum.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityModifyPwdBinding;
import com.ixvera.blackwhiteforum.login.presenter.CodePresenter;
import com.ixvera.blackwhiteforum.login.presenter.ICodeView;
import com.ixvera.network.bean.BaseResponse;

public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding> implements ICodeView {
    private CodePresenter codePresenter;
    private String mobile;
    /**
     * Taken from the "isModify" extra; in payment mode the value 2 selects the "set" title instead
     * of "modify", and the value is passed on to the payment password screen.
     */
    private int isModify;
    private int mType; // 1：登录密码 2：支付密码 其他：手机号

    @Override
    protected void getIntentData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            // Without extras both ints stay 0, which falls into the phone branch in every switch
            // on mType.
            mType = bundle.getInt("ModifyType");
            isModify = bundle.getInt("isModify");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        if (mType == 1) {
            initTitle(getString(R.string.str_Change_Password));
        } else if (mType == 2) {
            if (isModify == 2) {
                initTitle(getString(R.string.str_Set_payment_password));
            } else {
                initTitle(getString(R.string.str_Modify_payment_password));
            }
        } else {
            initTitle(getString(R.string.str_Modify_and_bind_the_phone_number));
        }
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        // Without a logged-in user the screen closes before the presenter is created or any
        // listener is attached.
        if (userInfo != null) {
            // Shows the current number as formatted by StringUtils.getHintString with positions 3
            // and 7.
            binding.tvPhone.setText(StringUtils.getHintString(userInfo.mobile, 3, 7));
        } else {
            toast(getString(R.string.str_Please_login_first));
            finish();
            return;
        }

        codePresenter = new CodePresenter(this);
        mobile = AccountManger.getInstance().getUserInfo().mobile;
        binding.tvChangePasswordCode.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        // The event string sent here must match the one passed to checkCode below, e.g. mode 1
        // uses "changePwd" for both.
        if (id == R.id.tv_change_password_code) {//获取验证码
            if (mType == 1) {//修改密码
                codePresenter.codeRequest(mobile, "changePwd");
            } else if (mType == 2) { //支付密码
                codePresenter.codeRequest(mobile, "changePayPwd");
            } else {//修改手机号
                codePresenter.codeRequest(mobile, "verifyPhone");
            }
        } else if (id == R.id.btn_next) {// 下一步
            String code = binding.etText.getPassword().trim();
            if (TextUtils.isEmpty(code)) {
                toast(getString(R.string.str_Please_obtain_the_verification_code_first));
                return;
            }
            // Codes shorter than 4 characters are rejected before any request is made.
            if (code != null && code.length() < 4) {
                toast(getString(R.string.str_Incorrect_verification_code));
                return;
            }
            if (mType == 1) {//修改密码
                codePresenter.checkCode(mobile, code, "changePwd");
            } else if (mType == 2) { //支付密码
                codePresenter.checkCode(mobile, code, "changePayPwd");
            } else {//修改手机号
                codePresenter.checkCode(mobile, code, "verifyPhone");
            }

        }
    }

    @Override
    public void getCodeResponse(MyBaseResponse data) {
        if (data != null) {
            showToast(data.msg);

            // The countdown starts whenever a response object arrives, whatever its success flag.
            new TimerUtil(binding.tvChangePasswordCode).timers();
        }
    }

    @Override
    public void checkCodeResponse(BaseResponse data) {
        if (data.isSucc(true)) {
            // The code is read from the field again and, in login password mode, forwarded with
            // the phone so the next screen receives both.
            String code = binding.etText.getPassword().trim();
            if (mType == 1) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", mType);
                mBundle.putString("phone", mobile);
                mBundle.putString("code", code);
                routeActivity("/settings/modify_password", mBundle);
            } else if (mType == 2) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("isModify", isModify);
                routeActivity("/settings/activity_modify_pwd_pay", mBundle);
            } else {
                routeActivity("/settings/modifyPhone");
            }
            // Finishing here means going back from the next screen does not return to this
            // verification step.
            finish();
        }
    }
}
