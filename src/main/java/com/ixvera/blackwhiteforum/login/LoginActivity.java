/*
 * A login screen that supports three modes: mobile number with password, account ID with password,
 * and mobile number with an SMS code. It can also log in through WeChat or QQ authorization.
 * Clicks go through onClickEvent, which checks the fields and then calls LoginPresenter or
 * CodePresenter; their results return through the ILoginView and ICodeView callbacks. On a
 * successful login the token and user info are stored in AccountManger, the request headers are
 * refreshed, and the activity either finishes or moves on to profile completion. Two flags, and
 * the text of the ID toggle label, hold the current mode and whether the user has agreed to the
 * terms, and the submit path reads all three.
 */
package com.ixvera.blackwhiteforum.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.blackwhiteforum.LoginRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.base.utils.CommonConfig;
import com.ixvera.blackwhiteforum.login.bean.CodeResponse;
import com.ixvera.blackwhiteforum.login.bean.LoginResponse;
import com.ixvera.blackwhiteforum.login.databinding.ActivityLoginBinding;
import com.ixvera.blackwhiteforum.login.presenter.CodePresenter;
import com.ixvera.blackwhiteforum.login.presenter.ICodeView;
import com.ixvera.blackwhiteforum.login.presenter.ILoginView;
import com.ixvera.blackwhiteforum.login.presenter.LoginPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

