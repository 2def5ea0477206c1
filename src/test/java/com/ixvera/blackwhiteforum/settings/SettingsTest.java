package com.ixvera.blackwhiteforum.settings;

import android.app.Dialog;

import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.ServerTest;
import com.ixvera.blackwhiteforum.base.utils.CacheUtil;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** What the settings tests share: a signed-in member on the settings screen, typing, tapping, toasts and dialogs. */
abstract class SettingsTest extends ServerTest {
    /** A phone and the password that ServerTest.member registers with. */
    static final String PHONE = "13800000001", PASSWORD = "abc123";
    String token;

    @Before
    public void agreed() {
        new CacheUtil().saveUserStatus(1);
    }

    /** Signs the member in and opens the settings screen from the mine tab, as a user does. */
    SettingActivity settings() throws Exception {
        token = member(PHONE);
        signIn(PHONE);
        host.launch(MainActivity.class);
        tap(host.top(), com.ixvera.blackwhiteforum.R.id.ll_mine_tab);
        waitFor(() -> host.screen().contains("邀请码: "));
        tap(host.top(), com.ixvera.blackwhiteforum.R.id.iv_setting);
        return host.top(SettingActivity.class);
    }

    /** Runs the app for a while of real time, for a request whose answer shows nothing to land on the server. */
    void pause(long millis) {
        long until = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** Taps the right (confirming) button of the open two-button dialog. */
    void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_right));
        host.settle(0);
    }

    /** Whether the server logs phone in with password. */
    boolean logsIn(String phone, String password) throws Exception {
        return call("/api/v1/user/login", null, "mobile", phone, "password", password).get("code").getAsString().equals("1");
    }
}
