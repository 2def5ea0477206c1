/*
 * Checks the settings rows that lead to other pages: the notification switch, the permission
 * pages, the agreement web pages, about us, the help centre topics, clearing the cache and the
 * update check. Pages that the app asks the system for are read from Robolectric's queue of
 * started activities. In-app screens come from host.top. Texts that come from the server are
 * fetched with call and compared with what the screens show once they have loaded.
 */
package com.ixvera.blackwhiteforum.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.blackwhiteforum.base.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

public class PagesTest extends SettingsTest {

    /**
     * Reads a TextView's text on the given screen as a plain String.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The next activity that the app asked the system for (one that the host does not start). */
    private static Intent systemPage() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // the next request and not the same one again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void noticeSettingsFollowTheSystemSwitchAndAreStoredOnTheDevice() throws Exception {
        SettingActivity settings = settings();
        tap(settings, R.id.tv_notify_setting);
        NoticeSettingActivity notice = host.top(NoticeSettingActivity.class);
        ImageView icon = notice.findViewById(R.id.iv_switch);
        // The icon is identified by the resource it was created from; with notifications enabled
        // the open icon shows.
        assertEquals(R.mipmap.ic_switch_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The default of false means the assertion only passes if the screen itself stored true.
        assertEquals(true, SPUtils.getInstance().get(notice, NoticeSettingActivity.SP_KEY_NOTICE_SETTING, false));
        // The switch does not flip by itself; the tap sends the system's notification page for
        // this package.
        tap(icon);
        Intent page = systemPage();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, page.getAction());
        assertEquals(notice.getPackageName(), page.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Turning notifications off in the shadow NotificationManager and reopening the screen
        // makes it read the system state again.
        shadowOf((NotificationManager) notice.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        notice.finish();
        tap(host.top(SettingActivity.class), R.id.tv_notify_setting);
        NoticeSettingActivity again = host.top(NoticeSettingActivity.class);
        ImageView off = again.findViewById(R.id.iv_switch);
        assertEquals(R.mipmap.ic_switch_close, shadowOf(off.getDrawable()).getCreatedFromResId());
        // The default of true means the assertion only passes if the reopened screen stored false.
        assertEquals(false, SPUtils.getInstance().get(again, NoticeSettingActivity.SP_KEY_NOTICE_SETTING, true));
    }

    @Test
    public void thePermissionRowOpensTheSystemPageOfTheApp() throws Exception {
        SettingActivity settings = settings();
        tap(settings, R.id.tv_permission_manage);
        Intent page = systemPage();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        // The details page is addressed by a package: URI built from the app's package name.
        assertEquals("package:" + settings.getPackageName(), page.getDataString());
    }

    @Test
    public void thePermissionScreenRequestsAMissingPermissionAndSendsADenialToTheSystemPage() throws Exception {
        SettingActivity settings = settings();
        settings.startActivity(new Intent(settings, PermissionManagerActivity.class));
        PermissionManagerActivity screen = host.top(PermissionManagerActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rv);
        // Row 1 is the camera permission, shown as not enabled because Robolectric has not granted
        // it.
        assertEquals("相机权限", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未开启", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_open_close_tag)).getText().toString());
        tap(rows.getChildAt(1));
        // Tapping a permission that is not granted shows an alert telling the user to go to the
        // system permission centre.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(host.screen().contains("请前往系统权限中心开启权限"));
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Idling the main looper lets the work posted by the button click run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, systemPage().getAction());

        // Once the camera permission is granted, the same row only toasts that it is already
        // enabled, with no dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(rows.getChildAt(1));
        assertEquals("权限已开启", toast());
    }

    @Test
    public void theAgreementsOpenTheServersPages() throws Exception {
        SettingActivity settings = settings();
        tap(settings, R.id.tv_registration);
        WebViewActivity page = host.top(WebViewActivity.class);
        assertEquals("注册协议", page.getIntent().getStringExtra("title"));
        // Both agreement links point at fixed pages on the test server's port, and each title is
        // passed along with its link.
        assertEquals("http://127.0.0.1:" + server.port() + "/pages/registrationAgreement.html", page.getIntent().getStringExtra("link"));
        page.finish();
        tap(host.top(SettingActivity.class), R.id.tv_privacy_policy);
        page = host.top(WebViewActivity.class);
        assertEquals("隐私政策", page.getIntent().getStringExtra("title"));
        assertEquals("http://127.0.0.1:" + server.port() + "/pages/privacyAgreement.html", page.getIntent().getStringExtra("link"));
    }

    @Test
    public void aboutUsShowsTheServersTextAndTheVersion() throws Exception {
        tap(settings(), R.id.tv_about_us);
        AboutUsActivity about = host.top(AboutUsActivity.class);
        // The same content is fetched from the server, and the screen's text has to match it once
        // it has loaded.
        String content = call("/api/v1/60d9aaf19f356", null).getAsJsonObject("data").get("content").getAsString();
        waitFor(() -> text(about, R.id.tv_content).equals(content));
        // The version label matches the version the update check below treats as current.
        assertEquals("当前版本：1.0.2", text(about, R.id.tv_show_edition));
    }

    @Test
    public void theHelpCentreListsItsTopicsAndEachOpensItsPage() throws Exception {
        tap(settings(), R.id.tv_feed_back);
        HelperCenterActivity help = host.top(HelperCenterActivity.class);
        RecyclerView topics = help.findViewById(R.id.rv_question);
        // Six topic rows mean the list has loaded; the loop expects row i to stand for keys[i].
        waitFor(() -> topics.getChildCount() == 6);
        String[] keys = {"userRegister", "passwordReproduction", "passwordUpdate", "loginFailed", "removeAccount", "otherProblems"};
        for (int i = 0; i < keys.length; i++) {
            String name = ((TextView) topics.getChildAt(i).findViewById(R.id.tv_question_name)).getText().toString();
            tap(topics.getChildAt(i));
            QuestionDetailActivity detail = host.top(QuestionDetailActivity.class);
            // The server answers with HTML; Html.fromHtml turns it into the plain text that the
            // detail screen shows.
            String answer = Html.fromHtml(call("/api/v1/config/getAgreement", null, "configName", keys[i]).get("data").getAsString()).toString();
            waitFor(() -> text(detail, R.id.tv_question_content).equals(answer));
            assertEquals(name, text(detail, R.id.tv_question_title));
            // Finishing the detail brings the help centre back on top for the next row.
            detail.finish();
            host.top(HelperCenterActivity.class);
        }
        // With the server offline, the first topic's load fails; after retryAfterTheError the
        // content has to become non-empty.
        offline();
        tap(topics.getChildAt(0));
        retryAfterTheError(host.top(QuestionDetailActivity.class));
        waitFor(() -> !text(host.top(), R.id.tv_question_content).isEmpty());
    }

    @Test
    public void clearTheCacheAndCheckForUpdates() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image.cache");
        // A 4096-byte file in the cache folder makes the displayed cache size non-zero before
        // clearing.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = settings();
        assertNotEquals("0KB", text(settings, R.id.tv_clear_cache));
        tapText(settings, "清除缓存");
        // Clearing only happens after the confirmation dialog's right button; afterwards the label
        // reads 0KB and the file is gone.
        confirm();
        assertEquals("清理成功", toast());
        assertEquals("0KB", text(settings, R.id.tv_clear_cache));
        assertFalse(cached.exists());

        assertEquals("V1.0.2", text(settings, R.id.tv_to_update));
        tapText(settings, "检查更新");
        // With no newer version on the server, the check only toasts that the app is up to date.
        waitForToast("已是最新版本");
        String page = "http://127.0.0.1:" + server.port() + "/pages/invite.html";
        // From here on the server offers 1.0.3, with its download pointing at a page on the test
        // server, so the downloaded bytes are that page.
        server.setLatestVersion(4, "1.0.3", page);
        tapText(settings, "检查更新");
        waitFor(() -> host.screen().contains("最新版本:1.0.3"));
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        // A package with the downloads provider's name is registered with the shadow
        // PackageManager before update is tapped.
        shadowOf(settings.getPackageManager()).installPackage(downloads);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update));
        // The last intent the host started has to carry the APK MIME type before its URI is read.
        waitFor(() -> "application/vnd.android.package-archive".equals(host.started.get(host.started.size() - 1).getType()));
        Uri apk = host.started.get(host.started.size() - 1).getData();
        assertEquals("the installer is handed a content uri, not a file", "content", apk.getScheme());
        // Querying the content URI gives the file's display name and size; the size has to equal
        // the bytes served at the download link.
        try (Cursor file = settings.getContentResolver().query(apk, null, null, null, null)) {
            file.moveToFirst();
            assertEquals("1.0.3.apk", file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(new URL(page).openStream().readAllBytes().length, file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
