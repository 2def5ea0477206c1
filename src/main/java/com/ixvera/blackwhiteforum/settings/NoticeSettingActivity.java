/*
 * Shows whether system notification permission is on for the app, and a tap on the switch calls
 * NotificationsUtils.requestNotify. The switch image is refreshed from the real permission state
 * in onResume, so changes made elsewhere show on return. Each refresh also stores that state in
 * SPUtils under SP_KEY_NOTICE_SETTING.
 */
package com.ixvera.blackwhiteforum.settings;

import android.util.Log;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.utils.NotificationsUtils;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityNoticeSettingBinding;

/**
 * 功能：消息通知设置
 */
public class NoticeSettingActivity extends BaseActivity<ActivityNoticeSettingBinding> {
    /**
     * Key under which the last seen permission state is stored as a boolean.
     */
    public static final String SP_KEY_NOTICE_SETTING = "sp_key_notice_setting";

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Message_Notification_Settings));
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationsUtils.requestNotify(NoticeSettingActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isNotifyOpen = NotificationsUtils.isNotifyPermissionOpen(this);
        Log.e("tag", "onResume: " + isNotifyOpen);
        setSwitchStatus(isNotifyOpen);
    }

    /**
     * 设置开关的显示
     */
    private void setSwitchStatus(boolean isOpen) {
        @DrawableRes
        int resId = isOpen ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_close;
        binding.ivSwitch.setImageResource(resId);
        // Saving here keeps the stored value in step with the image just shown.
        SPUtils.getInstance().put(this, SP_KEY_NOTICE_SETTING, isOpen);
    }

    @Override
    public void onClickEvent(View v) {

    }
}
