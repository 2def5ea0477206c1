/*
 * Changes the login password by checking the old password, the new one and its repeat locally,
 * then posting all three to the change-password endpoint. Fields are checked in order, and the
 * first empty one shows its own hint text as the message. On success the screen closes; a server
 * error or network failure is shown as a toast and the screen stays.
 */
package com.ixvera.blackwhiteforum.settings;

import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.SettingsRequestApi;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityOldPasswordBinding;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;

// 修改密码
public class OldPasswordActivity extends BaseActivity<ActivityOldPasswordBinding> {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_old_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Change_Password));
        binding.tvModifyPasswordSubmit.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.tv_modify_password_submit) {
            // All three values are trimmed, so surrounding spaces are never part of a password.
            String oldPassword = binding.edtModifyOldPassword.getText().toString().trim();
            String newPassword = binding.edtModifyNewPassword.getText().toString().trim();
            String passwordAgain = binding.edtModifyPassword.getText().toString().trim();

            if (StringUtils.isEmpty(oldPassword)) {
                toast(binding.edtModifyOldPassword.getHint().toString());
                return;
            }
            if (StringUtils.isEmpty(newPassword)) {
                toast(binding.edtModifyNewPassword.getHint().toString());
                return;
            }
            if (StringUtils.isEmpty(passwordAgain)) {
                toast(binding.edtModifyPassword.getHint().toString());
                return;
            }

            // The comparison is exact and case-sensitive, e.g. "abc1" and "Abc1" are rejected
            // here.
            if (!newPassword.equals(passwordAgain)) {
                toast("两次密码输入不一致");
                return;
            }

            // The repeat is also sent as confirmNewPwd, and type is fixed to 1.
            ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/v1/user/changePwd"))
                    .addParam("newPwd", newPassword)
                    .addParam("oldPwd", oldPassword)
                    .addParam("confirmNewPwd", passwordAgain)
                    .addParam("type", 1)
                    .build().postAsync(new ICallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse data) {
                            // Success is judged by isSucc without arguments; otherwise the
                            // server's message is shown and the screen stays.
                            if (data.isSucc()) {
                                toast("密码修改成功");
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


    @Override
    protected View getBindingContentView() {
        binding = ActivityOldPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
