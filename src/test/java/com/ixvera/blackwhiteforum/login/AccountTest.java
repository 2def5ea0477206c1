package com.ixvera.blackwhiteforum.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.ServerTest;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;

import org.robolectric.shadows.ShadowToast;

/** What the login tests share: typing and tapping, the latest toast, the saved session. */
abstract class AccountTest extends ServerTest {
    /** A phone and the password that ServerTest.member registers with. */
    static final String PHONE = "13800000001", PASSWORD = "abc123";

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** The session that AccountManger saved belongs to phone, and the server accepts its token. */
    void assertLoggedInAs(String phone) throws Exception {
        AccountManger account = AccountManger.getInstance();
        assertTrue(account.isLogin());
        assertEquals(phone, account.getUserInfo().mobile);
        assertEquals(phone, call("/api/v1/userExtend/getUserMessage", account.getUserToken()).getAsJsonObject("data").get("mobile").getAsString());
    }
}
