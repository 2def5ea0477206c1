/*
 * Links a phone number to a social-login session whose parameters arrive in the intent extras as a
 * string map under "qqwxmap". The get-code button checks the phone and asks CodePresenter for a
 * "bindThird" code, tagged by which unionid the map holds. The submit button checks phone and
 * code, then passes them with the optional password, the invite code and the same map to
 * LoginPresenter.socialLoginRequest. Results come back through getCodeResponse and through
 * getWXLoginResponse, which stores the token and user and closes the screen.
 */
package com.ixvera.blackwhiteforum.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.base.utils.CommonConfig;
import com.ixvera.blackwhiteforum.login.bean.CodeResponse;
import com.ixvera.blackwhiteforum.login.bean.LoginResponse;
import com.ixvera.blackwhiteforum.login.databinding.ActivityBindPhoneBinding;
import com.ixvera.blackwhiteforum.login.presenter.CodePresenter;
import com.ixvera.blackwhiteforum.login.presenter.ICodeView;
import com.ixvera.blackwhiteforum.login.presenter.ILoginView;
import com.ixvera.blackwhiteforum.login.presenter.LoginPresenter;

import java.util.Map;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements ILoginView, ICodeView {

    /**
     * Both flags start true, so the next eye tap reveals the text; each tap flips its flag.
     */
    private boolean isEyePassword = true, isEyeInvite = true;
    private CodePresenter mCodePresenter;
    private LoginPresenter mPresenter;
    /**
     * Social-login parameters are read once in getIntentData and reused by both the code request
     * and the submit.
     */
    private Map<String, String> mMap;

    @Override
    protected void getIntentData(Intent intent) {
        mMap = (Map<String, String>) getIntent().getExtras().get("qqwxmap");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");

        mPresenter = new LoginPresenter(this);
        // Both presenters are given this activity, which implements ICodeView and ILoginView to
        // receive their results.
        mCodePresenter = new CodePresenter(this);
        binding.tvBindGetCode.setOnClickListener(this);
        binding.ivShowPassword.setOnClickListener(this);
        binding.ivCodeSee.setOnClickListener(this);
        binding.tvBindSubmit.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_bind_get_code) {  //获取验证码
            if (StringUtils.isEmpty(binding.edBindPhone.getText().toString().trim())) {
                toast(getString(R.string.str_mobile_phone_number_cannot_be_empty));
                return;
            }

            if (!StringUtils.isMobileNO(binding.edBindPhone.getText().toString().trim())) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            // The tag depends only on the map's "unionid" entry. A non-empty value keeps
            // "wx_unionid", while a missing or empty value switches it to "qq_unionid".
            String uniid = "";
            boolean isEmpty = TextUtils.isEmpty(mMap.get("unionid"));
            uniid = "wx_unionid";
            if (isEmpty) {
                uniid = "qq_unionid";
            }
            mCodePresenter.codeRequest(binding.edBindPhone.getText().toString().trim(), "bindThird", uniid);

        } else if (view.getId() == R.id.iv_show_password) {  //密码显示和隐藏
            // HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod
            // masks it, so with the flag still true the first tap reveals the password.
            if (isEyePassword) {
                binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isEyePassword = !isEyePassword;

        } else if (view.getId() == R.id.iv_code_see) {  //邀请码显示和隐藏
            if (isEyeInvite) {
                binding.edBindInvite.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.edBindInvite.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isEyeInvite = !isEyeInvite;
        } else if (view.getId() == R.id.tv_bind_submit) {  //完成
            String phone = binding.edBindPhone.getText().toString().trim();
            String code = binding.edBindCode.getText().toString().trim();
            // Checks run in order and stop at the first failure: empty phone, then phone format,
            // then empty code. Password and invite code are not checked and may be sent empty.
            if (StringUtils.isEmpty(phone)) {
                toast(getString(R.string.str_mobile_phone_number_cannot_be_empty));
                return;
            }
            // The submit path checks the format with InputCheckUtil.checkPhoneNum, while the
            // get-code path uses StringUtils.isMobileNO.
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            if (StringUtils.isEmpty(code)) {
                toast(getString(R.string.str_verification_code_cannot_be_empty));
                return;
            }
            mPresenter.socialLoginRequest(phone, code, binding.edtPassword.getText().toString().trim(), binding.edBindInvite.getText().toString().trim(), "bindThird", mMap);
        }
    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        // A null response is ignored. Any other response shows its message and starts a TimerUtil
        // bound to the get-code button.
        if (response != null) {
            showToast(response.msg);
            TimerUtil timerUtil = new TimerUtil(binding.tvBindGetCode);
            timerUtil.timers();
        }
    }

    @Override
    public void getLoginResponse(LoginResponse response) {

    }

    @Override
    public void getWXLoginResponse(LoginResponse response, Map<String, String> map) {
        if (response != null) {
            showToast(response.msg);
        }
        // Token and user info are saved only when the response carries data.
        // CommonConfig.setHeaders runs after the token is set and before the screen finishes.
        if (response != null && response.data != null) {
            AccountManger.getInstance().setUserToken(response.data.token);
            AccountManger.getInstance().setUserInfo(response.data.userVo);
            CommonConfig.setHeaders();
            UserInfo userInfo = response.data.userVo;
            finish();
        }
    }
}
