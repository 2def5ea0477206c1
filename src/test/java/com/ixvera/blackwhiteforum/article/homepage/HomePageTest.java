/*
 * Tests a user's home page, reached from a post or by its route: its profile, its own posts,
 * following and unfollowing, the fans and follows lists, private chat, and loading again after a
 * failed load. Members and follows are made straight on the server; the tests then drive the
 * screens and check the views and, where a tap changes something, the server's answer. The tests
 * reach the author as member 1, the reader as 2 and the passer as 3.
 */
package com.ixvera.blackwhiteforum.article.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.article.ArticleActivity;
import com.ixvera.blackwhiteforum.article.PostTest;
import com.ixvera.blackwhiteforum.article.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** A user's home page ("/article/home_page"): profile, own posts, follow, fans and follows, private chat. */
public class HomePageTest extends PostTest {
    /**
     * A third member, used as a second fan of the author.
     */
    private static final String PASSER = "13800000003";

    /** Opens the page of the user with that id by the route that the search results use. */
    private HomePageActivity page(String userId, String nickName) {
        // The user id travels in the route's extras under "user_id".
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        ARouter.getInstance().build("/article/home_page").with(bundle).navigation();
        HomePageActivity page = host.top(HomePageActivity.class);
        // The wait ends only once the profile shows the expected nickname, so callers get a loaded
        // page.
        waitFor(() -> text(page, R.id.tv_name).equals(nickName));
        return page;
    }

    @Test
    public void aFailedLoadOfAPostOrOfItsAuthorsPageShowsTheErrorAndATapLoadsAgain() throws Exception {
        post(ready(AUTHOR, "作者"), "第一帖");
        ready(READER, "读者");
        signIn(READER);
        host.launch(MainActivity.class);
        waitFor(() -> host.screen().contains("第一帖"));
        // Going offline only after the home list is shown makes just the post's own load fail.
        offline();
        tap(((RecyclerView) host.top().findViewById(com.ixvera.blackwhiteforum.R.id.recycler_view)).getChildAt(0));
        ArticleActivity article = host.top(ArticleActivity.class);
        // The title is waited for only after retryAfterTheError has run on the failed screen.
        retryAfterTheError(article);
        waitFor(() -> "第一帖".equals(text(article, R.id.tv_title)));
        // The same is repeated for the author's page, opened from the post's author area.
        offline();
        tap(article, R.id.ll_user);
        HomePageActivity page = host.top(HomePageActivity.class);
        retryAfterTheError(page);
        waitFor(() -> text(page, R.id.tv_name).equals("作者"));
    }

    @Test
    public void theAuthorsPageFromAPostShowsTheirProfileAndOwnPostsAndFollowsAndUnfollows() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        call("/api/v1/userExtend/perfectMessage", author, "message", "爱写字的人");
        // The reader's post must not show on the author's page, so exactly 2 rows are expected.
        post(reader, "读者的帖子");
        post(author, "帖子一");
        post(author, "帖子二");
        ArticleActivity article = openNewest(READER, "帖子二");
        tap(article, R.id.ll_user);
        HomePageActivity page = host.top(HomePageActivity.class);
        waitFor(() -> text(page, R.id.tv_name).equals("作者"));
        assertEquals("ID: 100001", text(page, R.id.tv_id));
        assertEquals("个人简介 : 爱写字的人", text(page, R.id.tv_desc));
        RecyclerView posts = page.findViewById(R.id.recycler);
        waitFor(() -> posts.getAdapter().getItemCount() == 2);
        assertFalse(host.screen().contains("读者的帖子"));

        // Following moves the button and the fan count together: 0 fans to 1 on a follow, back to
        // 0 on an unfollow.
        assertEquals("+关注", text(page, R.id.tv_flow));
        tap(page, R.id.tv_flow);
        waitFor(() -> text(page, R.id.tv_flow).equals("已关注") && text(page, R.id.tv_fan_num).equals("1"));
        tap(page, R.id.tv_flow);
        waitFor(() -> text(page, R.id.tv_flow).equals("+关注") && text(page, R.id.tv_fan_num).equals("0"));
    }

    @Test
    public void inTheFansListTheButtonFollowsAndTheRowOpensThePage() throws Exception {
        ready(AUTHOR, "作者");
        String reader = ready(READER, "读者"), passer = ready(PASSER, "路人");
        // Two members follow the author, so the fan count reads 2 before the list is opened.
        call("/api/v1/user/userFocus/attention", passer, "toUserId", "1", "type", "1");
        call("/api/v1/user/userFocus/attention", reader, "toUserId", "1", "type", "1");
        signIn(READER);
        HomePageActivity page = page("1", "作者");
        waitFor(() -> text(page, R.id.tv_fan_num).equals("2"));
        tapText(page, "粉丝");
        FansFollowActivity fans = host.top(FansFollowActivity.class);
        assertEquals("粉丝", text(fans, R.id.center_title));
        // row() is called again at each step instead of keeping the view, so each check reads
        // whatever row the list shows at that moment.
        assertEquals("+关注", text(row(fans, R.id.recycler, "路人"), R.id.tv_follow));
        tap(own(row(fans, R.id.recycler, "路人"), R.id.tv_follow));
        waitFor(() -> text(row(fans, R.id.recycler, "路人"), R.id.tv_follow).equals("已关注"));
        // The server confirms the follow: the reader now follows member 3, the passer.
        assertEquals(1, call("/api/v1/user/userFocus/getFocus", reader, "toUserId", "3").get("data").getAsInt());

        tap(row(fans, R.id.recycler, "路人"));
        HomePageActivity passersPage = host.top(HomePageActivity.class);
        waitFor(() -> text(passersPage, R.id.tv_name).equals("路人"));
        // Both screens above the author's page are closed so its follows count can be tapped
        // there.
        passersPage.finish();
        host.top(FansFollowActivity.class).finish();
        tap(host.top(HomePageActivity.class), R.id.ll_follow);
        FansFollowActivity follows = host.top(FansFollowActivity.class);
        assertEquals("关注", text(follows, R.id.center_title));
        // The author follows no one in this test, so the follows list shows its empty state.
        waitFor(() -> host.screen().contains("暂无数据"));
    }

    @Test
    public void privateChatIsRefusedUnlessBothFollowEachOther() throws Exception {
        String author = ready(AUTHOR, "作者");
        ready(READER, "读者");
        signIn(READER);
        HomePageActivity page = page("1", "作者");
        // A one-way follow is not enough: the chat tap gives the refusal dialog.
        tap(page, R.id.tv_flow);
        waitFor(() -> text(page, R.id.tv_flow).equals("已关注"));
        tap(page, R.id.tv_chat);
        waitFor(() -> host.screen().contains("不可发送私信，双方互关后方可私信"));
        dialog().dismiss();

        // The author follows the reader back on the server; the page is closed and opened again so
        // it loads the new relation, with settle letting the close finish first.
        call("/api/v1/user/userFocus/attention", author, "toUserId", "2", "type", "1");
        page.finish();
        host.settle(0);
        HomePageActivity again = page("1", "作者");
        waitFor(() -> text(again, R.id.tv_flow).equals("互相关注"));
        tap(again, R.id.tv_chat);
        // The chat screen's start is seen through the TUICore log tag naming TUIC2CChatActivity.
        waitFor(() -> ShadowLog.getLogsForTag("TUICore").stream().anyMatch(log -> log.msg.contains("TUIC2CChatActivity")));
        assertFalse(host.screen().contains("不可发送私信"));
    }
}
