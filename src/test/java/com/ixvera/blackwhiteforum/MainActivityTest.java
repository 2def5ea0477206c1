package com.ixvera.blackwhiteforum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.blackwhiteforum.article.ArticleActivity;
import com.ixvera.blackwhiteforum.article.release.PushArticleActivity;
import com.ixvera.blackwhiteforum.base.utils.CacheUtil;
import com.ixvera.blackwhiteforum.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ServerTest {
    private static final String PHONE = "13800000001";

    /**
     * Status 1 is the value SplashActivityTest sees stored once the agreement is accepted, so
     * saving it before each test lets MainActivity start as for a member who already agreed.
     */
    @Before
    public void agreed() {
        new CacheUtil().saveUserStatus(1);
    }

    @Test
    public void homeShowsThePostTypesAndPagesThroughThePosts() throws Exception {
        String token = member(PHONE);
        // Twenty-five posts are one more page than the first load of 20 holds, so load-more has
        // exactly 5 left to add.
        for (int i = 1; i <= 25; i++) {
            call("/api/v1/invitation/release", token, "typeId", "1", "title", "帖子" + i, "content", "内容");
        }
        host.launch(MainActivity.class);
        // The post types arrive from the server on another thread, so a type's name is waited for
        // before the rows are counted.
        waitFor(() -> host.screen().contains("生活"));
        RecyclerView posts = host.top().findViewById(R.id.recycler_view);
        waitFor(() -> posts.getAdapter().getItemCount() == 20);
        // Only 20 of the 25 posts show, yet the last one released is among them: the list is
        // newest first.
        assertTrue(host.screen().contains("帖子25"));

        SmartRefreshLayout refresh = host.top().findViewById(R.id.refresh);
        // autoLoadMore asks for the next page: 20 rows plus the remaining 5 gives 25.
        refresh.autoLoadMore();
        waitFor(() -> posts.getAdapter().getItemCount() == 25);
        // A refresh reloads page one and replaces the list, so the count drops back to 20 instead
        // of growing.
        refresh.autoRefresh();
        waitFor(() -> posts.getAdapter().getItemCount() == 20);

        tap(posts.getChildAt(0));
        // Idling the main looper lets the click's activity start run before the next started
        // intent is peeked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), opened.getComponent().getClassName());
        // The first row is the newest post, id 25, which reaches the article screen as a String
        // extra.
        assertEquals("25", opened.getStringExtra("id"));
    }

    @Test
    public void guardedTabsAndThePostButtonAskForLoginWhenLoggedOut() {
        host.launch(MainActivity.class);
        // Each guarded tab shows the same not-logged-in dialog, so it is dismissed before the next
        // tap; otherwise the old dialog's text would satisfy the next screen check.
        for (int tab : new int[]{R.id.ll_aid_tab, R.id.ll_mine_tab, R.id.ll_live_tab}) {
            tap(host.top().findViewById(tab));
            assertTrue(host.screen().contains("您还没有登录或登录过期"));
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Confirming the dialog, rather than dismissing it, leads on to the login screen.
        tap(host.top().findViewById(R.id.ll_mine_tab));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_define));
        host.top(LoginActivity.class);
    }

    @Test
    public void tabsShowTheirOwnDataWhenLoggedIn() throws Exception {
        // member only registers on the server; signIn then hands that member's token and user info
        // to the app, so the tabs load that member's data.
        member(PHONE);
        signIn(PHONE);
        host.launch(MainActivity.class);
        tap(host.top().findViewById(R.id.ll_discover_tab));
        // A new member has nothing on the discover tab, so its empty text shows.
        waitFor(() -> host.screen().contains("暂无数据"));
        tap(host.top().findViewById(R.id.ll_aid_tab));
        // A new member's score is 0, below the 20 that the tab shows as the unlock level.
        waitFor(() -> host.screen().contains("智慧分 : 0") && host.screen().contains("达到20智慧分解锁"));
        tap(host.top().findViewById(R.id.ll_mine_tab));
        waitFor(() -> host.screen().contains("邀请码: "));
    }

    @Test
    public void thePostButtonNeedsCertificationAndTheTestFirst() throws Exception {
        String token = member(PHONE);
        signIn(PHONE);
        host.launch(MainActivity.class);
        tap(host.top().findViewById(R.id.ll_live_tab));
        assertTrue(host.screen().contains("未实名认证，需认证资料方可操作"));
        ShadowDialog.getLatestDialog().dismiss();

        // certify changes only the server's record, so signIn runs again to give the app the
        // member's new user info before the tab is tapped.
        server.certify(PHONE);
        signIn(PHONE);
        tap(host.top().findViewById(R.id.ll_live_tab));
        // Once certified, the check moves on to the next requirement: the answered test.
        assertTrue(host.screen().contains("未答题，需答题完成方可操作"));
        ShadowDialog.getLatestDialog().dismiss();

        passTheTest(token);
        signIn(PHONE);
        tap(host.top().findViewById(R.id.ll_live_tab));
        // With both requirements met, the button opens the post editor instead of a dialog.
        host.top(PushArticleActivity.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        host.launch(MainActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly, so the activity's own back handling runs; the first press
        // only shows the toast.
        host.top().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        host.top().onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // settle(0) lets the second press finish the screen; with no activity left, top() is null.
        host.settle(0);
        assertNull(host.top());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdatePopup() throws Exception {
        member(PHONE);
        signIn(PHONE);
        server.setLatestVersion(4, "1.0.3", "");
        host.launch(MainActivity.class);
        waitFor(() -> host.screen().contains("最新版本:1.0.3"));
    }

    /** Answers the level test through the server's own paths, as the level test screen does. */
    private void passTheTest(String token) throws Exception {
        // Starting and then submitting, in that order, answers the test for the token's member.
        call("/api/v1/issue/startAnswer", token);
        call("/api/v1/issue/submitAnswer", token);
    }
}
