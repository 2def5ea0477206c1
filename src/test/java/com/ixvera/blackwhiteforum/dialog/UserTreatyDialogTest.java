/*
 * Shows the user agreement dialog over a bare Robolectric activity and taps its views. The privacy
 * link opens the web view screen at the test server's address. Agreeing only goes through once the
 * agreement box is ticked, after which the callback runs and the dialog closes.
 */
package com.ixvera.blackwhiteforum.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.ServerTest;
import com.ixvera.blackwhiteforum.base.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UserTreatyDialogTest extends ServerTest {

    @Test
    public void protocolLinkOpensTheServersPageInTheWebView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No callback is needed, since agreeing is never tapped here.
        UserTreatyDialog dialog = new UserTreatyDialog(activity, null);
        dialog.show();
        tap(dialog.findViewById(R.id.tv_rivacy_protocol));
        WebViewActivity web = host.top(WebViewActivity.class);
        assertEquals("隐私政策", web.getIntent().getStringExtra("title"));
        String link = web.getIntent().getStringExtra("link");
        // The link has to point at the local test server, and the web view has to end up loading
        // that exact address.
        assertTrue(link, link.startsWith("http://127.0.0.1:" + server.port()));
        WebView webView = web.findViewById(R.id.web_view);
        waitFor(() -> link.equals(shadowOf(webView).getLastLoadedUrl()));
    }

    @Test
    public void agreeingNeedsTheTickAndThenRunsTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An array, so that the lambda can set the flag.
        boolean[] agreed = {false};
        UserTreatyDialog dialog = new UserTreatyDialog(activity, () -> agreed[0] = true);
        dialog.show();

        // Without the tick, agreeing shows a toast, leaves the flag false and keeps the dialog
        // open.
        tap(dialog.findViewById(R.id.tv_garee));
        assertFalse(agreed[0]);
        assertTrue(dialog.isShowing());
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());

        tap(dialog.findViewById(R.id.ll_check_agreement));
        tap(dialog.findViewById(R.id.tv_garee));
        assertTrue(agreed[0]);
        assertFalse(dialog.isShowing());
    }
}
