/*
 * Account and security menu that forwards each tapped row to a settings screen through
 * routeActivity, passing a ModifyType code in a Bundle.
 */
package com.ixvera.blackwhiteforum.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.mine.R;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityAccountSafeBinding;

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Account_and_security));
        // The activity itself is the click listener, so taps arrive in onClickEvent; a row with no
        // matching branch there does nothing.
        binding.rlModifyPay.setOnClickListener(this);
        binding.rlModifyPwd.setOnClickListener(this);
        binding.rlModifyPhone.setOnClickListener(this);
        binding.rlBindEmail.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        // ModifyType 1 is the password and 2 the payment password, and both use the
        // change_password route; 3, the phone number, goes to modifyPwd. Only case 1 also sends
        // isModify 1.
        if (view.getId() == R.id.rl_modify_pwd) {//修改密码
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", 1);
            bundle.putInt("isModify", 1);
            routeActivity("/settings/change_password", bundle);
        }
        else if (view.getId() == R.id.rl_modify_pay) {//修改支付密码
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", 2);
            routeActivity("/settings/change_password", bundle);
        }
        else if (view.getId() == R.id.rl_modify_phone) {//修改手机号
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", 3);
            routeActivity("/settings/modifyPwd", bundle);
        }
    }
}
