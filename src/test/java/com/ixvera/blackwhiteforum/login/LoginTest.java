/*
 * Drives the login screens with Robolectric against the test server that ServerTest provides:
 * password login, SMS-code login, field checks, password reset, WeChat login, binding a
 * third-party account and the agreement links. Tests that need an account first register one with
 * member(PHONE), and login() reaches LoginActivity from the main screen, as a guest would. Steps
 * are taps and typing by view id, and each outcome is read from a toast, from the activity on top
 * of host, or from assertLoggedInAs. That helper checks both the session AccountManger saved and
 * the server's view of its token. Failed attempts also check that AccountManger still reports no
 * login.
 */
package com.ixvera.blackwhiteforum.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.base.WebViewActivity;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.base.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

public class LoginTest extends AccountTest {

    /** Opens the login screen as a guest does: the main screen's mine tab asks to log in. */
    private LoginActivity login() {
        // The status is saved before MainActivity is launched, so whatever the launch reads from
        // CacheUtil already holds it; SelectLocationTest saves the same value before opening the
        // main screen.
        new CacheUtil().saveUserStatus(1);
        host.launch(MainActivity.class);
        // Views on the main screen come from the app module's R, named in full, while the login
        // screens' ids come from this package's R.
        tap(host.top(), com.ixvera.blackwhiteforum.R.id.ll_mine_tab);
        // The guest prompt is the latest dialog, and its tv_define button is what leads on to
        // LoginActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(com.ixvera.blackwhiteforum.R.id.tv_define));
        return host.top(LoginActivity.class);
    }

    @Test
    public void oneClickLoginIsUnavailableSoTheLoginScreenTakesItsPlace() {
        // Navigating to the one-click route leaves LoginActivity on top, so that route lands on
        // the ordinary login screen.
        ARouter.getInstance().build("/login/login_one").navigation();
        LoginActivity login = host.top(LoginActivity.class);
        login.onBackPressed();
        // The finishing of the activity only takes effect once the main looper runs, so the null
        // check must come after settle.
        host.settle(0);
        assertNull("the one-click screen has finished", host.top());
    }

    @Test
    public void passwordLogin() throws Exception {
        member(PHONE);
        LoginActivity login = login();
        // The agreement box must be ticked before any login request is sent; the validation test
        // below shows the message given when it is not.
        tap(login, R.id.cb_treaty);
        type(login, R.id.edt_phone, PHONE);
        // "abc124" differs from PASSWORD only in its last character, so the server answers with a
        // wrong-password toast and no session is saved.
        type(login, R.id.edt_password, "abc124");
        tap(login, R.id.tv_login);
        waitForToast("密码错误");
        assertFalse(AccountManger.getInstance().isLogin());

        // The same LoginActivity stays open after the failure, so the phone and the ticked box are
        // kept and only the password is retyped.
        type(login, R.id.edt_password, PASSWORD);
        tap(login, R.id.tv_login);
        // A successful login moves on to ImproveInformationActivity, and the saved token is then
        // checked against the server.
        host.top(ImproveInformationActivity.class);
        assertLoggedInAs(PHONE);
    }

    @Test
    public void smsCodeLogin() throws Exception {
        member(PHONE);
        LoginActivity login = login();
        tap(login, R.id.cb_treaty);
        // tv_login_type switches the screen to code login; from then on edt_password takes the SMS
        // code and tv_login_get_code asks for one.
        tap(login, R.id.tv_login_type);
        type(login, R.id.edt_phone, PHONE);
        tap(login, R.id.tv_login_get_code);
        // The server records the sent code under the phone and the "login" purpose, so the test
        // can read it back instead of receiving an SMS.
        waitFor(() -> server.lastCode(PHONE, "login") != null);
        // The button text turns into a 60-second countdown once the code request succeeds, which
        // confirms that the screen handled the server's answer.
        waitFor(() -> "60s后重新获取".equals(((TextView) login.findViewById(R.id.tv_login_get_code)).getText().toString()));
        String code = server.lastCode(PHONE, "login");
        // A code is typed that is sure to be wrong: if the server's code is 111111 the test types
        // 222222, otherwise 111111.
        type(login, R.id.edt_password, code.equals("111111") ? "222222" : "111111");
        tap(login, R.id.tv_login);
        waitForToast("验证码错误");
        assertFalse(AccountManger.getInstance().isLogin());

        type(login, R.id.edt_password, code);
        tap(login, R.id.tv_login);
        host.top(ImproveInformationActivity.class);
        assertLoggedInAs(PHONE);
    }

