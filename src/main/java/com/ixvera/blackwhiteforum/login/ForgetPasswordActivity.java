/*
 * Resets a password through phone verification. The code button checks the phone and asks
 * CodePresenter for a code of type "2" with an empty third argument. The submit button checks
 * phone, code and new password and hands all three to ForgetPresenter.forgetRequest. Results
 * arrive in getCodeResponse, which starts a TimerUtil on the code button after success, and in
 * getForgetResponse, which shows the server message and closes the screen on success.
 */
package com.ixvera.blackwhiteforum.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.login.bean.CodeResponse;
import com.ixvera.blackwhiteforum.login.databinding.ActivityForgetPasswordBinding;
import com.ixvera.blackwhiteforum.login.presenter.CodePresenter;
import com.ixvera.blackwhiteforum.login.presenter.ForgetPresenter;
import com.ixvera.blackwhiteforum.login.presenter.ICodeView;
import com.ixvera.blackwhiteforum.login.presenter.IForgetView;
import com.ixvera.network.bean.BaseResponse;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> implements IForgetView, ICodeView {

    private boolean isEyePassword = true;
    private CodePresenter mCodePresenter;
    private ForgetPresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        StatusBarUtils.translucentStatusBar(this, true, false);

        mPresenter = new ForgetPresenter(this);
        mCodePresenter = new CodePresenter(this);
        binding.tvForgetPasswordCode.setOnClickListener(this);
        binding.tvForgetPasswordSubmit.setOnClickListener(this);
        binding.ivForgetPasswordEye.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_forget_password_code) {
            if (TextUtils.isEmpty(binding.edtForgetPasswordPhone.getText().toString().trim())) {
                toast(getString(R.string.str_mobile_phone_number_cannot_be_empty));
                return;
            }
            if (!StringUtils.isMobileNO(binding.edtForgetPasswordPhone.getText().toString().trim())) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            mCodePresenter.codeRequest(binding.edtForgetPasswordPhone.getText().toString().trim(), "2", "");
        } else if (view.getId() == R.id.iv_forget_password_eye) {
            //设置是否显示密码 true表示可见，false表示不可见
            binding.ivForgetPasswordEye.setSelected(!binding.ivForgetPasswordEye.isSelected());
            //选中为显示
            if (binding.ivForgetPasswordEye.isSelected()) {
                binding.edtForgetPasswordPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.edtForgetPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the password after the transformation method is
            // swapped.
            binding.edtForgetPasswordPassword.setSelection(binding.edtForgetPasswordPassword.getText().length());
        } else if (view.getId() == R.id.tv_forget_password_submit) {
            // Checks stop at the first failure, in this order: empty phone, phone format, empty
            // code, empty password, then StringUtils.matchPwdStyle. For example, an empty phone
            // together with an empty code reports only the phone.
            String psd = binding.edtForgetPasswordPassword.getText().toString().trim();
            if (TextUtils.isEmpty(binding.edtForgetPasswordPhone.getText().toString().trim())) {
                toast(getString(R.string.str_mobile_phone_number_cannot_be_empty));
                return;
            }
            if (!StringUtils.isMobileNO(binding.edtForgetPasswordPhone.getText().toString().trim())) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            if (TextUtils.isEmpty(binding.edtForgetPasswordCode.getText().toString().trim())) {
                toast(getString(R.string.str_verification_code_cannot_be_empty));
                return;
            }
            if (TextUtils.isEmpty(psd)) {
                toast(getString(R.string.str_password_cannot_be_empty));
                return;
            }
            if (!StringUtils.matchPwdStyle(psd)) {
                toast(getString(R.string.str_password_does_not_conform_to_rules));
                return;
            }

            // The fields are read and trimmed again here, so the password sent equals psd.
            mPresenter.forgetRequest(binding.edtForgetPasswordPhone.getText().toString().trim(), binding.edtForgetPasswordCode.getText().toString().trim(), binding.edtForgetPasswordPassword.getText().toString().trim());
        }
    }

    /**
     * Creates the binding from the layout inflater and returns its root view to the base class.
     */
    @Override
    protected View getBindingContentView() {
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        // isSucc(true) gates both the toast and the timer, so a failed code request starts no
        // timer.
        if (response.isSucc(true)) {
            showToast(response.msg);
            TimerUtil timerUtil = new TimerUtil(binding.tvForgetPasswordCode);
            timerUtil.timers();
        }
    }

    @Override
    public void getForgetResponse(BaseResponse response) {
        // A non-null response always shows its message. Only a successful one finishes the
        // activity, so after a failed reset the inputs stay on screen for another try.
        if (response != null) {
            showToast(response.msg);
            if (response.isSucc()) {
                finish();
            }
        }
    }
}
