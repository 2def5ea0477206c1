package com.ixvera.blackwhiteforum.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.court.DemonstrateActivity;
import com.ixvera.blackwhiteforum.settings.FeedBackActivity;

import org.junit.Test;

/** Forwarding a post as a dynamic, the court asked in on a reply, and the post menu (block, report). */
public class ForwardCourtAndMenuTest extends PostTest {

    @Test
    public void forwardingMakesADynamicThatShowsTheOriginal() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String id = post(author, "原帖");
        ArticleActivity article = openNewest(READER, "原帖");
        tap(article, R.id.tv_comment);
        // The dialog's choices show only after it loads, so tv_dynamic is waited for before it is
        // tapped.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tv_dynamic) != null);
        tap(dialog().findViewById(R.id.tv_dynamic));
        write(R.id.et_input, "转给大家看看", R.id.tv_release);
        waitForToast("转发成功");
        waitFor(() -> text(article, R.id.tv_forward_content).equals("转给大家看看"));
        assertEquals("读者", text(article, R.id.tv_forward_name));
        assertEquals("原帖", text(article, R.id.tv_title));
        assertEquals("作者", text(article, R.id.tv_name));
        // The server counts one forward on the original post.
        assertEquals(1, call("/api/v1/invitation/queryById", reader, "invitationId", id).getAsJsonObject("data").get("transmitCount").getAsInt());
        // Following works from the forwarded view, and the button's text turns to 已关注 once the
        // server answers.
        tap(article, R.id.tv_follow);
        waitFor(() -> text(article, R.id.tv_follow).equals("已关注"));
    }

    @Test
    public void thePostsAuthorAsksTheCourtInOnAReplyAndTheCaseOpens() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String id = post(author, "第一帖");
        comment(reader, id, "你说得不对");
        ArticleActivity article = openNewest(AUTHOR, "第一帖");
        tap(own(row(article, R.id.recycler, "你说得不对"), R.id.tv_reply));
        // The reply box offers tv_demonstrate next to release, and it asks for confirmation before
        // a case is made.
        write(R.id.et_comment, "请小法庭评理", R.id.tv_demonstrate);
        confirm("确定小法庭介入？");
        // host.started keeps the started intents in order. The last one must target
        // DemonstrateActivity, and its id extra must equal the newest case on the author's server
        // list.
        waitFor(() -> host.started.get(host.started.size() - 1).getComponent().getClassName().equals(DemonstrateActivity.class.getName()));
        String caseId = host.started.get(host.started.size() - 1).getStringExtra("id");
        assertEquals(caseId, call("/api/v1/tribunal/tribunal/list", author).getAsJsonObject("data").getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("id").getAsString());

        // The case screen may or may not be on top, so whatever is above the article is finished
        // first, then the article, to get back to the main screen.
        if (host.top() != article) host.top().finish();
        article.finish();
        MainActivity main = host.top(MainActivity.class);
        tap(main, com.ixvera.blackwhiteforum.R.id.ll_discover_tab);
        // The discover tab shows the case with both the court request and the reply it is about.
        waitFor(() -> host.screen().contains("请小法庭评理") && host.screen().contains("你说得不对"));
    }

    @Test
    public void thePostMenuReportsThePostAndBlocksItsAuthor() throws Exception {
        post(ready(AUTHOR, "作者"), "第一帖");
        ready(READER, "读者");
        ArticleActivity article = openNewest(READER, "第一帖");
        tap(article, R.id.iv_right);
        tap(dialog().findViewById(R.id.tv_report));
        FeedBackActivity report = host.top(FeedBackActivity.class);
        Intent asked = report.getIntent();
        // Report opens the feedback screen with type 2 and the same post id that the article was
        // opened with.
        assertEquals(2, asked.getIntExtra("type", 0));
        assertEquals(article.getIntent().getStringExtra("id"), asked.getStringExtra("id"));
        report.finish();

        host.top(ArticleActivity.class);
        tap(article, R.id.iv_right);
        tap(dialog().findViewById(R.id.tv_do_not_like));
        // Blocking asks for confirmation. After the 已拉黑 toast the main screen is on top, and the
        // home tab shows the empty text because the author's only post is gone.
        confirm("确定拉黑该用户？");
        waitForToast("已拉黑");
        MainActivity main = host.top(MainActivity.class);
        tap(main, com.ixvera.blackwhiteforum.R.id.ll_home_tab);
        waitFor(() -> host.screen().contains("暂无数据"));
        assertFalse(host.screen().contains("第一帖"));
    }
}
