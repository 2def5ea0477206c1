/*
 * Drives the publish screen end to end: fills it in, picks media, level, category and friends,
 * submits, then checks the post through the server and the home tab. Pictures and a video are
 * written into the app's external folders first so the pickers have files to take, and signing in
 * and the grants come before the main screen starts. One test pays an anonymous post's fee,
 * failing once before paying; another posts a video with a cover and follows it to the player.
 */
package com.ixvera.blackwhiteforum.article.release;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.article.ArticleActivity;
import com.ixvera.blackwhiteforum.article.PayActivity;
import com.ixvera.blackwhiteforum.article.PostTest;
import com.ixvera.blackwhiteforum.article.R;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Publishing a post from the main screen's post button (PushArticleActivity), without a location. */
public class PublishTest extends PostTest {

    /** Two pictures on the device (of 2 KB: the picker takes a picture under 1 KB for a damaged one), camera and storage granted. */
    private PushArticleActivity publishScreen(String phone) throws Exception {
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (String name : new String[]{"a.png", "b.png"}) Files.write(new File(pictures, name).toPath(), new byte[2048]);
        // The grants are made before the main screen launches, so the publish screen finds them
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        signIn(phone);
        MainActivity main = (MainActivity) host.launch(MainActivity.class);
        // This tab opens the publish screen; loaded waits for it before the screen is handed back.
        tap(main, com.ixvera.blackwhiteforum.R.id.ll_live_tab);
        loaded(PushArticleActivity.class);
        return host.top(PushArticleActivity.class);
    }

