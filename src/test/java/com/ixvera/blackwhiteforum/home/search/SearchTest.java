/*
 * Runs search from the home tab against the test server. Posts are made with the PostTest helpers,
 * then the reader signs in and opens the search screen, and results are checked row by row.
 * Keywords go in through the field's search action, the way the keyboard sends them. The tests
 * cover the post and user tabs, following a found user, the history and its clearing, hot words,
 * members' search switches and the hot ranking's order.
 */
package com.ixvera.blackwhiteforum.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.article.PostTest;
import com.ixvera.blackwhiteforum.home.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search from the home tab: posts and users by keyword, history, hot words, the hot ranking. */
public class SearchTest extends PostTest {

    /**
     * Waits for the home tab's search box, then for the search screen's progress view to go away,
     * so that the history and hot lists are loaded on return.
     */
    private SearchActivity openSearch() {
        MainActivity main = host.top(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.tv_search) != null);
        tap(main.findViewById(R.id.tv_search));
        SearchActivity search = host.top(SearchActivity.class);
        waitFor(() -> search.findViewById(R.id.view_progress).getVisibility() != View.VISIBLE);
        return search;
    }

    /**
     * Sets the text, then fires the editor's search action as the keyboard's search key does.
     */
    private static void search(TextView field, String keyword) {
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void postsAndUsersByKeywordTheHistoryIsKeptAndClearedAndHotWordsShow() throws Exception {
        String author = ready(AUTHOR, "猫咪主人");
        ready(READER, "读者");
        post(author, "猫的故事");
        post(author, "狗的故事");
        signIn(READER);
        host.launch(MainActivity.class);
        SearchActivity search = openSearch();
        search(search.findViewById(R.id.edit_search), "猫");

        SearchResultActivity results = host.top(SearchResultActivity.class);
        row(results, R.id.recycler_view, "猫的故事");
        assertFalse(host.screen().contains("狗的故事"));
        // A right-to-left swipe on the pager moves to the user results.
        drag(results.findViewById(R.id.view_page), 0.9f, 0.5f, 0.1f, 0.5f);
        View user = row(results, R.id.recycler_view, "猫咪主人");
        assertEquals("+关注", text(user, R.id.tv_flow));
        tap(own(user, R.id.tv_flow));
        // Polls until the row shows the user as followed.
        waitFor(() -> text(row(results, R.id.recycler_view, "猫咪主人"), R.id.tv_flow).equals("已关注"));
        tap(results, R.id.rl_search_back);
        host.top(SearchActivity.class).finish();

        // Back on the search screen, 猫 is now in the history; tapping it searches again.
        search = openSearch();
        tap(row(search, R.id.recyclerView_history, "猫"));
        row(host.top(SearchResultActivity.class), R.id.recycler_view, "猫的故事");
        host.top().finish();
        loaded(SearchActivity.class);
        // After iv_change and the reload, the hot words list includes 猫.
        tap(search, R.id.iv_change);
        loaded(SearchActivity.class);
        assertOnScreen(row(search, R.id.recyclerView_hot, "猫"));
        tap(search, R.id.iv_delete);
        confirm("确定删除历史记录?");
        waitForToast("删除成功");
        // search was reassigned, so the lambda needs this final copy.
        SearchActivity cleared = search;
        waitFor(() -> cleared.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // The history list is left with no rows.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.recyclerView_history)).getAdapter().getItemCount());
    }

    @Test
    public void aMemberIsFoundByNicknameIdOrPhoneOnlyWhileTheirSwitchIsOn() throws Exception {
        String hidden = ready(AUTHOR, "隐身猫");
        // showId is the id under which the author can be searched.
        String showId = call("/api/v1/userExtend/getUserMessage", hidden).getAsJsonObject("data").get("showId").getAsString();
        ready(READER, "读者");
        signIn(READER);
        host.launch(MainActivity.class);
        search(openSearch().findViewById(R.id.edit_search), "隐身猫");
        SearchResultActivity results = host.top(SearchResultActivity.class);
        // The second tab of the results holds users.
        tap(((android.view.ViewGroup) results.findViewById(R.id.tab)).getChildAt(1));
        row(results, R.id.recycler_view, "隐身猫");
        // For each pair, one search switch goes off and then on again: while it is off the
        // matching keyword finds nobody, and once it is back on the author is found again.
        String[][] ways = {{"isSearchName", "隐身猫"}, {"isSearchId", showId}, {"isSearchCell", AUTHOR}};
        for (String[] way : ways) {
            call("/api/v1/userExtend/updateUserExtend", hidden, way[0], "0");
            searchUsers(results, way[1], "暂无数据");
            call("/api/v1/userExtend/updateUserExtend", hidden, way[0], "1");
            searchUsers(results, way[1], "隐身猫");
        }
    }

    /** Searches again from the results, and once the search has answered, the user tab's list shows the text. */
    private void searchUsers(SearchResultActivity results, String keyword, String shown) {
        search(results.findViewById(R.id.edit_search), keyword);
        loaded(SearchResultActivity.class);
        row(results, R.id.recycler_view, shown);
    }

    @Test
    public void anUnpaidAnonymousPostIsInNeitherHotList() throws Exception {
        String author = ready(AUTHOR, "作者");
        ready(READER, "读者");
        // The anonymous post, made without paying, must be missing from both the search screen's
        // list and the hot search screen.
        post(author, "匿名帖", "isAnonymity", "1");
        post(author, "公开帖");
        signIn(READER);
        host.launch(MainActivity.class);
        SearchActivity search = openSearch();
        row(search, R.id.recyclerView, "公开帖");
        assertFalse(host.screen().contains("匿名帖"));
        tap(search, R.id.tv_look);
        row(host.top(HotSearchActivity.class), R.id.recyclerView, "公开帖");
        assertFalse(host.screen().contains("匿名帖"));
    }

    @Test
    public void anEmptyKeywordShowsTheHintAndTheHotRankingListsTheHottestFirst() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String hot = post(author, "热门帖");
        post(author, "冷门帖");
        // One like and one comment make 热门帖 hotter than 冷门帖, so it heads the ranking.
        call("/api/v1/invitation/isLike", reader, "invitationId", hot, "businessType", "1", "type", "1");
        comment(reader, hot, "顶");
        signIn(READER);
        host.launch(MainActivity.class);
        SearchActivity search = openSearch();
        TextView field = search.findViewById(R.id.edit_search);
        search(field, "");
        // An empty keyword toasts the field's hint and stays on the search screen.
        assertEquals(field.getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() == search);

        tap(search, R.id.tv_look);
        HotSearchActivity ranking = host.top(HotSearchActivity.class);
        row(ranking, R.id.recyclerView, "冷门帖");
        androidx.recyclerview.widget.RecyclerView list = ranking.findViewById(R.id.recyclerView);
        assertTrue(text(list.getChildAt(0), R.id.tv_title).equals("热门帖"));
    }
}
