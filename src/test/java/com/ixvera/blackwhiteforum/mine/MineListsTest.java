/*
 * End-to-end tests of the mine tab's list screens: fans and following, my posts, and my
 * collection. Each test sets up members, follows, posts and collections through direct server
 * calls (named, call), then taps the real screens and polls with waitFor until the screen text
 * matches. row finds a RecyclerView child by the leading text of one of its views, and
 * followButton reads that row's follow label, so both see only rows currently laid out. Server
 * state is read back through the API; for example, isOpen reads the first row of list type 4.
 */
package com.ixvera.blackwhiteforum.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.article.homepage.HomePageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineListsTest extends MineTest {

    /** A member with that nickname; answers the token. */
    private String named(String phone, String nickName) throws Exception {
        // The member is created first so that the nickname update has a token to authorize it.
        String token = member(phone);
        call("/api/v1/userExtend/perfectMessage", token, "nickName", nickName);
        return token;
    }

    /** The list's row that shows that text in the view with that id. */
    private View row(int id, String text) {
        RecyclerView list = (RecyclerView) view(R.id.recycler);
        // Only attached children are scanned, so a row scrolled out of view is not found;
        // startsWith lets a row match when its text carries more after the wanted prefix.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().startsWith(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message carries the whole screen text, showing what was displayed instead.
        throw new AssertionError("no row " + text + " on " + host.screen());
    }

    private String followButton(String name) {
        return ((TextView) row(R.id.tv_name, name).findViewById(R.id.tv_follow)).getText().toString();
    }

    @Test
    public void fansAndFollowingListSearchFollowUnfollowAndOpenAUsersPage() throws Exception {
        String red = named("13800000002", "小红"), ming = named("13800000003", "小明");
        String me = mine(openMine(false), "id");
        // Both members follow me (type 1) on the server before the fans screen opens, so it should
        // count two fans.
        call("/api/v1/user/userFocus/attention", red, "toUserId", me, "type", "1");
        call("/api/v1/user/userFocus/attention", ming, "toUserId", me, "type", "1");

        tap(R.id.tv_fans);
        host.top(MineFansActivity.class);
        waitFor(() -> host.screen().contains("粉丝(2人)"));
        assertEquals("+关注", followButton("小明"));
        // Following a fan back turns that row's button into the mutual-follow label.
        tap(row(R.id.tv_name, "小明").findViewById(R.id.tv_follow));
        waitFor(() -> "互相关注".equals(followButton("小明")));

        TextView search = (TextView) view(R.id.edit_search);
        // An empty search is refused with a toast; searching for a single character then narrows
        // the list to one fan.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入昵称搜索");
        search.setText("红");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> host.screen().contains("粉丝(1人)"));
        assertFalse(host.screen().contains("小明"));

        tap(row(R.id.tv_name, "小红"));
        // Idles the main looper so that the click's activity start is recorded before the next
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(mine(red, "id"), page.getStringExtra("user_id"));

        // From the main screen, the following entry also opens MineFansActivity; it lists one
        // member because only that follow-back was made.
        back();
        host.top(MainActivity.class);
        tap(R.id.tv_follow);
        host.top(MineFansActivity.class);
        waitFor(() -> host.screen().contains("关注(1人)"));
        // Tapping the button on a followed row unfollows, which drops the count to zero and
        // removes the row.
        tap(row(R.id.tv_name, "小明").findViewById(R.id.tv_follow));
        waitFor(() -> host.screen().contains("关注(0人)"));
        assertFalse(host.screen().contains("小明"));
    }

    @Test
    public void myPostsAreListedAndSetPrivateAndBackToPublic() throws Exception {
        String token = openMine(false), other = member("13800000002");
        // One post by me and one by another member, so the publishing list must show only mine.
        call("/api/v1/invitation/release", token, "typeId", "1", "title", "我的帖子", "content", "内容");
        call("/api/v1/invitation/release", other, "typeId", "1", "title", "别人的帖子", "content", "内容");
        tap(R.id.tv_publishing);
        host.top(PublishingActivity.class);
        waitFor(() -> host.screen().contains("我的帖子"));
        assertFalse(host.screen().contains("别人的帖子"));

        // First moves the post to private (isOpen 0), then back to public (isOpen 1), checking
        // each change on the server.
        setOpen(R.id.rl_privacy, R.id.iv_open);
        assertEquals(0, isOpen(token));
        setOpen(R.id.rl_open, R.id.iv_privacy);
        assertEquals(1, isOpen(token));
    }

    /** Opens the post's menu, checks that the sheet marks the current state, and picks the other. */
    private void setOpen(int pick, int current) {
        tap(row(R.id.tv_title, "我的帖子").findViewById(R.id.iv_other));
        tapInDialog(R.id.tv_editor);
        // The sheet must mark the current state before the other one is picked.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(current).getVisibility());
        tapInDialog(pick);
        waitForToast("设置成功");
        // Clears the recorded toasts, because the second change shows the same text.
        ShadowToast.reset();
    }

    private int isOpen(String token) throws Exception {
        // Reads isOpen from the first row of list type 4; this member has released a single post,
        // so that row is it.
        return call("/api/v1/invitation/list", token, "type", "4").getAsJsonObject("data").getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("isOpen").getAsInt();
    }

    @Test
    public void myCollectionListsWhatICollected() throws Exception {
        String token = openMine(false);
        String other = member("13800000002");
        // The release call answers the new post's id in data, which is needed later to collect it.
        String id = call("/api/v1/invitation/release", other, "typeId", "1", "title", "好帖子", "content", "内容").get("data").getAsString();
        tap(R.id.tv_collection);
        host.top(CollectionActivity.class);
        // Before anything is collected, the list shows its empty text.
        waitFor(() -> host.screen().contains("暂无数据"));
        assertFalse(host.screen().contains("好帖子"));

        // The collection is made through the API while the screen is closed, so reopening it must
        // load the post from the server.
        host.top().onBackPressed();
        host.top(MainActivity.class);
        call("/api/v1/invitation/isCollect", token, "invitationId", id, "isCollect", "1");
        tap(R.id.tv_collection);
        host.top(CollectionActivity.class);
        waitFor(() -> host.screen().contains("好帖子"));
    }
}
