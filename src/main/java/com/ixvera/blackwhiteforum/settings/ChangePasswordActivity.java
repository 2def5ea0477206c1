/*
 * Entry screen for changing either the password or the payment password, chosen by the ModifyType
 * extra. Each time the screen resumes, it asks the server whether that password is already set and
 * shows the old-password route only if it is. The phone route forwards the type together with
 * isModify 2.
 */
package com.ixvera.blackwhiteforum.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.mine.R;
import com.ixvera.blackwhiteforum.settings.bean.PasswordStatus;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityChangePasswordBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

public class ChangePasswordActivity extends BaseStateActivity<ActivityChangePasswordBinding> {
    /**
     * 1修改密码
     * 2修改支付密码
     */
    private int modifyType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initViewsAndEvents() {
        modifyType = getIntent().getIntExtra("ModifyType", 1);
        if (modifyType == 1) {
            initTitle(getString(R.string.str_Change_Password), Title.BLACK_TITLE);
        } else {
            initTitle(getString(R.string.str_Modify_payment_password), Title.BLACK_TITLE);
            // Only the payment case relabels the old-password entry; the password case keeps the
            // layout's text.
            binding.tvOldPassword.setText(R.string.str_Verification_and_modification_of_old_payment_password);
        }
        binding.tvOldPassword.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so visibility reflects a password set on a
        // screen opened from here.
        isSetPayPwd();
    }

    private void isSetPayPwd() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/604f064040df0"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<PasswordStatus>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<PasswordStatus> response) {
                        // showContentView is called only on success; a failed or rejected reply
                        // leaves the state view as it was.
                        if (response.isSucc()) {
                            showContentView();
                            //0无1有
                            if (modifyType == 1) {
                                // A flag of 0 means no password yet, so there is nothing old to
                                // verify and the entry is hidden; any other value shows it.
                                if (response.data.is_password == 0) {
                                    binding.tvOldPassword.setVisibility(View.GONE);
                                } else {
                                    binding.tvOldPassword.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (response.data.is_pay_password == 0) {
                                    binding.tvOldPassword.setVisibility(View.GONE);
                                } else {
                                    binding.tvOldPassword.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_old_password) {
            // The password case opens modify_old with the type in the Bundle; the payment case
            // opens the pay-password screen without extras.
            if (modifyType == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("modifyType", modifyType);
                routeActivity("/settings/modify_old", bundle);
            } else {
                // 修改支付密码
                routeActivity("/settings/activity_modify_pwd_pay");
            }
        } else if (view.getId() == R.id.tv_phone) {
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", modifyType);
            bundle.putInt("isModify", 2);
            routeActivity("/settings/modifyPwd", bundle);
        }
    }
}
