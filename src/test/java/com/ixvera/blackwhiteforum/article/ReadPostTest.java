/*
 * Checks what a reader sees on a post screen opened from the home tab, and what a guest is stopped
 * from doing there. Each test first makes its posts, likes and comments straight on the server
 * through the shared helpers, then opens the newest post and reads the screen's own views and its
 * comment lists.
 */
package com.ixvera.blackwhiteforum.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.NineGridTestLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

public class ReadPostTest extends PostTest {

    @Test
    public void aPostShowsItsContentAuthorAndCountsItsCommentsPageInAndAllRepliesOpen() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String id = post(author, "第一帖", "images", "upload/a.png,upload/b.png");
        call("/api/v1/invitation/isLike", reader, "invitationId", id, "businessType", "1", "type", "1");
        // The first comment becomes the oldest one; the author's three replies hang under it, and
        // ten more top-level comments follow, 11 in all.
        String first = comment(reader, id, "第一条评论");
        for (int i = 1; i <= 3; i++) {
            comment(author, id, "回复" + i, "type", "2", "directDiscussId", first, "replyDiscussId", first);
        }
        for (int i = 2; i <= 11; i++) comment(reader, id, "评论" + i);

        ArticleActivity article = openNewest(READER, "第一帖");
        assertEquals("第一帖的内容", text(article, R.id.tv_content));
        assertEquals("作者", text(article, R.id.tv_name));
        assertEquals("1", text(article, R.id.tv_like_num));
        assertEquals(2, ((NineGridTestLayout) article.findViewById(R.id.test_lay)).getChildCount());
        RecyclerView comments = article.findViewById(R.id.recycler);
        // The header counts only the 11 top-level comments, not the 3 replies, and the first page
        // holds 10 of them, newest first, so comment 11 is shown and the first comment is not yet.
        waitFor(() -> text(article, R.id.tv_user_comment).equals("用户评论（11）") && comments.getAdapter().getItemCount() == 10);
        assertTrue(host.screen().contains("评论11"));

        ((SmartRefreshLayout) article.findViewById(R.id.refresh)).autoLoadMore();
        // Loading more brings in the 11th row, the oldest, which is the one that carries the
        // replies.
        waitFor(() -> comments.getAdapter().getItemCount() == 11);
        View oldest = row(article, R.id.recycler, "第一条评论");
        assertEquals("展示3条回复", text(oldest, R.id.tv_all));
        tap(oldest.findViewById(R.id.tv_all));
        AllCommentActivity all = host.top(AllCommentActivity.class);
        assertEquals("第一条评论", text(all, R.id.tv_comment));
        // The all-replies screen lists the 3 replies under the first comment and shows no
        // like-count text.
        waitFor(() -> ((RecyclerView) all.findViewById(R.id.recycler)).getAdapter().getItemCount() == 3);
        assertTrue(host.screen().contains("回复3"));
        assertFalse(host.screen().contains("点赞数"));
    }

    @Test
    public void aGuestWhoOpensAPostIsAskedToLogInForItsAuthorAndForAComment() throws Exception {
        post(ready(AUTHOR, "作者"), "游客看帖");
        ArticleActivity article = openNewest(null, "游客看帖");
        // The author area and the comment field are tried in turn; the dialog is dismissed each
        // time so the next tap reaches the post screen again.
        for (int view : new int[]{R.id.ll_user, R.id.tv_comment}) {
            tap(article, view);
            waitFor(() -> dialog().isShowing() && host.screen().contains("您还没有登录或登录过期"));
            dialog().dismiss();
        }
        // After both taps the post screen must still be on top: a guest only gets the login
        // prompt.
        host.top(ArticleActivity.class);
    }
}
