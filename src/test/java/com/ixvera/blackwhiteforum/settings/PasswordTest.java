/*
 * Covers changing the login password with the old one or with an SMS code, and setting and then
 * changing the pay password, through the account-security screens. changePassword goes from
 * settings to ChangePasswordActivity by a row's label. enterTheCode asks for a code and types the
 * one the test server recorded for the phone and scene. Each test first checks the toasts for
 * refused input, then asks the server through logsIn whether the old or the new password works.
 */
package com.ixvera.blackwhiteforum.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class PasswordTest extends SettingsTest {

    /** Settings, account and security, then the row of the login password (or the pay password). */
    private ChangePasswordActivity changePassword(String row) throws Exception {
        tap(settings(), R.id.tv_account_security);
        tapText(host.top(AccountSafeActivity.class), row);
        return host.top(ChangePasswordActivity.class);
    }

    /** Asks for the code of scene on the code screen and answers it as the phone's owner would. */
    private void enterTheCode(ModifyPwdActivity screen, String scene) {
        tap(screen, R.id.tv_change_password_code);
        // The code only exists once the server has recorded it for PHONE and this scene, so the
        // typing waits for it.
        waitFor(() -> server.lastCode(PHONE, scene) != null);
        type(screen, R.id.et_text, server.lastCode(PHONE, scene));
        tap(screen, R.id.btn_next);
    }

    @Test
    public void changeTheLoginPasswordWithTheOldOne() throws Exception {
        tap(changePassword("修改登录密码"), R.id.tv_old_password);
        OldPasswordActivity screen = host.top(OldPasswordActivity.class);
        type(screen, R.id.edt_modify_old_password, PASSWORD);
        type(screen, R.id.edt_modify_new_password, "xyz789");
        type(screen, R.id.edt_modify_password, "xyz789");
        tap(screen, R.id.tv_modify_password_submit);
        waitForToast("密码修改成功");
        host.top(ChangePasswordActivity.class);
        // The server must refuse the old password and accept the new one.
        assertFalse(logsIn(PHONE, PASSWORD));
        assertTrue(logsIn(PHONE, "xyz789"));
    }

    @Test
    public void theOldPasswordScreenNeedsEachFieldMatchingNewOnesAndTheRightOldOne() throws Exception {
        tap(changePassword("修改登录密码"), R.id.tv_old_password);
        OldPasswordActivity screen = host.top(OldPasswordActivity.class);
        tap(screen, R.id.tv_modify_password_submit);
        assertEquals("请输入原密码", toast());
        // One character off PASSWORD, so it passes the local checks but is wrong on the server.
        type(screen, R.id.edt_modify_old_password, "abc124");
        tap(screen, R.id.tv_modify_password_submit);
        assertEquals("请输入新密码", toast());
        type(screen, R.id.edt_modify_new_password, "xyz789");
        tap(screen, R.id.tv_modify_password_submit);
        assertEquals("请再次输入新密码", toast());
        // Differs from the new password by its last character, which trips the mismatch check.
        type(screen, R.id.edt_modify_password, "xyz788");
        tap(screen, R.id.tv_modify_password_submit);
        assertEquals("两次密码输入不一致", toast());
        type(screen, R.id.edt_modify_password, "xyz789");
        tap(screen, R.id.tv_modify_password_submit);
        // Every local check passes here, so the toast is the server refusing the old password; the
        // screen stays, and PASSWORD still logs in.
        waitForToast("原密码错误");
        assertTrue(host.top() == screen);
        assertTrue(logsIn(PHONE, PASSWORD));
    }

    @Test
    public void resetTheLoginPasswordWithACode() throws Exception {
        tap(changePassword("修改登录密码"), R.id.tv_phone);
        // The login password scene is changePwd; the pay password below uses changePayPwd.
        enterTheCode(host.top(ModifyPwdActivity.class), "changePwd");
        ModifyPasswordActivity screen = host.top(ModifyPasswordActivity.class);
        type(screen, R.id.edt_modify_new_password, "xyz789");
        type(screen, R.id.edt_modify_password, "xyz789");
        tap(screen, R.id.tv_modify_password_submit);
        waitForToast("修改成功");
        assertTrue(logsIn(PHONE, "xyz789"));
    }

    @Test
    public void aShortOrWrongCodeAndABadOrMismatchedPasswordEachHaveTheirMessage() throws Exception {
        tap(changePassword("修改登录密码"), R.id.tv_phone);
        ModifyPwdActivity code = host.top(ModifyPwdActivity.class);
        // The phone is shown with its middle four digits masked, from PHONE.
        assertEquals("138****0001", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        tap(code, R.id.tv_change_password_code);
        waitFor(() -> server.lastCode(PHONE, "changePwd") != null);
        // A three-digit code is refused on the screen before any request is sent.
        type(code, R.id.et_text, "123");
        tap(code, R.id.btn_next);
        assertEquals("验证码不正确", toast());
        // A six-digit code that is sure to differ from the real one, so the server refuses it and
        // the screen stays.
        type(code, R.id.et_text, server.lastCode(PHONE, "changePwd").equals("111111") ? "222222" : "111111");
        tap(code, R.id.btn_next);
        waitForToast("验证码错误");
        assertTrue(host.top() == code);

        type(code, R.id.et_text, server.lastCode(PHONE, "changePwd"));
        tap(code, R.id.btn_next);
        ModifyPasswordActivity screen = host.top(ModifyPasswordActivity.class);
        // Five characters, and seven letters with no digit, are each refused with the same rule
        // message.
        for (String bad : new String[]{"abc12", "abcdefg"}) {
            type(screen, R.id.edt_modify_new_password, bad);
            type(screen, R.id.edt_modify_password, bad);
            tap(screen, R.id.tv_modify_password_submit);
            assertEquals("请输入6-12位数字和字母组合的密码", toast());
        }
        type(screen, R.id.edt_modify_new_password, "xyz789");
        type(screen, R.id.edt_modify_password, "xyz788");
        tap(screen, R.id.tv_modify_password_submit);
        assertEquals("两次密码输入不一致", toast());
        // Settling gives any request time to land; the original password must still log in.
        host.settle(500);
        assertTrue(logsIn(PHONE, PASSWORD));
    }

    @Test
    public void setThePayPasswordWithACodeThenChangeItWithTheOldOne() throws Exception {
        ChangePasswordActivity change = changePassword("修改支付密码");
        View old = change.findViewById(R.id.tv_old_password);
        // Before a pay password exists, the old-password row is hidden.
        waitFor(() -> old.getVisibility() == View.GONE);
        tap(change, R.id.tv_phone);
        enterTheCode(host.top(ModifyPwdActivity.class), "changePayPwd");
        ModifyPayPwdActivity set = host.top(ModifyPayPwdActivity.class);
        assertEquals("", ((TextView) set.findViewById(R.id.center_title)).getText().toString());
        // Clearing the field between entries starts the next six-digit entry; the second entry
        // differs, so a mismatch toast shows.
        type(set, R.id.et_text, "123456");
        type(set, R.id.et_text, "");
        type(set, R.id.et_text, "123457");
        assertEquals("两次密码不一致", toast());
        // The test expects the first entry to be kept after a mismatch, so only the confirming
        // entry is typed again.
        type(set, R.id.et_text, "");
        type(set, R.id.et_text, "123456");
        waitForToast("修改成功");
        // Success returns to the same ChangePasswordActivity instance, where the old-password row
        // now shows.
        assertTrue(host.top(ChangePasswordActivity.class) == change);
        waitFor(() -> old.getVisibility() == View.VISIBLE);

        tap(change, R.id.tv_old_password);
        ModifyPayPwdActivity modify = host.top(ModifyPayPwdActivity.class);
        // A wrong current pay password is refused, and the hint still asks for the pay password to
        // verify identity.
        type(modify, R.id.et_text, "111111");
        waitForToast("支付密码错误");
        assertEquals("请输入支付密码以验证身份", ((TextView) modify.findViewById(R.id.tv_hint)).getText().toString());
        // Current password, then the new one, then its confirmation; each entry gets time for its
        // request to reach the server, since the screen changes only its hint.
        for (String pwd : new String[]{"123456", "654321", "654321"}) {
            type(modify, R.id.et_text, "");
            type(modify, R.id.et_text, pwd);
            pause(500);
        }
        waitForToast("修改成功");
        // After the change, the server answers code 1 when sent 654321 as pay_password.
        assertEquals("1", call("/api/v1/5fa2520e05528", token, "pay_password", "654321").get("code").getAsString());
    }
}
