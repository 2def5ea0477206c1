/*
 * Tests actions on a post screen opened from the home tab. Each result is checked on screen and
 * also through the server's queryById or message summary paths. Likes, treads, collects and
 * comment likes turn on and off, and authors cannot like or tread their own post. An uncertified
 * member is stopped at the certification dialog, and a comment with an image reaches the post's
 * author. A comment below the post's grade must be paid first, and replies nest under comments and
 * continue in AllCommentActivity.
 */
package com.ixvera.blackwhiteforum.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.blackwhiteforum.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Like, tread, collect, comment, reply and forward on a post opened from the home tab. */
public class PostActionsTest extends PostTest {

    /**
     * The post as the server reports it to that member, so counts and the member's own flags can
     * be checked.
     */
    private JsonObject detail(String token, String id) throws Exception {
        return call("/api/v1/invitation/queryById", token, "invitationId", id).getAsJsonObject("data");
    }

    @Test
    public void likeTreadAndCollectAPostAndLikeACommentTurnOnAndOff() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String id = post(author, "第一帖");
        comment(author, id, "作者的评论");
        ArticleActivity article = openNewest(READER, "第一帖");

        tap(article, R.id.iv_like);
        // tv_like_num shows likes minus treads. A like shows 1. A tread then replaces it, showing
        // -1 with likeNum back to 0. A second tread tap clears it, showing 0 with treadNum 0.
        waitFor(() -> text(article, R.id.tv_like_num).equals("1"));
        assertEquals(1, detail(reader, id).get("likeNum").getAsInt());
        tap(article, R.id.iv_unlike);
        waitFor(() -> text(article, R.id.tv_like_num).equals("-1"));
        assertEquals(0, detail(reader, id).get("likeNum").getAsInt());
        tap(article, R.id.iv_unlike);
        waitFor(() -> text(article, R.id.tv_like_num).equals("0"));
        assertEquals(0, detail(reader, id).get("treadNum").getAsInt());

        // Collect toggles, and each state is read back from the server's isCollect flag.
        tap(article, R.id.iv_collect);
        waitForToast("收藏成功");
        assertEquals(1, detail(reader, id).get("isCollect").getAsInt());
        tap(article, R.id.iv_collect);
        waitForToast("已取消收藏");
        assertEquals(0, detail(reader, id).get("isCollect").getAsInt());

