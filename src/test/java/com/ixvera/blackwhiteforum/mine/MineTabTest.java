/*
 * Tests of the mine tab's entries: certification, the level test, invites, customer service, the
 * unread dot and a failed load. Each test starts from a signed-in member (openMine, or direct
 * sign-in for the offline case) and checks both the screens and the server's view of the member
 * through mine and call. The level test leaves and re-enters to show that progress resumes where
 * it stopped. The invite tests decode the QR bitmap with ZXing through link and compare the result
 * with the server's invite URL. answer taps an option row and waits until the adapter's first item
 * is a different object, which marks the next question as drawn.
 */
package com.ixvera.blackwhiteforum.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.mine.adapter.LevelAdapter;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

public class MineTabTest extends MineTest {

    @Test
    public void certificationAsksForNameAndIdThenTheFaceCheckFailsAndTheAccountStaysUncertified() throws Exception {
        // An uncertified member, so the certification entry is shown.
        String token = openMine(false);
        tap(R.id.tv_Authentication);
        host.top(AuthenticationActivity.class);
        // Empty fields are refused one at a time: the name first, then the ID number.
        tap(R.id.tv_next);
        waitForToast("请输入真实姓名");
        type(R.id.et_name, "张三");
        tap(R.id.tv_next);
        waitForToast("请输入身份证号");

        // Camera permission is granted so the flow gets past the permission step to the face
        // check, which this test expects to fail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        type(R.id.et_idCard, "11010519491231002X");
        tap(R.id.tv_next);
        waitForToast("刷脸失败");
        // After the failure, isCertification stays "0" and the entry is still visible on the mine
        // tab.
        assertEquals("0", mine(token, "isCertification"));
        back();
        host.top(MainActivity.class);
        assertEquals(View.VISIBLE, view(R.id.tv_Authentication).getVisibility());
    }

    @Test
    public void levelTestKeepsTheCurrentQuestionAndItsScoreRaisesTheSmartScore() throws Exception {
        openMine(true);
        tap(R.id.tv_level);
        tapInDialog(R.id.btn_right);
        host.top(LevelTestingActivity.class);
        TextView index = (TextView) view(R.id.tv_index);
        waitFor(() -> "1/3".equals(index.getText().toString()));
        // One answer plus next moves the test to 2/3; leaving and confirming the exit dialog
        // settles back to the main screen.
        answer("2");
        tap(R.id.tv_next);
        assertEquals("2/3", index.getText().toString());
        back();
        tapInDialog(R.id.btn_right);
        host.settle(0);

        host.top(MainActivity.class);
        tap(R.id.tv_level);
        tapInDialog(R.id.btn_right);
        host.top(LevelTestingActivity.class);
        TextView again = (TextView) view(R.id.tv_index);
        // Reopening the test must show 2/3 again, so the answered question was kept and the test
        // resumes there.
        waitFor(() -> "2/3".equals(again.getText().toString()));
        answer("对");
        tap(R.id.tv_next);
        answer("5");
        tap(R.id.tv_submit);
        tapInDialog(R.id.btn_right);
        host.top(SubmittedSuccessfullyActivity.class);
        // The three answers given across both visits score 20 on the result screen.
        assertEquals("20", ((TextView) view(R.id.tv_score)).getText().toString());

        back();
        host.top(MainActivity.class);
        // After a scored test the level entry hides and the level icon shows in its place.
        waitFor(() -> view(R.id.tv_level).getVisibility() == View.GONE && view(R.id.iv_lv).getVisibility() == View.VISIBLE);
        tap(R.id.ll_aid_tab);
        // The aid tab shows the same 20 as the smart score.
        waitFor(() -> host.screen().contains("智慧分 : 20"));
    }

