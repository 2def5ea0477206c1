/*
 * Registration screen: validates a phone number, SMS code, letters-and-digits password and
 * agreement consent, then passes them to RegisterPresenter, while CodePresenter requests the
 * verification code. Presenter replies return through the IRegisterView and ICodeView callbacks. A
 * registration reply that carries data stores the session token and user, rebuilds the request
 * headers, posts a "登录成功" event and moves on to ImproveInformationActivity. Agreement and privacy
 * links fetch their text from getAgreement and open it in a web page, and isCheck holds the
 * consent state.
 */
package com.ixvera.blackwhiteforum.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.blackwhiteforum.LoginRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.base.utils.CommonConfig;
import com.ixvera.blackwhiteforum.login.bean.CodeResponse;
import com.ixvera.blackwhiteforum.login.bean.RegisterResponse;
import com.ixvera.blackwhiteforum.login.databinding.ActivityRegisterBinding;
import com.ixvera.blackwhiteforum.login.presenter.CodePresenter;
import com.ixvera.blackwhiteforum.login.presenter.ICodeView;
import com.ixvera.blackwhiteforum.login.presenter.IRegisterView;
import com.ixvera.blackwhiteforum.login.presenter.RegisterPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * des:注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements IRegisterView, ICodeView {
    private RegisterPresenter mPresenter;
    private CodePresenter mCodePresenter;
    private String agreementString;
    /**
     * Consent flag, starting false: registration is refused until the agreement views have been
     * tapped an odd number of times.
     */
    private boolean isCheck;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new RegisterPresenter(this);
        mCodePresenter = new CodePresenter(this);
        // The agreement request goes out at start; its reply arrives in getRegisterAgreement.
        mPresenter.registerAgreementRequest();

        // The filter is attached during setup, before any input, so typed and pasted text is
        // stripped alike.
        addTextWatcher(binding.edtPassword);

        binding.tvLoginGetCode.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.ivShowPassword.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.llRegisterGoLogin.setOnClickListener(this);

        binding.tvPrivacyProtocol.setOnClickListener(this);
        // tv_agree and iv_agree_check get the same toggle, so either one flips isCheck and keeps
        // the checkbox icon matched to it.
        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCheck = !isCheck;
                if (isCheck) {
                    binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_checked);
                } else {
                    binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_normal);
                }
            }
        });
        binding.ivAgreeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCheck = !isCheck;
                if (isCheck) {
                    binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_checked);
                } else {
                    binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_normal);
                }
            }
        });
    }


    @Override
    public void onClickEvent(View view) {
        String mobile;
        String pwd;
        if (view.getId() == R.id.tv_privacy_protocol) {
            getConfig("privacyAgreement");
        } else if (view.getId() == R.id.tv_agreement) {
            getConfig("registrationAgreement");
        } else if (view.getId() == R.id.tv_login_get_code) {
            // The trimmed phone number must be non-empty and pass StringUtils.isMobileNO before a
            // "register" code request is sent with an empty third argument.
            mobile = binding.edtPhone.getText().toString().trim();
            if (StringUtils.isEmpty(mobile)) {
                toast(getString(R.string.str_mobile_phone_number_cannot_be_empty));
                return;
            } else if (!StringUtils.isMobileNO(mobile)) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            mCodePresenter.codeRequest(mobile, "register", "");
        } else if (view.getId() == R.id.tv_register) {
            // Checks run in a fixed order and stop at the first failure with its own toast: phone
            // empty, phone format, code empty, password empty, password rule, consent. Example: a
            // valid phone, code and password with isCheck false shows only the agreement toast.
            mobile = binding.edtPhone.getText().toString().trim();
             pwd = binding.edtPassword.getText().toString().trim();
            if (StringUtils.isEmpty(mobile)) {
                toast(getString(R.string.str_mobile_phone_number_cannot_be_empty));
                return;
            } else if (!StringUtils.isMobileNO(mobile)) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            } else if (StringUtils.isEmpty(binding.edtCode.getText().toString())) {
                toast(getString(R.string.str_verification_code_cannot_be_empty));
                return;
            } else if (TextUtils.isEmpty(pwd)) {
                toast(getString(R.string.str_password_cannot_be_empty));
                return;
            } else if (!StringUtils.matchPwdStyle(pwd)) {
                toast(getString(R.string.str_password_does_not_conform_to_rules));
                return;
            } else if (!isCheck){
                toast(getString(R.string.str_please_read_and_agree_to_the_registration_agreement_and_privacy_policy));
                return;
            }
            // The code is trimmed before sending; the invite code is passed as typed and may be
            // empty.
            mPresenter.registerRequest(mobile, pwd,
                    binding.edtCode.getText().toString().trim(),
                    binding.edRegInviteCode.getText().toString());
        } else if (view.getId() == R.id.llyt_agree) {
            isCheck = !isCheck;
            if (isCheck) {
                binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_checked);
            } else {
                binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_normal);
            }
        } else if (view.getId() == R.id.iv_show_password) {
            // The eye icon's selected state is the visibility flag: selected shows the password as
            // plain text and unselected masks it. The cursor is then placed at the end of the
            // text.
            binding.ivShowPassword.setSelected(!binding.ivShowPassword.isSelected());
            if (binding.ivShowPassword.isSelected()) {
                binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
        } else if (view.getId() == R.id.ll_register_go_login) {
            finish();
        }
    }

    @Override
    public void getRegisterResponse(RegisterResponse data) {
        // A null reply does nothing, and a reply without data only shows its message. Only a reply
        // with data logs the user in and leaves this screen.
        if (data != null) {
            showToast(data.msg);
            if (data.data!=null){
                AccountManger.getInstance().setUserToken(data.data.token);
                AccountManger.getInstance().setUserInfo(data.data.userVo);
                // setHeaders runs after the token and user are stored, in the same order as the
                // one-key login path.
                CommonConfig.setHeaders();
                openActivity(ImproveInformationActivity.class);
                EventBus.getDefault().post("登录成功");
                finish();
            }
        }
    }

    @Override
    public void getRegisterAgreement(BaseResponse response) {
        agreementString = "";
    }


    @Override
    public void getCodeResponse(CodeResponse data) {
        // A non-null reply shows its message and starts TimerUtil on the get-code view; a null
        // reply starts nothing.
        if (data != null) {
            showToast(data.msg);
            new TimerUtil(binding.tvLoginGetCode).timers();
        }
    }


    /**
     * Fetches the agreement text by configName with a GET. The page opens only when both the reply
     * and its data are non-null; otherwise the reply is dropped without a message.
     */
    private void getConfig(String type) {
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", type)
                .build().getAsync(new ICallback<MyBaseResponse<String>>() {
            @Override
            public void onSuccess(MyBaseResponse<String> data) {
                if (data != null) {
                    if (data.data != null) {
                        // type selects both configName and the title: "registrationAgreement"
                        // gives 注册协议, anything else gives 隐私政策. Failures show the returned message.
                        openWebActivity("registrationAgreement".equals(type) ? "注册协议" : "隐私政策", data.data);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 添加文本改变的监听事件，过滤字母和数字以外的字符
     *
     * @param evPwd 密码输入框
     */
    private void addTextWatcher(final EditText evPwd) {
        // Replacing the text inside onTextChanged fires this listener again. The second pass finds
        // nothing to strip, so curStr equals newStr and the recursion stops.
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Pattern p = Pattern.compile("[^a-zA-Z0-9]");
                Matcher m = p.matcher(evPwd.getText().toString());
                String curStr = evPwd.getText().toString();
                // Example: typing "ab c1!" gives "abc1", and the cursor moves to position 4, the
                // end of the cleaned text.
                String newStr = m.replaceAll("").trim();
                if (!curStr.equals(newStr)) {
                    evPwd.setText(newStr);
                    evPwd.setSelection(newStr.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