        View row = row(article, R.id.recycler, "作者的评论");
        // The row is looked up again after each tap, because the list may rebind its views to
        // other comments.
        tap(own(row, R.id.iv_like));
        waitFor(() -> text(row(article, R.id.recycler, "作者的评论"), R.id.tv_like_num).equals("1"));
        tap(own(row(article, R.id.recycler, "作者的评论"), R.id.iv_like));
        waitFor(() -> text(row(article, R.id.recycler, "作者的评论"), R.id.tv_like_num).equals("0"));
    }

    @Test
    public void noLikeOnOnesOwnPostAndNoActionUncertified() throws Exception {
        post(ready(AUTHOR, "作者"), "第一帖");
        ArticleActivity article = openNewest(AUTHOR, "第一帖");
        tap(article, R.id.iv_like);
        assertEquals("自己不能给自己的帖子点赞", ShadowToast.getTextOfLatestToast());
        tap(article, R.id.iv_unlike);
        assertEquals("自己不能给自己的帖子点踩", ShadowToast.getTextOfLatestToast());
        // The author's screen is closed before the second member opens the post.
        article.finish();

        // READER is only registered here, not readied like the members in the other tests, so the
        // post screen sees an uncertified member.
        member(READER);
        ArticleActivity other = openNewest(READER, "第一帖");
        // Like, collect and comment each stop at the certification dialog. It is dismissed each
        // time, so the next screen check cannot pass on the old dialog.
        for (int action : new int[]{R.id.iv_like, R.id.iv_collect, R.id.tv_comment}) {
            tap(other, action);
            assertTrue(host.screen().contains("未实名认证，需认证资料方可操作"));
            dialog().dismiss();
        }
    }

    @Test
    public void aCommentWithTextAndOneImageIsPostedAndTheAuthorIsTold() throws Exception {
        String author = ready(AUTHOR, "作者");
        ready(READER, "读者");
        post(author, "第一帖");
        // An image file is put in the app's external pictures folder before the post opens, ready
        // for the add-image step.
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(new File(pictures, "a.png").toPath(), png);
        ArticleActivity article = openNewest(READER, "第一帖");

        tap(article, R.id.tv_comment);
        // A blank comment is refused with a toast, and the dialog stays open for the next attempt.
        write(R.id.et_input, " ", R.id.tv_release);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        tap(dialog().findViewById(R.id.iv_add_image));
        // The image preview row shows once an image is attached, and only then is the text
        // released.
        waitFor(() -> dialog().findViewById(R.id.rl_image).getVisibility() == View.VISIBLE);
        write(R.id.et_input, "有图有真相", R.id.tv_release);

        View row = row(article, R.id.recycler, "有图有真相");
        assertEquals(View.VISIBLE, own(row, R.id.riv).getVisibility());
        waitFor(() -> text(article, R.id.tv_user_comment).equals("用户评论（1）"));
        // The post's author sees one reply in the server's message summary.
        assertEquals(1, call("/api/v1/userMessage/getMain", author).getAsJsonObject("data").get("replyNum").getAsInt());
    }

    @Test
    public void belowThePostsGradeACommentIsPaidFirstAndUnpaidNothingIsPosted() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        // Grade 2 is higher than the reader's level, so releasing the comment first asks to
        // confirm paying.
        String id = post(author, "高级帖", "gradeId", "2");
        ArticleActivity article = openNewest(READER, "高级帖");
        tap(article, R.id.tv_comment);
        write(R.id.et_input, "我来说两句", R.id.tv_release);
        confirm("当前等级过低 发言需付费");
        PayActivity pay = host.top(PayActivity.class);
        // Both the 1.0 fee and a zero balance must show before pay is tapped.
        waitFor(() -> text(pay, R.id.tv_pay_money).equals("1.0") && text(pay, R.id.tv_balance).equals("当前余额:0.00"));
        tap(pay, R.id.tv_pay);
        settleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, detail(reader, id).get("discussCount").getAsInt());

        // Alipay answers success for 9000, and the answer goes back to 6001 after each test.
        com.alipay.sdk.app.PayTask.answer = "9000";
        tapText(pay, "支付宝");
        String unpaid = server.lastOrder();
        tap(pay, R.id.tv_pay);
        waitFor(() -> !unpaid.equals(server.lastOrder()));
        payTheOrder();
        settleUntil(() -> host.top() instanceof PaymentResultsActivity);
        assertEquals("支付方式：支付宝支付", text(host.top(PaymentResultsActivity.class), R.id.tv_pay_type));
        assertEquals(1, detail(reader, id).get("discussCount").getAsInt());
    }

    @Test
    public void replyToACommentAndToAReply() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者"), passer = ready("13800000003", "路人");
        String id = post(author, "第一帖");
        String first = comment(reader, id, "读者的评论");
        // The passer's reply to the reader's comment is made with type 2, and both its direct and
        // reply ids point at that comment.
        comment(passer, id, "路人的回复", "type", "2", "directDiscussId", first, "replyDiscussId", first);
        ArticleActivity article = openNewest(AUTHOR, "第一帖");

        View reply = own(row(article, R.id.recycler, "读者的评论"), R.id.tv_reply);
        // The reply button may lie below the visible part of the list, so up to five upward drags
        // scroll until it shows.
        for (int i = 0; i < 5 && !reply.getGlobalVisibleRect(new Rect()); i++) {
            drag(article.findViewById(R.id.recycler), 0.5f, 0.9f, 0.5f, 0.1f);
        }
        assertOnScreen(reply);
        tap(reply);
        write(R.id.et_comment, "", R.id.tv_release);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        write(R.id.et_comment, "作者的回复", R.id.tv_release);
        RecyclerView replies = row(article, R.id.recycler, "作者的回复").findViewById(R.id.recycler);
        // The comment's nested list holds the passer's reply and the author's.
        assertEquals(2, replies.getChildCount());

        // Tapping a nested reply opens AllCommentActivity, where replies to replies are made.
        tap(replies.getChildAt(0));
        AllCommentActivity all = host.top(AllCommentActivity.class);
        tap(row(all, R.id.recycler, "路人的回复").findViewById(R.id.tv_reply));
        write(R.id.et_comment, "回路人", R.id.tv_release);
        // The new reply shows prefixed with the name of the member it answers.
        row(all, R.id.recycler, "回复 路人 : 回路人");
        assertEquals("the passer's reply and the author's", 2, call("/api/v1/userMessage/getMain", reader).getAsJsonObject("data").get("replyNum").getAsInt());
        // The passer gets one reply, the author's, counted on the server.
        assertEquals(1, call("/api/v1/userMessage/getMain", passer).getAsJsonObject("data").get("replyNum").getAsInt());
    }
}