    @Test
    public void eachMissingOrWrongFieldHasItsOwnMessageAndSendsNothing() throws Exception {
        member(PHONE);
        LoginActivity login = login();
        // The number of dialogs is counted first, because any request that started would show a
        // loading dialog and raise that count.
        int dialogs = ShadowDialog.getShownDialogs().size();
        type(login, R.id.edt_phone, PHONE);
        type(login, R.id.edt_password, PASSWORD);
        // The phone and password are both valid here, so the only missing item is the ticked
        // agreement, and its message comes first.
        tap(login, R.id.tv_login);
        assertEquals(login.getString(R.string.str_please_read_and_agree_to_the_registration_agreement_and_privacy_policy), toast());

        tap(login, R.id.cb_treaty);
        // With the agreement ticked, an empty phone is the next failing check.
        type(login, R.id.edt_phone, "");
        tap(login, R.id.tv_login);
        assertEquals("请输入手机号", toast());

        // "1380000" has seven digits, too short for a phone number, so the format message is shown
        // rather than the empty one.
        type(login, R.id.edt_phone, "1380000");
        tap(login, R.id.tv_login);
        assertEquals(login.getString(R.string.str_mobile_phone_number_format_is_incorrect), toast());

        type(login, R.id.edt_phone, PHONE);
        type(login, R.id.edt_password, "");
        tap(login, R.id.tv_login);
        assertEquals(login.getString(R.string.str_password_cannot_be_empty), toast());

        // The looper is advanced a full second, so any request that a tap had started would have
        // shown its dialog before the count is compared.
        host.settle(1000);
        assertEquals("no request started (it would show its loading dialog)", dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(AccountManger.getInstance().isLogin());
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        member(PHONE);
        LoginActivity login = login();
        tap(login, R.id.tv_forget_psd);
        ForgetPasswordActivity forget = host.top(ForgetPasswordActivity.class);
        type(forget, R.id.edt_forget_password_phone, PHONE);
        tap(forget, R.id.tv_forget_password_code);
        // The reset screen asks for its code under the purpose key "2", and that key is also used
        // to read the code back from the server.
        waitFor(() -> server.lastCode(PHONE, "2") != null);
        type(forget, R.id.edt_forget_password_code, server.lastCode(PHONE, "2"));
        type(forget, R.id.edt_forget_password_password, "xyz789");
        tap(forget, R.id.tv_forget_password_submit);
        waitForToast("密码修改成功");
        // After a reset the ForgetPasswordActivity finishes, and the same LoginActivity instance
        // is on top again.
        assertTrue(host.top(LoginActivity.class) == login);

        tap(login, R.id.cb_treaty);
        type(login, R.id.edt_phone, PHONE);
        // The old PASSWORD must now fail, which shows that the server really replaced it rather
        // than adding a second one.
        type(login, R.id.edt_password, PASSWORD);
        tap(login, R.id.tv_login);
        waitForToast("密码错误");
        type(login, R.id.edt_password, "xyz789");
        tap(login, R.id.tv_login);
        host.top(ImproveInformationActivity.class);
        assertLoggedInAs(PHONE);
    }

    @Test
    public void weChatLoginFailsAsWeChatIsMissing() {
        LoginActivity login = login();
        tap(login, R.id.cb_treaty);
        tap(login, R.id.img_login_by_wchat);
        // settle lets the failure callback post its toast before it is read.
        host.settle(0);
        assertEquals("授权失败", toast());
        // The failed authorisation starts no new screen, and no session is saved.
        assertTrue(host.top() == login);
        assertFalse(AccountManger.getInstance().isLogin());
    }

    @Test
    public void aThirdPartyAccountBindsAPhoneWithACode() throws Exception {
        LoginActivity login = login();
        // These keys are what BindPhoneActivity reads from its "qqwxmap" extra; the unionid is
        // used again below to find the bound account.
        HashMap<String, String> weChat = new HashMap<>();
        weChat.put("unionid", "wx-union-1");
        weChat.put("openid", "wx-open-1");
        weChat.put("gender", "男");
        // BindPhoneActivity is started straight from the login screen with a ready-made
        // third-party map, so the test skips a real WeChat authorisation.
        login.startActivity(new Intent(login, BindPhoneActivity.class).putExtra("qqwxmap", weChat));
        BindPhoneActivity bind = host.top(BindPhoneActivity.class);
        type(bind, R.id.ed_bind_phone, PHONE);
        tap(bind, R.id.tv_bind_get_code);
        // The binding code is stored under the "bindThird" purpose.
        waitFor(() -> server.lastCode(PHONE, "bindThird") != null);
        type(bind, R.id.ed_bind_code, server.lastCode(PHONE, "bindThird"));
        type(bind, R.id.edt_password, PASSWORD);
        tap(bind, R.id.tv_bind_submit);
        waitForToast("绑定成功");
        assertTrue(host.top(LoginActivity.class) == login);
        assertLoggedInAs(PHONE);
        // Logging in with the same unionid must now return the member who owns PHONE, so the
        // binding was stored on the server and not only in the app.
        assertEquals("the next WeChat login finds the account", PHONE, call("/api/v1/user/mobileThirdLogin", null, "type", "1",
                "unionID", "wx-union-1").getAsJsonObject("data").getAsJsonObject("userVo").get("mobile").getAsString());
    }

    @Test
    public void agreementLinksOpenTheServersPages() {
        LoginActivity login = login();
        tap(login, R.id.tv_registration_protocol);
        WebViewActivity page = host.top(WebViewActivity.class);
        assertEquals("注册协议", page.getIntent().getStringExtra("title"));
        // The link is built from the local server's port, so both agreement pages are served by
        // the test server.
        assertEquals("http://127.0.0.1:" + server.port() + "/pages/registrationAgreement.html", page.getIntent().getStringExtra("link"));
        // The first page is finished, and the login screen is back on top, before the second link
        // is tapped.
        page.finish();
        host.top(LoginActivity.class);

        tap(login, R.id.tv_rivacy_protocol);
        page = host.top(WebViewActivity.class);
        assertEquals("隐私政策", page.getIntent().getStringExtra("title"));
        assertEquals("http://127.0.0.1:" + server.port() + "/pages/privacyAgreement.html", page.getIntent().getStringExtra("link"));
    }
}