//登录页面
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements ILoginView, ICodeView {

    /**
     * Used only on the get-code button, with the "login" purpose.
     */
    private CodePresenter mCodePresenter;
    private LoginPresenter mPresenter;
    /**
     * Set only by the agreement checkbox or its label; every login path, including third-party
     * login, refuses to proceed while it is false.
     */
    private boolean isTreaty = false;
    /**
     * Flipped by the mode toggle on its own, without reading the label text, and forced back to
     * false when switching between ID and phone; the submit branch relies on it to choose code
     * login.
     */
    private boolean isCodeLogin = false;

    @Override
    protected void initPUserInfo() {
        super.initPUserInfo();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both presenters take this activity as their view, so their results come back through
        // getLoginResponse, getWXLoginResponse and getCodeResponse.
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);
        // Only the password/code field is filtered, so the phone/ID field can still take any
        // characters.
        addTextWatcher(binding.edtPassword);
        binding.tvLogin.setOnClickListener(this);
        binding.tvRegist.setOnClickListener(this);
        binding.tvForgetPsd.setOnClickListener(this);
        binding.imgLoginByWchat.setOnClickListener(this);
        binding.tvLoginType.setOnClickListener(this);
        binding.tvLoginGetCode.setOnClickListener(this);
        binding.ivShowPassword.setOnClickListener(this);
        binding.tvRegistrationProtocol.setOnClickListener(this);
        binding.cbTreaty.setOnClickListener(this);
        binding.tvLoginAgree.setOnClickListener(this);
        binding.tvRivacyProtocol.setOnClickListener(this);
        binding.tvLoginId.setOnClickListener(this);
    }


    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_login_id) {
            // The label names the mode you would switch to: when it reads "密码登录" the field is
            // currently in ID mode, so this click switches it to phone mode.
            if ("密码登录".equals(binding.tvLoginId.getText().toString())) {
                binding.edtPhone.setHint("请输入手机号");
                setDrawableLeft(R.mipmap.ic_login_phone, binding.edtPhone);
                binding.tvLoginId.setText("ID密码登录");
                // setFilters replaces the whole filter array, so the 11-digit phone limit here
                // takes the place of the 30-character ID limit rather than being added to it.
                binding.edtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                binding.edtPhone.setHint("请输入ID号");
                setDrawableLeft(R.mipmap.ic_login_id, binding.edtPhone);
                binding.tvLoginId.setText("密码登录");
                binding.edtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
            // Either ID/phone switch drops back to password entry, so the code-mode flag, button
            // and field setup are all reset to match.
            isCodeLogin = false;
            binding.tvLoginType.setText(R.string.str_authentication_code_login);
            binding.tvLoginGetCode.setVisibility(View.GONE);
            // 129 is the platform's text input class combined with its password variation, so the
            // characters are masked.
            binding.edtPassword.setInputType(129);
            binding.edtPassword.setHint(getString(R.string.str_please_enter_the_password));
            binding.ivShowPassword.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_login_password);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set from its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.edtPassword.setCompoundDrawables(drawable, null, null, null);
            binding.edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        } else if (view.getId() == R.id.tv_login_type) {
            if (isCodeLogin) {
                isCodeLogin = false;
            } else {
                isCodeLogin = true;
            }
            // Clears whatever was typed, so a password never carries over into the code field or
            // the other way round.
            binding.edtPassword.setText("");
            // The current mode is read from the label text: if it offers password login, the
            // screen is in code mode and switches back to password.
            if (binding.tvLoginType.getText().toString().trim().equals(getString(R.string.str_password_login))) {
                binding.tvLoginType.setText(R.string.str_authentication_code_login);
                binding.tvLoginGetCode.setVisibility(View.GONE);
                binding.edtPassword.setInputType(129);
                setDrawableLeft(R.mipmap.ic_login_phone, binding.edtPhone);
                binding.edtPhone.setHint(getString(R.string.str_please_enter_your_mobile_number));
                binding.edtPassword.setHint(getString(R.string.str_please_enter_the_password));
                binding.ivShowPassword.setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_login_password);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.edtPassword.setCompoundDrawables(drawable, null, null, null);
                binding.edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            } else {
                binding.tvLoginType.setText(getString(R.string.str_password_login));
                binding.tvLoginGetCode.setVisibility(View.VISIBLE);
                // Number input with a limit of 6 characters; the show-password eye is hidden
                // because the code is not masked.
                binding.edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                setDrawableLeft(R.mipmap.ic_login_phone, binding.edtPhone);
                binding.edtPhone.setHint(getString(R.string.str_please_enter_your_mobile_number));
                binding.edtPassword.setHint(getString(R.string.str_please_enter_the_verification_code));
                binding.ivShowPassword.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_login_code);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.edtPassword.setCompoundDrawables(drawable, null, null, null);
                binding.edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)
                });
            }
        } else if (view.getId() == R.id.iv_show_password) {
            // The selected state of the eye icon is the only record of visibility. Selected shows
            // plain text and unselected masks it.
            binding.ivShowPassword.setSelected(!binding.ivShowPassword.isSelected());
            if (binding.ivShowPassword.isSelected()) {
                binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end after the transformation is swapped.
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
        } else if (view.getId() == R.id.tv_login_get_code) {
            // The code is sent only for a non-empty number that passes StringUtils.isMobileNO.
            // Each failed check shows its own toast and returns.
            String text = binding.edtPhone.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                toast(getString(R.string.str_mobile_phone_number_cannot_be_empty));
                return;
            }
            if (!StringUtils.isMobileNO(text)) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            mCodePresenter.codeRequest(binding.edtPhone.getText().toString().trim(), "login", "");

        } else if (view.getId() == R.id.tv_login) {
            //登录

            hideSoftInput(binding.edtPassword);
            // The keyboard is hidden before any check, so the toasts below are not covered by it.
            hideSoftInput(binding.edtPhone);

            // Consent is checked before any field, so an unchecked agreement is reported even when
            // the fields are also empty.
            if (!isTreaty) {
                toast(getString(R.string.str_please_read_and_agree_to_the_registration_agreement_and_privacy_policy));
                return;
            }
            if (TextUtils.isEmpty(binding.edtPhone.getText().toString().trim())) {
                // The hint doubles as the error text, so the message follows the current mode: ID
                // or phone number.
                toast(binding.edtPhone.getHint().toString());
                return;
            }
            if (!isCodeLogin) {
                // The label text picks ID login over phone login. No mobile-format check is done
                // here, because the field holds an ID.
                if ("密码登录".equals(binding.tvLoginId.getText().toString())) {
                    if (TextUtils.isEmpty(binding.edtPassword.getText().toString().trim())) {
                        toast(binding.edtPassword.getHint().toString());
                        return;
                    }
                    if (!StringUtils.matchPwdStyle(binding.edtPassword.getText().toString().trim())) {
                        toast(getString(R.string.str_password_does_not_conform_to_rules));
                        return;
                    }
                    //id密码登录
                    mPresenter.loginIDRequest(binding.edtPhone.getText().toString().trim(), binding.edtPassword.getText().toString().trim());
                } else {
                    // Phone password login checks the number format, then emptiness, then the
                    // password rule, showing the first failure only.
                    if (!StringUtils.isMobileNO(binding.edtPhone.getText().toString().trim())) {
                        toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                        return;
                    }
                    if (TextUtils.isEmpty(binding.edtPassword.getText().toString().trim())) {
                        toast(getString(R.string.str_password_cannot_be_empty));
                        return;
                    }
                    if (!StringUtils.matchPwdStyle(binding.edtPassword.getText().toString().trim())) {
                        toast(getString(R.string.str_password_does_not_conform_to_rules));
                        return;
                    }
                    //密码登录
                    mPresenter.loginRequest(binding.edtPhone.getText().toString().trim(), binding.edtPassword.getText().toString().trim());
                }
            } else {
                // Code login only checks that the code is non-empty; its length is already limited
                // to 6 by the input filter.
                if (!StringUtils.isMobileNO(binding.edtPhone.getText().toString().trim())) {
                    toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                    return;
                }
                if (TextUtils.isEmpty(binding.edtPassword.getText().toString().trim())) {
                    toast(getString(R.string.str_verification_code_cannot_be_empty));
                    return;
                }
                if (!isTreaty) {
                    toast(getString(R.string.str_please_read_and_agree_to_the_registration_agreement_and_privacy_policy));
                    return;
                }
                //验证码登录
                mPresenter.codeLoginRequest(binding.edtPhone.getText().toString().trim(), binding.edtPassword.getText().toString().trim());
            }
        } else if (view.getId() == R.id.tv_login_agree || (view.getId() == R.id.cb_treaty)) {
            // The checkbox and its text label both toggle consent. The image is set from the old
            // value before the flag is flipped.
            if (!isTreaty) {
                binding.cbTreaty.setImageResource(R.mipmap.icon_address_checkbox_checked);
            } else {
                binding.cbTreaty.setImageResource(R.mipmap.icon_address_checkbox_normal);
            }
            isTreaty = !isTreaty;
        } else if (view.getId() == R.id.tv_regist) {
            //打开注册页面
            Intent intent = new Intent(mActivity, RegisterActivity.class);
            // Registration is started with an explicit Intent, while the forgot-password screen
            // below goes through openActivity.
            mActivity.startActivity(intent);
        } else if (view.getId() == R.id.tv_forget_psd) {
            //忘记密码页面
            openActivity(ForgetPasswordActivity.class);
        } else if (view.getId() == R.id.img_login_by_wchat) {
            //微信登录
            if (!isTreaty) {
                toast(getString(R.string.str_please_read_and_agree_to_the_registration_agreement_and_privacy_policy));
                return;
            }
            // The result of authorization comes back asynchronously to authListener, and it
            // depends on onActivityResult forwarding the result to UMShareAPI.
            UMShareUtils.getInstance().authWx(this, authListener);
        } else if (view.getId() == R.id.tv_registration_protocol) {
            // The same loader serves both agreements. The config name passed in also picks the
            // page title in getConfig.
            getConfig("registrationAgreement");
        } else if (view.getId() == R.id.tv_rivacy_protocol) {
            getConfig("privacyAgreement");
        }

    }


    /**
     * Keeps the password/code field to ASCII letters and digits by rewriting its text after every
     * change.
     */
    private void addTextWatcher(final EditText edPwd) {
        edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "ab c!" gives "abc". setText fires this watcher again, but on
                // that second pass the text already equals the filtered value, so the equality
                // check stops the loop.
                String editable = edPwd.getText().toString();
                // trim() cannot change anything here, because spaces have already been removed by
                // the pattern.
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("")
                        .trim();
                if (!editable.equals(str)) {
                    edPwd.setText(str);
                    //设置新的光标所在位置
                    edPwd.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void getLoginResponse(LoginResponse response) {
        // A null response is ignored without any message. A response whose data is null shows the
        // server's msg instead.
        if (response != null) {
            if (null != response.data) {
                showToast("登录成功");
                // The token is stored before CommonConfig.setHeaders runs, so the headers built
                // for later requests can include it.
                AccountManger.getInstance().setUserToken(response.data.token);
                AccountManger.getInstance().setUserInfo(response.data.userVo);
                AccountManger.getInstance().loginTim();
                CommonConfig.setHeaders();
                UserInfo userVo = response.data.userVo;
                // Other screens listening on the default EventBus get this plain string as the
                // login-success signal.
                EventBus.getDefault().post("登录成功");

                // Only a loginType of 2 closes the screen. Any other value sends the user to
                // ImproveInformationActivity, and this activity stays on the back stack.
                if (response.data.userVo.loginType == 2) {
                    finish();
                } else {
                    openActivity(ImproveInformationActivity.class);
                }
            } else {
                toast(response.msg);
            }
        }
    }

    @Override
    public void getWXLoginResponse(LoginResponse response, Map<String, String> map) {
        if (response != null) {
            // A code of "-999" means the third-party account still needs a phone number. The
            // authorization map is passed to BindPhoneActivity under "qqwxmap", but only when the
            // map is non-empty.
            if ("-999".equals(response.code)) {
                if (map != null && map.size() > 0) {
                    Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast requires the map from the auth callback to be a Serializable
                    // implementation, or this line throws.
                    bundle.putSerializable("qqwxmap", (Serializable) map);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                if (response.data != null) {
                    AccountManger.getInstance().setUserToken(response.data.token);
                    AccountManger.getInstance().setUserInfo(response.data.userVo);
                    CommonConfig.setHeaders();
                    finish();
                }
            }
            // The server message is shown in every case once the response is non-null, including
            // the bind-phone and success paths.
            showToast(response.msg);
        }
    }

    //获取验证码
    @Override
    public void getCodeResponse(CodeResponse response) {
        if (response != null) {
            showToast(response.msg);
            // The countdown on the get-code button starts for any non-null response, whatever its
            // msg says.
            TimerUtil timerUtil = new TimerUtil(binding.tvLoginGetCode);
            timerUtil.timers();
        }
    }


    /**
     * Handles the WeChat authorization result: it sends the unionid to the third-party login
     * endpoint and then either logs in or moves on to phone binding.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(final SHARE_MEDIA platform, int action, final Map<String, String> data) {

            // WEIXIN and QQ share one path by fall-through. Both send type 1 with the "unionid"
            // value and an empty qq_unionid, and any other platform is ignored.
            switch (platform) {
                case WEIXIN:
                case QQ:


                    // An empty or null authorization map ends the flow without a message.
                    if (data != null && data.size() > 0) {
                        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/user/mobileThirdLogin")).addParam("type", 1)
                                .addParam("unionID", data.get("unionid")).addParam("qq_unionid", "")
                                .build().postAsync(true, new ICallback<LoginResponse>() {
                            @Override
                            public void onSuccess(LoginResponse data1) {

                                // A successful call with no data means the account is not yet
                                // linked, so the raw authorization map goes to BindPhoneActivity.
                                if (data1.isSucc()) {
                                    if (data1.data == null) {
                                        Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("qqwxmap", (Serializable) data);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else {
                                        // Unlike the presenter login path, this one skips loginTim
                                        // and the EventBus post, and it finishes without checking
                                        // loginType.
                                        AccountManger.getInstance().setUserToken(data1.data.token);
                                        AccountManger.getInstance().setUserInfo(data1.data.userVo);
                                        CommonConfig.setHeaders();
                                        UserInfo userInfo = data1.data.userVo;
                                        finish();
                                    }
                                } else {
                                    toast(data1.msg);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                // Falls back to the generic "登录失败" text when the failure has no
                                // message.
                                toast(TextUtils.isEmpty(msg) ? "登录失败" : msg);
                            }

                        });


                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            // The throwable goes to the log under the tag "onError: ", while the user only sees
            // the generic toast.
            toast("授权失败");
            Log.e("onError: ", "授权失败", throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            // Cancellation uses a long toast created directly rather than the activity's toast
            // helper.
            Toast.makeText(mActivity, "用户取消", Toast.LENGTH_LONG).show();
        }
    };


    /**
     * Fetches an agreement by its config name and opens it in the web screen. Any name other than
     * "registrationAgreement" gets the privacy-policy title.
     */
    private void getConfig(final String type) {
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/config/getAgreement")).addParam("configName", type)
                .build().getAsync(new ICallback<MyBaseResponse<String>>() {
            @Override
            public void onSuccess(MyBaseResponse<String> data) {
                // A null response or null content opens nothing, and onFail is empty, so failures
                // give the user no feedback.
                if (data != null && data.data != null) {
                    openWebActivity("registrationAgreement".equals(type) ? "注册协议" : "隐私政策", data.data);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to the Umeng SDK so the authorization started in authWx can
        // reach authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