    private void submitAndExpect(PushArticleActivity push, String message) {
        tap(push, R.id.tv_submit);
        // The check reads the latest toast, so the expected message must be the one this tap
        // raised.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Picks the choice in the wheel of the dialog that the field opens. */
    private void choose(PushArticleActivity push, int field, String choice) {
        tap(push, field);
        // The choice is tapped by its text inside the dialog's own window, then tv_confirm closes
        // the wheel; the wait ends when the field shows the choice.
        tapText(dialog().getWindow().getDecorView(), choice);
        tap(dialog().findViewById(R.id.tv_confirm));
        waitFor(() -> text(push, field).equals(choice));
    }

    @Test
    public void aPostWithTextImagesTypeLevelAndAFriendComesFirstOnTheHomeTab() throws Exception {
        String author = ready(AUTHOR, "作者"), friend = ready(READER, "好友甲");
        // The author follows the reader, nicknamed 好友甲, before publishing; the friends picker then
        // lists that member.
        call("/api/v1/user/userFocus/attention", author, "toUserId", "2", "type", "1");
        // An older post gives the home tab two rows, and the new one must come first.
        post(author, "旧帖");
        PushArticleActivity push = publishScreen(AUTHOR);
        ((TextView) own(push.getWindow().getDecorView(), R.id.tv_title)).setText("新帖标题");
        ((TextView) push.findViewById(R.id.et_title)).setText("新帖内容");
        // One tap picks the pictures; the photo title line changes once they are in, which is what
        // the wait watches.
        tap(push, R.id.iv_select_img);
        waitFor(() -> text(push, R.id.tv_photo_title).equals("图片和视频不可以同时编辑"));
        // LV2 and this category come back later as gradeId 2 and typeId "2".
        choose(push, R.id.tv_level_value, "LV2");
        choose(push, R.id.tv_classify_value, "情感");

        // The first slot of the @ list opens the friends picker.
        tap(((RecyclerView) push.findViewById(R.id.recycler_view_at)).getChildAt(0));
        SelectFriendActivity friends = host.top(SelectFriendActivity.class);
        tap(row(friends, R.id.rv_content, "好友甲"));
        // An empty no-data text shows the picker found friends.
        assertEquals("", text(friends, R.id.tv_no_data));
        tap(friends, R.id.right_title);
        host.top(PushArticleActivity.class);
        // Back on the publish screen, the chosen friend must show in the @ list.
        row(push, R.id.recycler_view_at, "好友甲");

        tap(push, R.id.tv_submit);
        // confirm taps the go-ahead of the after-publish dialog; MainActivity is then on top.
        confirm("可以在“我的发布”查看发布的内容");
        MainActivity main = host.top(MainActivity.class);
        tap(main, com.ixvera.blackwhiteforum.R.id.ll_home_tab);
        RecyclerView posts = main.findViewById(com.ixvera.blackwhiteforum.R.id.recycler_view);
        // The row's title may carry more text after it, hence startsWith.
        waitFor(() -> posts.getChildCount() == 2 && text(posts.getChildAt(0), com.ixvera.blackwhiteforum.R.id.tv_title).startsWith("新帖标题"));

        // The author's list queried with type 4 gives the new post's id as its first row, and
        // queryById gives the stored fields.
        String id = call("/api/v1/invitation/list", author, "type", "4").getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject detail = call("/api/v1/invitation/queryById", author, "invitationId", id).getAsJsonObject("data");
        assertEquals("新帖内容", detail.get("content").getAsString());
        // The images field is a comma-separated list holding both pictures.
        assertEquals(2, detail.get("images").getAsString().split(",").length);
        assertEquals(2, detail.get("gradeId").getAsInt());
        assertEquals("2", detail.get("typeId").getAsString());
        assertEquals("好友甲", detail.get("friendNames").getAsString());
        // The friend's aittaNum from getMain is 1 after being chosen.
        assertEquals(1, call("/api/v1/userMessage/getMain", friend).getAsJsonObject("data").get("aittaNum").getAsInt());
    }

    @Test
    public void eachMissingChoiceHasItsOwnMessageAndNothingIsPublished() throws Exception {
        String author = ready(AUTHOR, "作者");
        PushArticleActivity push = publishScreen(AUTHOR);
        // With nothing written the toast is the content field's own hint, read from the view so
        // the test follows the layout.
        submitAndExpect(push, ((TextView) push.findViewById(R.id.et_title)).getHint().toString());
        ((TextView) push.findViewById(R.id.et_title)).setText("新帖内容");
        // Each later step adds just the one missing input, so each toast is tied to one rule:
        // media, then level, then category.
        submitAndExpect(push, "请选择图片或者视频");
        tap(push, R.id.iv_select_img);
        waitFor(() -> text(push, R.id.tv_photo_title).equals("图片和视频不可以同时编辑"));
        submitAndExpect(push, "请选择帖子等级");
        choose(push, R.id.tv_level_value, "LV1");
        submitAndExpect(push, "请选择分类");
        // After a pause the author's list total is still 0: no refused submit reached the server.
        host.settle(500);
        assertEquals(0, call("/api/v1/invitation/list", author, "type", "4").getAsJsonObject("data").get("total").getAsInt());
        tap(push, R.id.fl_back);
        host.top(MainActivity.class);
    }

    @Test
    public void anAnonymousPostShowsToOthersOnlyOnceItsFeeIsPaid() throws Exception {
        ready(AUTHOR, "作者");
        String reader = ready(READER, "读者");
        PushArticleActivity push = publishScreen(AUTHOR);
        ((TextView) push.findViewById(R.id.et_title)).setText("匿名新帖");
        tap(push, R.id.iv_select_img);
        waitFor(() -> text(push, R.id.tv_photo_title).equals("图片和视频不可以同时编辑"));
        choose(push, R.id.tv_level_value, "LV1");
        choose(push, R.id.tv_classify_value, "情感");
        // iv_yes makes the post anonymous, so submit opens PayActivity instead of the publish
        // dialog.
        tap(push, R.id.iv_yes);
        tap(push, R.id.tv_submit);
        PayActivity pay = host.top(PayActivity.class);
        loaded(PayActivity.class);
        tap(pay, R.id.tv_pay);
        // The first try ends in the failure toast.
        settleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("unpaid, nobody else sees it", 0, call("/api/v1/invitation/list", reader).getAsJsonObject("data").get("total").getAsInt());

        // payAnswer is set to 0 before the second try; the last order is kept so the wait can tell
        // when the retry made a new order, which payTheOrder then pays.
        WXAPIFactory.payAnswer = 0;
        String unpaid = server.lastOrder();
        tap(pay, R.id.tv_pay);
        waitFor(() -> !unpaid.equals(server.lastOrder()));
        payTheOrder();
        confirm("可以在“我的发布”查看发布的内容");
        // Once paid, the reader's list shows the post under the anonymous name instead of the
        // author's nickname.
        JsonObject shown = call("/api/v1/invitation/list", reader).getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("匿名新帖", shown.get("content").getAsString());
        assertEquals("匿名用户", shown.get("userName").getAsString());
    }

    @Test
    public void aVideoPostAsksForACoverFromTheShownSlotAndItsVideoOpensInThePlayer() throws Exception {
        String author = ready(AUTHOR, "作者");
        // The video is an 18-character text repeated 100 times, 1800 bytes, written to the movies
        // folder so the video picker has a file.
        byte[] video = "a 15-second video ".repeat(100).getBytes(StandardCharsets.UTF_8);
        Files.write(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "v.mp4").toPath(), video);
        PushArticleActivity push = publishScreen(AUTHOR);
        ((TextView) own(push.getWindow().getDecorView(), R.id.tv_title)).setText("视频帖");
        ((TextView) push.findViewById(R.id.et_title)).setText("视频内容");
        tap(push, R.id.iv_select_video);
        // Choosing the video shows the cover slot and hides the picture picker.
        waitFor(() -> push.findViewById(R.id.iv_upload_cover).isShown());
        assertFalse(push.findViewById(R.id.iv_select_img).isShown());
        // Without a cover the submit is refused with its own toast.
        submitAndExpect(push, "请选择封面");
        tap(push, R.id.iv_upload_cover);
        // Tapping the slot picks a cover; its delete mark showing means it was taken.
        waitFor(() -> push.findViewById(R.id.iv_upload_cover_delete).isShown());
        choose(push, R.id.tv_level_value, "LV1");
        choose(push, R.id.tv_classify_value, "情感");
        tap(push, R.id.tv_submit);
        confirm("可以在“我的发布”查看发布的内容");

        String id = call("/api/v1/invitation/list", author, "type", "4").getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject detail = call("/api/v1/invitation/queryById", author, "invitationId", id).getAsJsonObject("data");
        // The test expects coverType 2 for a video post; images holds the video's address, whose
        // bytes must equal the 1800 written, and the fetched cover is a 2048-byte picture.
        assertEquals(2, detail.get("coverType").getAsInt());
        String address = detail.get("images").getAsString();
        assertArrayEquals(video, fetch(address));
        assertEquals(2048, fetch(detail.get("cover").getAsString()).length);

        MainActivity main = host.top(MainActivity.class);
        tap(main, com.ixvera.blackwhiteforum.R.id.ll_home_tab);
        RecyclerView posts = main.findViewById(com.ixvera.blackwhiteforum.R.id.recycler_view);
        waitFor(() -> host.screen().contains("视频帖"));
        tap(posts.getChildAt(0));
        ArticleActivity article = host.top(ArticleActivity.class);
        // The post screen shows a video block for this post.
        waitFor(() -> article.findViewById(R.id.rl_video).isShown());
        tap(article, R.id.rl_video);
        // The player is asked for through the last started intent: a view action on the video's
        // address, typed video/mp4.
        waitFor(() -> Intent.ACTION_VIEW.equals(host.started.get(host.started.size() - 1).getAction()));
        Intent player = host.started.get(host.started.size() - 1);
        assertEquals(address, player.getDataString());
        assertEquals("video/mp4", player.getType());
    }
}
