package com.ixvera.blackwhiteforum.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.ServerTest;
import com.ixvera.blackwhiteforum.base.utils.CacheUtil;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** What the mine tab's tests share: a signed-in member on the mine tab, taps, typing and toasts. */
abstract class MineTest extends ServerTest {
    static final String PHONE = "13800000001";

    @Before
    public void agreed() {
        new CacheUtil().saveUserStatus(1);
    }

    /** Registers the member (certified when asked), signs in and opens the mine tab; answers the token. */
    String openMine(boolean certified) throws Exception {
        String token = member(PHONE);
        if (certified) {
            server.certify(PHONE);
        }
        signIn(PHONE);
        host.launch(MainActivity.class);
        tap(R.id.ll_mine_tab);
        waitFor(() -> host.screen().contains("邀请码: "));
        return token;
    }

    /** The member's own data as the server answers it. */
    String mine(String token, String field) throws Exception {
        return call("/api/v1/userExtend/getUserMessage", token).getAsJsonObject("data").get(field).getAsString();
    }

    void tap(int id) {
        tap(host.top().findViewById(id));
    }

    void type(int id, String text) {
        ((TextView) host.top().findViewById(id)).setText(text);
    }

    View view(int id) {
        return host.top().findViewById(id);
    }

    /** Taps a view of the dialog or popup shown last. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(id));
    }

    /** Leaves the top screen as the back key does. */
    void back() {
        host.top().onBackPressed();
        host.settle(0);
    }
}