    @Test
    public void inviteFriendsShowsTheCodeSharingFailsWithoutWeChatAndTheCardIsSaved() throws Exception {
        String token = openMine(true);
        tap(R.id.tv_Invite_Friends);
        host.top(InviteFriendsActivity.class);
        String code = mine(token, "inviteCode");
        waitFor(() -> host.screen().contains("邀请码 : " + code));
        // A new member's invite screen shows 0/3.
        assertTrue(host.screen().contains("0/3"));
        ImageView qr = (ImageView) view(R.id.iv_image);
        // The drawable may not be a decodable bitmap yet when the text appears, so the test waits
        // until link reads a code from it.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable && link(((BitmapDrawable) qr.getDrawable()).getBitmap()) != null);
        // The server's inviteUrl is the content the QR code must hold.
        String link = call("/api/v1/userExtend/getInviteMessage", token).getAsJsonObject("data").get("inviteUrl").getAsString();
        assertEquals(link, link(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        tap(R.id.tv_share);
        // Sharing to WeChat fails with a toast, since the test has no WeChat.
        tapInDialog(R.id.tv_wx);
        waitForToast("分享失败");

        tap(R.id.tv_save);
        waitForToast("图片已保存到相册");
        // The saved card is found by its hbt_share_ name prefix in the app's pictures directory;
        // exactly one must exist, and its QR code must still decode to the link.
        File[] saved = host.top().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.startsWith("hbt_share_"));
        assertEquals(1, saved.length);
        assertEquals(link, link(BitmapFactory.decodeFile(saved[0].getPath())));
    }

    /** The text of the QR code in the picture, or null when it shows none. */
    private static String link(Bitmap picture) {
        // Copies every pixel as an ARGB int with a row stride equal to the width, the layout
        // RGBLuminanceSource takes.
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        try {
            // HybridBinarizer turns the luminance into black and white before QRCodeReader looks
            // for a code.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            // A ReaderException means no readable code was found; null lets the caller's waitFor
            // keep polling.
            return null;
        }
    }

    @Test
    public void anInvitersCodeIsCheckedThenBindsOnce() throws Exception {
        // The friend is created first so that a second, real invite code exists.
        String friend = member("13800000002");
        String token = openMine(true);
        tap(R.id.tv_Invite_Friends);
        host.top(InviteFriendsActivity.class);
        tap(R.id.tv_Invite_input);
        host.top(EnterInvitationCodeActivity.class);
        // The checks run in order: an empty code, my own code, an unknown code, then the friend's
        // code, which binds.
        tap(R.id.tv_submit);
        waitForToast("请输入邀请码");
        type(R.id.et_input, mine(token, "inviteCode"));
        tap(R.id.tv_submit);
        waitForToast("不能填写自己的邀请码");
        type(R.id.et_input, "ZZZZZZ");
        tap(R.id.tv_submit);
        waitForToast("邀请码不存在");
        type(R.id.et_input, mine(friend, "inviteCode"));
        tap(R.id.tv_submit);
        waitForToast("绑定成功");

        back();
        host.top(MainActivity.class);
        tap(R.id.tv_Invite_Friends);
        host.top(InviteFriendsActivity.class);
        waitFor(() -> host.screen().contains("邀请码 : "));
        // Once bound, the code input entry is hidden.
        assertEquals(View.INVISIBLE, view(R.id.tv_Invite_input).getVisibility());
        // A second bind through the API is refused with this message, so binding happens once.
        assertEquals("已绑定过邀请码", call("/api/v1/userExtend/bindInvitation", token, "inviteCode", mine(friend, "inviteCode")).get("msg").getAsString());
    }

    @Test
    public void customerServiceShowsTheServersEmailAndCopiesIt() throws Exception {
        String token = openMine(false);
        tap(R.id.tv_customer_service);
        // The email shown in the dialog comes from the server; the dialog's right button copies
        // it.
        waitFor(() -> host.screen().contains("客服邮箱: service@forum.example"));
        tapInDialog(R.id.btn_right);
        // The clipboard is checked right after the tap; the toast is awaited afterwards.
        assertEquals("service@forum.example", clipboard());
        waitForToast("复制成功");

        // tv_copy copies the member's own invite code.
        tap(R.id.tv_copy);
        assertEquals(mine(token, "inviteCode"), clipboard());
    }

    @Test
    public void theUnreadDotShowsWhenAMessageWaits() throws Exception {
        String friend = member("13800000002");
        String token = openMine(false);
        // A new member starts with an unread message, so the dot shows.
        waitFor(() -> view(R.id.tv_message).getVisibility() == View.VISIBLE);
        // Marks type 1 as read on the server; the trip to another screen and back is how the test
        // gets the tab to show fresh counts.
        call("/api/v1/userMessage/readMessage", token, "type", "1");
        tap(R.id.tv_publishing);
        host.top(PublishingActivity.class);
        back();
        host.top(MainActivity.class);
        waitFor(() -> view(R.id.tv_message).getVisibility() == View.GONE);
        // A post naming me among its friends brings a new message, and with it the dot.
        call("/api/v1/invitation/release", friend, "typeId", "1", "title", "看这里", "friends", mine(token, "id"));
        tap(R.id.tv_publishing);
        host.top(PublishingActivity.class);
        back();
        host.top(MainActivity.class);
        waitFor(() -> view(R.id.tv_message).getVisibility() == View.VISIBLE);
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns the text of the first clip item; with nothing copied, getPrimaryClip has no clip
        // to read.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Picks the option with that text on the question shown; the screen redraws it once the server has it. */
    @Test
    public void aFailedLoadShowsTheErrorInsteadOfTheMember() throws Exception {
        // Signs in and opens the main screen without openMine, then goes offline before the mine
        // tab loads.
        member(PHONE);
        signIn(PHONE);
        host.launch(MainActivity.class);
        offline();
        tap(R.id.ll_mine_tab);
        // Reads the fragment from MainActivity's mineFragment field, so the empty view checked is
        // the mine tab's own.
        MineFragment mine = ReflectionHelpers.getField(host.top(MainActivity.class), "mineFragment");
        waitFor(() -> mine.getView().findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        // The member's invite line never appears.
        assertFalse(host.screen().contains("邀请码: "));
    }

    private void answer(String option) {
        RecyclerView options = (RecyclerView) view(R.id.recycler);
        LevelAdapter adapter = (LevelAdapter) options.getAdapter();
        // Waits until the question's options are bound before looking for the row.
        waitFor(() -> adapter.getItemCount() > 0);
        // The first item object is kept; once the adapter holds a different one, the next question
        // has been drawn.
        Object shown = adapter.getItem(0);
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            // The option text must match exactly.
            if (option.equals(((TextView) row.findViewById(R.id.tv_item)).getText().toString())) {
                tap(row);
            }
        }
        waitFor(() -> adapter.getItem(0) != shown);
    }
}
