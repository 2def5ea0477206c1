/*
 * Checks what happens when the server rejects a stored token. A made-up user and token are put in
 * the account manager and copied into the request headers, then a request is sent. The test then
 * checks the response code, the login state, the stored token and the dialog shown.
 */
package com.ixvera.blackwhiteforum.intercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvera.blackwhiteforum.ServerTest;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.base.utils.CommonConfig;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class TokenInterceptorTest extends ServerTest {

    @Test
    public void aRejectedTokenLogsTheUserOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfo user = new UserInfo();
        user.id = "7";
        AccountManger.getInstance().setUserInfo(user);
        AccountManger.getInstance().setUserToken("not-a-token");
        // The headers are set after the token, so that the request carries it.
        CommonConfig.setHeaders();
        assertTrue(AccountManger.getInstance().isLogin());

        // Holds the callback's result; a failure is recorded too, so the wait ends and the
        // assertion shows the failure code.
        String[] code = {null};
        ProRequest.get(activity).setUrl(BaseRequestApi.getUrl(BaseRequestApi.URL_USER_EXTEND)).build()
                .getAsync(new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> data) {
                        code[0] = data.code;
                    }

                    @Override
                    public void onFail(int c, String msg) {
                        code[0] = "fail " + c;
                    }
                });
        waitFor(() -> code[0] != null);

        // The server answers -202, after which the user is logged out, the token is emptied and a
        // dialog is showing.
        assertEquals("-202", code[0]);
        assertFalse(AccountManger.getInstance().isLogin());
        assertEquals("", AccountManger.getInstance().getUserToken());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
