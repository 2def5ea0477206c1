/*
 * Covers the splash screen's launch paths. On a first launch the agreement dialog comes first, and
 * its outcome is stored through CacheUtil: 1 when agreed, -1 after a cancel. After that come the
 * guide and then the main screen, and a finished guide is recorded as isStart. Tests that begin
 * already agreed save status 1 first, so the countdown runs instead of the dialog.
 */
package com.ixvera.blackwhiteforum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.blackwhiteforum.base.utils.CacheUtil;
import com.ixvera.blackwhiteforum.dialog.UserTreatyDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends ServerTest {

    @Test
    public void firstLaunchAgreesThenShowsTheGuideOnceThenTheMainScreen() {
        host.launch(SplashActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof UserTreatyDialog);
        // Agree is tapped only after the checkbox row is ticked, as a user must do.
        tap(agreement.findViewById(R.id.ll_check_agreement));
        tap(agreement.findViewById(R.id.tv_garee));
        assertEquals(1, new CacheUtil().getUserStatus());

        tap(host.top(WelComeGuidActivity.class).findViewById(R.id.tv_skip));
        host.top(MainActivity.class);
        // isStart records that the guide has run, and later launches check it to skip the guide.
        assertTrue(SpUtils.getInstance(RuntimeEnvironment.getApplication()).getBoolean("isStart", false));
    }

    @Test
    public void theGuideTurnsUnderAFingerAndItsLastPageEntersTheApp() {
        new CacheUtil().saveUserStatus(1);
        tap(host.launch(SplashActivity.class).findViewById(R.id.tv_skip));
        WelComeGuidActivity guide = host.top(WelComeGuidActivity.class);
        View pages = guide.findViewById(R.id.viewpager), enter = guide.findViewById(R.id.tv_into);
        // A drag across a tenth of the width must leave the page as it is. Each long drag turns
        // one page, and the enter button shows only after the second.
        drag(pages, 0.5f, 0.5f, 0.4f, 0.5f);
        drag(pages, 0.9f, 0.5f, 0.1f, 0.5f);
        assertFalse("a short drag turns no page", enter.isShown());
        drag(pages, 0.9f, 0.5f, 0.1f, 0.5f);
        tap(enter);
        host.top(MainActivity.class);
    }

    @Test
    public void cancellingTheAgreementExits() {
        host.launch(SplashActivity.class);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        // Cancel closes the app: no activity remains, and the status is stored as -1.
        host.settle(0);
        assertNull(host.top());
        assertEquals(-1, new CacheUtil().getUserStatus());
    }

    @Test
    public void laterLaunchCountsDownToTheGuideUntilItHasRun() {
        new CacheUtil().saveUserStatus(1);
        host.launch(SplashActivity.class);
        // One second into the countdown the skip label reads 1秒跳过; one more second moves on to the
        // guide.
        host.settle(1000);
        assertEquals("1秒跳过", ((TextView) host.top().findViewById(R.id.tv_skip)).getText().toString());
        host.settle(1000);
        host.top(WelComeGuidActivity.class);
        // The guide advances on its own, so 15 seconds reach the main screen without a tap.
        host.settle(15000);
        host.top(MainActivity.class);

        // Once the guide has run, skip on a later launch leads straight to the main screen.
        tap(host.launch(SplashActivity.class).findViewById(R.id.tv_skip));
        host.settle(0);
        host.top(MainActivity.class);
    }
}
