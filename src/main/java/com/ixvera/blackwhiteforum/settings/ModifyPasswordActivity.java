/*
 * Lets the user set a new login password or a new payment password, chosen by the "type" value
 * from the bundle. getBundleData stores the phone, code and type before initViewsAndEvents
 * configures both input fields. Type 1 gives a login password of letters and digits capped at 12
 * characters; any other type gives a payment password capped at 6 digits. Text watchers strip
 * disallowed characters as the user types. The submit click validates both fields and posts the
 * matching request, finishing the screen on success and showing the server's message otherwise.
 */
package com.ixvera.blackwhiteforum.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityModifyPasswordBinding;
import com.ixvera.blackwhiteforum.base.interfaces.CommonBack;
import com.ixvera.blackwhiteforum.settings.presenter.ModifyPasswordPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.regex.Pattern;

public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPasswordBinding>implements CommonBack<BaseResponse> {
    /**
     * Values for the bundle's "type" key. Only 1 selects the login-password flow; every other
     * value, including 2 and the default 0, takes the payment-password branch.
     */
    public  static final int MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY = 1;
    public  static final int MODIFY_PASSWORD_ACTIVITY_PHONE_VERIFICATION_CODE_TYPE_KEY = 2;
    private ModifyPasswordPresenter presenter;
    /**
     * Phone number and verification code from the bundle. Only the payment-password request sends
     * them, and they are null if the caller left the keys out.
     */
    private String mPhone, mCode;
    private boolean isEyePassword = true;
    /**
     * Stays 0 until getBundleData runs. Bundle.getInt also returns 0 for a missing key, which
     * leads into the payment-password branch.
     */
    public int type = 0;

    @Override
    protected void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        mPhone = bundle.getString("phone");
        type = bundle.getInt("type");
        mCode = bundle.getString("code");
    }

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance().getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new ModifyPasswordPresenter(mActivity);
        if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
            initTitle(getString(R.string.str_Change_Password));

            binding.edtModifyNewPassword.setHint(R.string.str_Please_enter_new_password);
            // LengthFilter caps input at 12 characters; the minimum of 6 is enforced only at
            // submit.
            binding.edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            binding.edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

            binding.edtModifyPassword.setHint(R.string.str_Please_enter_the_new_password_again);
            binding.edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            addTextWatcher(binding.edtModifyNewPassword);
            addTextWatcher(binding.edtModifyPassword);
        } else {
            initTitle(getString(R.string.str_Modify_payment_password));

            binding.edtModifyNewPassword.setHint(R.string.str_Please_enter_new_payment_password);
            // Payment passwords are capped at 6 characters here and submit rejects fewer than 6,
            // so exactly six digits are accepted.
            binding.edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            binding.edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

            binding.edtModifyPassword.setHint(R.string.str_Please_enter_the_new_payment_password_again);
            binding.edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            addTextWatcherNum(binding.edtModifyNewPassword);
            addTextWatcherNum(binding.edtModifyPassword);
        }


        binding.tvModifyPasswordSubmit.setOnClickListener(this);
    }

    /**
     * Keeps the field digits-only. On each change it removes every non-digit and, if anything was
     * removed, writes the cleaned text back; for example, typing "12a3" leaves "123".
     */
    private void addTextWatcherNum(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String textValue = evPwd.getText().toString();
                String textValuePhone = Pattern.compile("[^0-9]").matcher(textValue).replaceAll("").trim();
                if (!textValue.equals(textValuePhone)) {
                    // setText re-enters onTextChanged, but that second pass finds nothing left to
                    // remove and stops, so there is no loop. setSelection puts the cursor after
                    // the cleaned text.
                    evPwd.setText(textValuePhone);
                    evPwd.setSelection(textValuePhone.length());
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same cleanup as addTextWatcherNum, but keeps ASCII letters as well as digits, so "ab_1 2"
     * becomes "ab12". Letters outside a-z and A-Z are removed too.
     */
    private void addTextWatcher(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String textValue = evPwd.getText().toString();
                String textValuePhone = Pattern.compile("[^a-zA-Z0-9]").matcher(textValue).replaceAll("").trim();
                if (!textValue.equals(textValuePhone)) {
                    evPwd.setText(textValuePhone);
                    evPwd.setSelection(textValuePhone.length());
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_modify_password_submit) {
            String newPassword = binding.edtModifyNewPassword.getText().toString();
            if (StringUtils.isEmpty(newPassword)) {
                // Reuses the hint set in initViewsAndEvents, so the message matches the active
                // flow.
                toast(binding.edtModifyNewPassword.getHint().toString());
                return;
            }
            String modifyPassword = binding.edtModifyPassword.getText().toString();
            if (StringUtils.isEmpty(modifyPassword)) {
                toast(binding.edtModifyPassword.getHint().toString());
                return;
            }

            if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
                // Fewer than 6 characters fails; the length filter already keeps input at 12 or
                // fewer.
                if (newPassword.length() < 6) {
                    toast(getString(R.string.str_Please_enter_digit_password_with_numbers_and_letters));
                    return;
                }
                // The same message covers both the length failure and the character failures of
                // either field.
                if (!InputCheckUtil.isLetterDigit(newPassword)) {
                    toast(getString(R.string.str_Please_enter_digit_password_with_numbers_and_letters));
                    return;
                }
                if (!InputCheckUtil.isLetterDigit(modifyPassword)) {
                    toast(getString(R.string.str_Please_enter_digit_password_with_numbers_and_letters));
                    return;
                }
                if (!modifyPassword.equals(newPassword)) {
                    toast(getString(R.string.str_The_passwords_entered_two_times_are_inconsistent));
                    return;
                }
                // Posts to the change-password endpoint with a fixed type of 2. Both password
                // parameters carry newPassword, which equals modifyPassword after the check above.
                // The request is built on ActivityUtils' top activity rather than on this
                // instance.
                ProRequest.get(ActivityUtils.getTopActivity())
                        .setUrl(SettingsRequestApi.getUrl("/api/v1/user/changePwd"))
                        .addParam("newPwd", newPassword)
                        .addParam("confirmNewPwd", newPassword)
                        .addParam("type", 2)
                        .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // On success the screen closes; otherwise the server's message is shown
                        // and both fields keep their text for another try.
                        if (data.isSucc()) {
                            toast(getString(R.string.str_Modified_successfully));
                            finish();
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On a request failure only the message is shown, and the screen stays
                        // open.
                        toast(msg);
                    }
                });
            } else {
                // With digit-only input and a 6-character cap, this check means exactly six digits
                // are required.
                if (newPassword.length() < 6) {
                    toast(getString(R.string.str_Payment_password_must_be_digits));
                    return;
                }
                if (!newPassword.equals(modifyPassword)) {
                    toast(getString(R.string.str_The_passwords_entered_two_times_are_inconsistent));
                    return;
                }
                // Sends the phone number and code from the bundle, together with the new password
                // and the current type value.
                ProRequest.get(ActivityUtils.getTopActivity())
                        .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e1b6a9b68"))
                        .addParam("mobile", mPhone)
                        .addParam("code", mCode)
                        .addParam("pay_password", newPassword)
                        .addParam("type", type)
                        .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            toast(getString(R.string.str_Modified_successfully));
                            finish();
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
            }
        }

    }


    @Override
    public void getSucc(BaseResponse data) {
        finish();
    }

    @Override
    public void getError(int code, String error) {

    }


    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
}
