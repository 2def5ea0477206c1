/*
 * Tests of the account settings: changing the phone, refusing bad phone or code input, requesting
 * account cancellation and seeing it rejected, and logging out. newPhoneScreen goes from settings
 * to account security to the phone row, has the server send a code to the current phone, types it
 * in and lands on the new-phone screen. Outcomes are checked against the account manager, the
 * request headers, and by trying to log in with the old and new phone through logsIn.
 */
package com.ixvera.blackwhiteforum.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.network.core.NetSetting;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends SettingsTest {
    private static final String NEW_PHONE = "13900000002";

    /** Settings, account and security, the phone row, and the code sent to the current phone. */
    private ModifyPhoneActivity newPhoneScreen() throws Exception {
        tap(settings(), R.id.tv_account_security);
        tapText(host.top(AccountSafeActivity.class), "修改手机号");
        ModifyPwdActivity code = host.top(ModifyPwdActivity.class);
        tap(code, R.id.tv_change_password_code);
        // Waits until the server has recorded a verifyPhone code for the current phone, then reads
        // it.
        waitFor(() -> server.lastCode(PHONE, "verifyPhone") != null);
        type(code, R.id.et_text, server.lastCode(PHONE, "verifyPhone"));
        tap(code, R.id.btn_next);
        return host.top(ModifyPhoneActivity.class);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void changeThePhoneAfterCheckingTheCurrentOne() throws Exception {
        ModifyPhoneActivity screen = newPhoneScreen();
        type(screen, R.id.edt_modify_new_phone, NEW_PHONE);
        tap(screen, R.id.tv_modify_code);
        // The countdown label shows the code request for the new phone went through, so a
        // changePhone code exists to read.
        waitFor(() -> text(screen, R.id.tv_modify_code).equals("60s后重新获取"));
        type(screen, R.id.edt_modify_code, server.lastCode(NEW_PHONE, "changePhone"));
        tap(screen, R.id.tv_modify_confirm);
        waitForToast("手机号修改成功");
        host.top(AccountSafeActivity.class);
        // The stored user info now holds the new phone, and only the new phone logs in with the
        // password.
        assertEquals(NEW_PHONE, AccountManger.getInstance().getUserInfo().mobile);
        assertTrue(logsIn(NEW_PHONE, PASSWORD));
        assertFalse(logsIn(PHONE, PASSWORD));
    }

    @Test
    public void aMalformedOrTakenPhoneAndAShortOrWrongCodeAreRefused() throws Exception {
        // A second member makes this phone already registered.
        member("13700000003");
        ModifyPhoneActivity screen = newPhoneScreen();
        // One number is too short and one starts with 12; each toast is read at once without
        // waiting, so both are refused on the screen.
        for (String bad : new String[]{"1390000", "12900000002"}) {
            type(screen, R.id.edt_modify_new_phone, bad);
            tap(screen, R.id.tv_modify_code);
            assertEquals("请输入正确的手机号", toast());
        }
        type(screen, R.id.edt_modify_new_phone, "13700000003");
        tap(screen, R.id.tv_modify_code);
        waitForToast("该手机号已注册");
        type(screen, R.id.edt_modify_new_phone, NEW_PHONE);
        tap(screen, R.id.tv_modify_code);
        waitFor(() -> text(screen, R.id.tv_modify_code).equals("60s后重新获取"));
        // Three digits fail the length check.
        type(screen, R.id.edt_modify_code, "123");
        tap(screen, R.id.tv_modify_confirm);
        assertEquals("验证码长度不足", toast());
        // Picks a six-digit code that is sure to differ from the one the server sent.
        type(screen, R.id.edt_modify_code, server.lastCode(NEW_PHONE, "changePhone").equals("111111") ? "222222" : "111111");
        tap(screen, R.id.tv_modify_confirm);
        waitForToast("验证码错误");
        // The screen stays in place and the old phone still logs in.
        assertTrue(host.top() == screen);
        assertTrue(logsIn(PHONE, PASSWORD));
    }

    @Test
    public void cancelTheAccountThenTheRowShowsTheRequestAndARejectionOffersToReapply() throws Exception {
        SettingActivity settings = settings();
        tap(settings, R.id.tv_account_clear);
        ClearAccountActivity clear = host.top(ClearAccountActivity.class);
        // Starts the request, gives a reason, goes next, then confirms on the check page;
        // confirm() accepts the dialog.
        tap(clear, R.id.tv_start_write_clear);
        type(clear, R.id.ed_write_reason, "换号了");
        tap(clear, R.id.tv_write_next);
        tap(clear, R.id.tv_check_ok);
        confirm();
        waitFor(() -> host.screen().contains("申请注销成功"));
        // The left button of the success dialog returns to the main screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_left));
        MainActivity main = host.top(MainActivity.class);
        tap(main, R.id.ll_mine_tab);
        waitFor(() -> host.screen().contains("邀请码: "));
        tap(main, R.id.iv_setting);
        tap(host.top(SettingActivity.class), R.id.tv_account_clear);
        SubmitAccountActivity submitted = host.top(SubmitAccountActivity.class);
        assertEquals("处理中", text(submitted, R.id.tv_status));
        // The description holds the preset reason text followed by the typed reason.
        assertEquals("多账号，释放手机号  换号了", text(submitted, R.id.tv_describe));

        // The server rejects the request with a reason; reopening the row shows it, and confirming
        // leads back to a new request form.
        server.rejectCancel(PHONE, "账户仍有未完成的订单");
        submitted.finish();
        tap(host.top(SettingActivity.class), R.id.tv_account_clear);
        waitFor(() -> host.screen().contains("驳回原因:账户仍有未完成的订单"));
        confirm();
        host.top(ClearAccountActivity.class);
    }

    @Test
    public void logOutEndsTheSessionAndTheMineTabAsksForLogin() throws Exception {
        SettingActivity settings = settings();
        tap(settings, R.id.bt_out_login);
        confirm();
        // The toast is read directly after the confirm, with no wait.
        assertEquals("退出成功", toast());
        MainActivity main = host.top(MainActivity.class);
        assertFalse(AccountManger.getInstance().isLogin());
        // After logging out, the token header is empty, so later requests carry no session.
        assertEquals("the requests carry no token", "", NetSetting.getInstance().getHeaders().get("token"));
        tap(main, R.id.ll_mine_tab);
        assertTrue(host.screen().contains("您还没有登录或登录过期"));
    }
}
