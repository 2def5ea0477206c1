/*
 * Tests the privacy switches, a failed load that a tap retries, and removing a member from the
 * blacklist. icon reports which mipmap a switch's ImageView was made from, and stored reads the
 * same switch from the server. Each toggle is therefore checked both on screen and on the server.
 */
package com.ixvera.blackwhiteforum.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class PrivacyTest extends SettingsTest {
    /**
     * Every switch on the privacy screen, checked together after reopening.
     */
    private static final int[] SWITCHES = {R.id.iv_age, R.id.iv_fans, R.id.iv_follow, R.id.iv_id, R.id.iv_phone, R.id.iv_nick};

    private static int icon(Activity screen, int id) {
        ImageView v = screen.findViewById(id);
        // A switch with no drawable yet gives 0, so a wait keeps polling until the settings have
        // loaded.
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The member's switch as the server stored it. */
    private int stored(String name) {
        try {
            // Reads the named switch from the server's record for the signed-in member.
            return call("/api/v1/userExtend/getUserExtend", token).getAsJsonObject("data").get(name).getAsInt();
        } catch (Exception e) {
            // A failed call fails the test, while stored itself declares no checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachPrivacySwitchIsStoredAndShownAgainAfterReopening() throws Exception {
        SettingActivity settings = settings();
        tap(settings, R.id.tv_privacy_settings);
        PrivacySettingsActivity privacy = host.top(PrivacySettingsActivity.class);
        // The nickname switch showing open marks that the loaded settings are on screen.
        waitFor(() -> icon(privacy, R.id.iv_nick) == R.mipmap.ic_switch_open);
        // Tapping the label flips the icon at once; the server's value changes to 0 afterwards.
        tapText(privacy, "展示年龄");
        assertEquals(R.mipmap.ic_switch_close, icon(privacy, R.id.iv_age));
        waitFor(() -> stored("isAge") == 0);
        tapText(privacy, "允许通过昵称找到我");
        waitFor(() -> stored("isSearchName") == 0);
        privacy.finish();

        tap(host.top(SettingActivity.class), R.id.tv_privacy_settings);
        PrivacySettingsActivity again = host.top(PrivacySettingsActivity.class);
        waitFor(() -> icon(again, R.id.iv_fans) == R.mipmap.ic_switch_open);
        for (int id : SWITCHES) {
            // After reopening, only age and nickname are closed and every other switch is open.
            assertEquals(id == R.id.iv_age || id == R.id.iv_nick ? R.mipmap.ic_switch_close : R.mipmap.ic_switch_open, icon(again, id));
        }
    }

    @Test
    public void aFailedLoadShowsTheErrorAndATapLoadsAgain() throws Exception {
        SettingActivity settings = settings();
        offline();
        tap(settings, R.id.tv_privacy_settings);
        PrivacySettingsActivity privacy = host.top(PrivacySettingsActivity.class);
        retryAfterTheError(privacy);
        waitFor(() -> icon(privacy, R.id.iv_nick) == R.mipmap.ic_switch_open);
    }

    @Test
    public void aBlockedMemberIsListedAndUnblockRemovesThem() throws Exception {
        String other = member("13800000002");
        // The nickname lets the blacklist row be found by its text.
        call("/api/v1/userExtend/perfectMessage", other, "nickName", "小黑");
        String otherId = call("/api/v1/userExtend/getUserMessage", other).getAsJsonObject("data").get("id").getAsString();
        SettingActivity settings = settings();
        // The block is made through the API with type 1 before the list is opened.
        call("/api/v1/userExtend/isBlock", token, "toUserId", otherId, "type", "1");

        tap(settings, R.id.tv_black);
        BlackListActivity list = host.top(BlackListActivity.class);
        waitFor(() -> host.screen().contains("小黑"));
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The first row's own button removes the member from the blacklist.
        tap(rows.getChildAt(0).findViewById(R.id.tv_black));
        waitForToast("已移出黑名单");
        waitFor(() -> !host.screen().contains("小黑") && host.screen().contains("暂无数据"));
        // The server's blacklist total has to drop to 0 as well.
        assertEquals(0, call("/api/v1/userExtend/blockList", token).getAsJsonObject("data").get("total").getAsInt());
    }
}
