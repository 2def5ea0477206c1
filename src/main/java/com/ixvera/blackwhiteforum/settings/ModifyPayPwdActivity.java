/*
 * Runs a payment-password flow in stages on a single PIN-style input: verify the current password,
 * enter a new one, then repeat it. The "isModify" extra sets the starting stage: 2 starts at step
 * 2 to set a password, and any other value starts at step 1. Each completed entry is read, the
 * input is cleared, and the step indicators and hint are updated. Step 1 sends the old password to
 * a check endpoint, and step 3 posts the new pair. A rejected server reply or the back button
 * moves the step and indicators back, keeping the shared fields consistent.
 */
package com.ixvera.blackwhiteforum.settings;

import android.view.View;

import com.ixvera.base.widget.PasswordView;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityModifyPwdPayBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

/**
 * 修改支付密码
 */
public class ModifyPayPwdActivity extends BaseActivity<ActivityModifyPwdPayBinding> {
    // step 1: verify current password, 2: enter new password, 3: confirm new password
    private int step = 1, isModify;
    /**
     * newPwd holds the step 2 entry and pwd the step 3 entry; upDataPwd sends both.
     */
    private String newPwd, pwd;
    /**
     * The current password typed at step 1; only checkPwd sends it.
     */
    private String orderPwd;

    @Override
    protected void initViewsAndEvents() {
        // Defaults to 1 when the extra is missing, which takes the verify-first path.
        isModify = getIntent().getIntExtra("isModify", 1);
        if (isModify == 2) {
            binding.tvTips.setText(getString(R.string.str_Set_payment_password));
            step = 2;
            binding.tvTwo.setBackgroundResource(R.drawable.shape_one_select);
            binding.tvHint.setText(R.string.str_Please_set_new_payment_password);
        } else {
            step = 1;
            binding.tvTips.setText(getString(R.string.str_Modify_payment_password));
            binding.tvHint.setText(R.string.str_Please_enter_payment_password_to_verify_your_identity);
        }
        binding.etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {

            }

            @Override
            public void passwordComplete() {
                // Fires when the input is full. The step decides which field receives the text, so
                // each branch advances step in the same call that reads the password.
                if (step == 1) {
                    orderPwd = binding.etText.getPassword();
                    binding.etText.clearPassword();
                    binding.tvTwo.setBackgroundResource(R.drawable.shape_one_select);
                    binding.tvHint.setText(R.string.str_Please_set_new_payment_password);

                    // checkPwd runs asynchronously. step moves to 2 right away so the user can
                    // type the new password, and checkPwd's callbacks rewind to step 1 if
                    // verification is rejected or fails.
                    checkPwd();
                    step = 2;
                } else if (step == 2) {
                    newPwd = binding.etText.getPassword();
                    binding.etText.clearPassword();
                    binding.tvThree.setBackgroundResource(R.drawable.shape_one_select);
                    binding.tvHint.setText(getString(R.string.str_Please_enter_the_new_payment_password_again));
                    step = 3;
                } else if (step == 3) {
                    pwd = binding.etText.getPassword();
                    // newPwd is set here because step 3 is reached only from step 2. A mismatch
                    // keeps step at 3 and sends nothing.
                    if (!newPwd.equals(pwd)) {
                        toast(getString(R.string.str_The_two_passwords_are_inconsistent));
                        return;
                    }
                    upDataPwd();
                }
            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {

            }
        });

        binding.includeTitle.rlBack.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        int viewID = view.getId();
        if (viewID == R.id.rl_back) {
            backPressed();
        }
    }


    private void upDataPwd() {

        // Sends the new password and its repetition; the old password is not part of this request.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/v1/5f69e0271835d"))
                .addParam("set_pay_password", newPwd)
                .addParam("sure_pay_password", pwd)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                if (data.isSucc()) {
                    toast(getString(R.string.str_Modified_successfully));
                    finish();
                } else {
                    toast(data.msg);
                    binding.etText.clearPassword();
                    // After a rejected update, a first-time setup returns to step 2 and a
                    // modification returns to step 1. Both clear all three stored passwords so
                    // stale values cannot be resent.
                    if (isModify == 2) {
                        step = 2;
                        pwd = "";
                        newPwd = "";
                        orderPwd = "";
                        binding.tvTwo.setBackgroundResource(R.drawable.shape_one_select);
                        binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
                        binding.tvHint.setText(R.string.str_Please_set_new_payment_password);
                    } else {
                        binding.tvHint.setText(R.string.str_Please_enter_payment_password_to_verify_your_identity);

                        binding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                        binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
                        binding.tvTips.setText(getString(R.string.str_Modify_payment_password));
                        pwd = "";
                        newPwd = "";
                        orderPwd = "";
                        step = 1;
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A request failure clears the input but keeps step and the stored values, so the
                // user retypes at the same step.
                toast(msg);
                binding.etText.clearPassword();
            }
        });
    }

    /**
     * Checks orderPwd with the server. Success changes nothing, because passwordComplete has
     * already moved to step 2. A rejected reply or a failure rewinds to step 1 and wipes the
     * stored values.
     */
    private void checkPwd() {
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/v1/5fa2520e05528"))
                .addParam("pay_password", orderPwd)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                if (!data.isSucc(true)) {
                    binding.etText.clearPassword();
                    binding.tvTips.setText(getString(R.string.str_Modify_payment_password));
                    binding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                    binding.tvHint.setText(R.string.str_Please_enter_payment_password_to_verify_your_identity);
                    binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
                    pwd = "";
                    newPwd = "";
                    orderPwd = "";
                    step = 1;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
                binding.etText.clearPassword();
                binding.tvTips.setText(getString(R.string.str_Modify_payment_password));
                binding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                binding.tvHint.setText(R.string.str_Please_enter_payment_password_to_verify_your_identity);
                binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
                pwd = "";
                newPwd = "";
                orderPwd = "";
                step = 1;
            }
        });
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }


    /**
     * Back moves one stage earlier instead of closing: from step 3 to step 2, and from step 2 to
     * step 1 only when isModify is 1. It closes the screen at step 1, or at step 2 of any other
     * flow, so a set-only flow never shows the verify step.
     */
    private void backPressed() {
        if (step == 1) {
            finish();
        } else if (step == 2) {
            if (isModify == 1) {
                binding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                binding.tvHint.setText(R.string.str_Please_enter_payment_password_to_verify_your_identity);
                binding.etText.clearPassword();
                step = 1;
            } else {
                finish();
            }
        } else if (step == 3) {
            // Returning to step 2 keeps newPwd; the next completed entry overwrites it.
            binding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
            binding.tvHint.setText(getString(R.string.str_Please_set_new_payment_password));
            binding.etText.clearPassword();
            step = 2;
        }
    }
}
