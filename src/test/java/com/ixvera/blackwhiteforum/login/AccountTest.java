package com.ixvera.blackwhiteforum.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.blackwhiteforum.ServerTest;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;

/** What the login tests share: the saved session. */
abstract class AccountTest extends ServerTest {
    /** A phone and the password that ServerTest.member registers with. */
    static final String PHONE = "13800000001", PASSWORD = "abc123";

    /** The session that AccountManger saved belongs to phone, and the server accepts its token. */
    void assertLoggedInAs(String phone) throws Exception {
        AccountManger account = AccountManger.getInstance();
        assertTrue(account.isLogin());
        assertEquals(phone, account.getUserInfo().mobile);
        assertEquals(phone, call("/api/v1/userExtend/getUserMessage", account.getUserToken()).getAsJsonObject("data").get("mobile").getAsString());
    }
}
