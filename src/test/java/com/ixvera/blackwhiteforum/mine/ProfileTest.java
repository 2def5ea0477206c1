/*
 * Tests of the profile reached from the mine tab: avatar and nickname, signature, registration and
 * login day counts, reply level, and recovery after a failed load. openProfile taps the profile
 * row on the main screen and waits until the ID field equals the server's showId, so each check
 * runs on loaded data. Saved values are checked on the mine tab and again after reopening the
 * profile; the avatar is also checked through its upload URL and fetched bytes. grade finds a
 * reply-level row by its exact title among the rows laid out.
 */
package com.ixvera.blackwhiteforum.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.user.PersonalSignatureActivity;
import com.ixvera.blackwhiteforum.user.ReplyLevelActivity;
import com.ixvera.blackwhiteforum.user.UserActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** The profile ("/user/user") opened from the mine tab: avatar and nickname, signature, reply level. */
public class ProfileTest extends MineTest {
    /**
     * Decoded once and used twice: as the picture file the member picks, and as the bytes the
     * uploaded avatar must equal.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /** Opens the profile from the mine tab and waits until it shows the member. */
    private void openProfile(String token) throws Exception {
        host.top(MainActivity.class);
        tap(R.id.ll_user);
        host.top(UserActivity.class);
        String showId = mine(token, "showId");
        // showId is fetched before waiting, so the wait compares against a fixed value.
        waitFor(() -> showId.equals(text(R.id.edt_id_name)));
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void avatarAndNicknameAreSavedAndShowOnTheMineTabAndOnTheProfile() throws Exception {
        String token = openMine(false);
        // The image is written into the app's pictures directory before the profile opens, so a
        // picture is on hand when the photo option is picked.
        Files.write(new File(host.top().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.png").toPath(), PNG);
        openProfile(token);
        type(R.id.edt_nick_name, "小白");
        // Submitting with a nickname but no avatar is refused first.
        tap(R.id.tv_submit);
        waitForToast("请选择头像");
        tap(R.id.llyt_header);
        // Picks from photos and confirms; settling lets the pick finish before the nickname is
        // typed.
        tapInDialog(R.id.tv_photo);
        tapInDialog(R.id.btn_right);
        host.settle(0);
        // With an avatar chosen, an empty nickname is refused next.
        type(R.id.edt_nick_name, "");
        tap(R.id.tv_submit);
        waitForToast("请输入昵称");
        type(R.id.edt_nick_name, "小白");
        tap(R.id.tv_submit);
        waitForToast("保存成功");

        host.top(MainActivity.class);
        waitFor(() -> "小白".equals(text(R.id.tv_nick_name)));
        ImageView avatar = (ImageView) view(R.id.civ_user);
        // The avatar counts as loaded only once it is a BitmapDrawable of width 1.
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 1);
        String url = mine(token, "avatar");
        // The server's avatar URL must point into the upload store and serve back exactly the
        // picked bytes.
        assertTrue(url, url.startsWith("https://oss.forum.example/upload/"));
        assertArrayEquals(PNG, fetch(url));
        openProfile(token);
        assertEquals("小白", text(R.id.edt_nick_name));
    }

    @Test
    public void signatureIsSavedAndShowsAgain() throws Exception {
        String token = openMine(false);
        openProfile(token);
        tap(R.id.tv_Personal_signature);
        host.top(PersonalSignatureActivity.class);
        // Saving an empty signature is refused.
        tap(R.id.tv_save);
        waitForToast("请输入个性签名");
        type(R.id.et_input, "今天也要开心");
        tap(R.id.tv_save);
        waitForToast("保存成功");

        host.top(UserActivity.class);
        // Leaving the profile and opening it again makes the signature screen load its saved
        // value.
        back();
        openProfile(token);
        tap(R.id.tv_Personal_signature);
        host.top(PersonalSignatureActivity.class);
        assertEquals("今天也要开心", text(R.id.et_input));
        // The counter shows the signature's 6 characters out of 50.
        assertEquals("6/50", text(R.id.tv_index));
    }

    @Test
    public void theProfileCountsTheDaysSinceRegisteringAndTheDaysLoggedIn() throws Exception {
        openProfile(openMine(false));
        // The member registered today, so 0 days registered and 1 day logged in.
        assertEquals("0", text(R.id.tv_Registration_Days));
        assertEquals("registered and signed in today", "1", text(R.id.tv_Login_Days));
    }

    @Test
    public void replyLevelIsPickedFromTheGradesAndShowsAgain() throws Exception {
        String token = openMine(false);
        openProfile(token);
        openReplyLevels();
        // A new member's reply level is LV1.
        assertEquals(View.VISIBLE, grade("LV1").findViewById(R.id.iv_select).getVisibility());
        tap(grade("LV3"));
        waitForToast("设置成功");

        host.top(UserActivity.class);
        openReplyLevels();
        assertEquals(View.VISIBLE, grade("LV3").findViewById(R.id.iv_select).getVisibility());
        // A second change, from LV3 to LV4, shows the choice can be replaced and not only set
        // once.
        tap(grade("LV4"));
        waitForToast("设置成功");

        host.top(UserActivity.class);
        back();
        openProfile(token);
        openReplyLevels();
        assertEquals(View.VISIBLE, grade("LV4").findViewById(R.id.iv_select).getVisibility());
        // Only the picked grade is marked, and LV1's mark is gone.
        assertEquals(View.GONE, grade("LV1").findViewById(R.id.iv_select).getVisibility());
    }

    @Test
    public void aFailedLoadOfTheProfileOrOfTheReplyLevelsShowsTheErrorAndATapLoadsAgain() throws Exception {
        String token = openMine(false);
        // Going offline before each screen opens makes its first load fail; retryAfterTheError
        // handles the error and the tap that loads again.
        offline();
        tap(R.id.ll_user);
        retryAfterTheError(host.top(UserActivity.class));
        String showId = mine(token, "showId");
        waitFor(() -> showId.equals(text(R.id.edt_id_name)));
        offline();
        tap(R.id.tv_Reply_level);
        retryAfterTheError(host.top(ReplyLevelActivity.class));
        // LV5 on screen shows that the grade list loaded after the retry.
        waitFor(() -> host.screen().contains("LV5"));
    }

    /** Opens the reply levels from the profile and waits for the grades. */
    private void openReplyLevels() {
        tap(R.id.tv_Reply_level);
        host.top(ReplyLevelActivity.class);
        waitFor(() -> host.screen().contains("LV5"));
    }

    private View grade(String name) {
        RecyclerView list = (RecyclerView) view(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            // An exact title match, so one grade's name cannot match a row whose title only starts
            // with it.
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no grade " + name + " on " + host.screen());
    }
}
