/*
 * Builds up message traffic on the test server through API calls made with each member's token,
 * such as posts, comments, @ mentions, court cases and votes. It then signs in as one member and
 * checks what the message centre and its screens show and where their rows lead. Screens are
 * opened through the ARouter route or by tapping the centre's entries. Pages that a row opens are
 * checked through the last intent in host.started and the extra it carries, not through their
 * content. The message API is also called directly to check unread counts, and the chat-settings
 * test drives the V2TIM managers and reads their state back through chat.
 */
package com.ixvera.blackwhiteforum.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.article.ArticleActivity;
import com.ixvera.blackwhiteforum.article.PostTest;
import com.ixvera.blackwhiteforum.article.homepage.HomePageActivity;
import com.ixvera.blackwhiteforum.court.DemonstrateActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** The message centre ("/message/messageActivity") and its screens, user search and chat settings. */
public class MessagesTest extends PostTest {
    /**
     * A third member, used as the juror in court cases, as a second post author and as a search
     * result.
     */
    private static final String PASSER = "13800000003";

    /** Signs in and opens the message centre by its route, as the mine tab's message icon does. */
    private MessageActivity centre(String phone) throws Exception {
        signIn(phone);
        ARouter.getInstance().build("/message/messageActivity").navigation();
        // loaded waits for the centre's data before the activity is returned.
        loaded(MessageActivity.class);
        return host.top(MessageActivity.class);
    }

    /** Opens one kind of messages from the centre and waits for its list. */
    private <T extends Activity> T open(MessageActivity centre, int entry, Class<T> screen) {
        tap(centre, entry);
        loaded(screen);
        return host.top(screen);
    }

    private Intent lastStarted() {
        // host.started records every intent started, so its last entry is the screen most recently
        // opened.
        return host.started.get(host.started.size() - 1);
    }

    private void opened(Class<? extends Activity> screen, String extra, String value) {
        // The new screen may start after a request returns, so the test waits for the last intent
        // to name it and only then checks its extra.
        waitFor(() -> lastStarted().getComponent().getClassName().equals(screen.getName()));
        assertEquals(value, lastStarted().getStringExtra(extra));
    }

    private String id(String token) throws Exception {
        return call("/api/v1/userExtend/getUserMessage", token).getAsJsonObject("data").get("id").getAsString();
    }

    private JsonObject main(String token) throws Exception {
        return call("/api/v1/userMessage/getMain", token).getAsJsonObject("data");
    }

    /** The reader's comment on the author's post, which the author takes to court: answers the case id (the reader is the defendant). */
    private String courtCase(String author, String reader, String postId) throws Exception {
        String said = comment(reader, postId, "你说得不对");
        // The author's reply names the reader's comment as both its direct and its replied-to
        // discussion and sets isTribunal, so the id it returns is the new case's id.
        return comment(author, postId, "请小法庭评理", "type", "2", "directDiscussId", said, "replyDiscussId", said, "isTribunal", "1");
    }

    /** That case, decided for the author by a juror's vote once the voting time is up and the court is read. */
    private String decidedCase(String author, String reader, String postId) throws Exception {
        String caseId = courtCase(author, reader, postId);
        // PASSER is made ready as a member named 陪审, and that member's token casts the vote for
        // the case.
        call("/api/v1/tribunal/tribunalVote/add", ready(PASSER, "陪审"), "tribunalId", caseId, "supportType", "1", "content", "原告有理");
        // The order matters: the vote is cast before the voting time is cut to zero, and the court
        // list is read after it, so the case is decided with that vote counted.
        server.setVotingTime(0);
        call("/api/v1/tribunal/tribunal/list", null);
        return caseId;
    }

    @Test
    public void theCentreCountsEachKindAndOpeningAKindListsItAndClearsItsCount() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String mine = post(author, "第一帖");
        ArticleActivity article = openNewest(READER, "第一帖");
        tap(article, R.id.tv_comment);
        // The reader comments through the app, so this comment reaches the author by the same path
        // a real comment takes.
        write(R.id.et_input, "写得好", R.id.tv_release);
        row(article, R.id.recycler, "写得好");
        // Passing the author's id as "friends" makes the post an @ mention of the author.
        post(reader, "看看这个", "friends", id(author));
        decidedCase(author, reader, mine);
        // The reader's screens are closed before signing in as the author, so the centre opened
        // below belongs to the author.
        host.close();

        signIn(AUTHOR);
        host.launch(MainActivity.class);
        tap(host.top(), com.ixvera.blackwhiteforum.R.id.ll_mine_tab);
        // The mine page has loaded once its invite-code text appears, and only then is its message
        // icon tapped.
        waitFor(() -> host.screen().contains("邀请码: "));
        tap(host.top(), R.id.iv_message);
        loaded(MessageActivity.class);
        MessageActivity centre = host.top(MessageActivity.class);
        // The newest court time comes from the server's getMain data and must appear both in the
        // 小法庭 line and in the separate time field.
        String time = main(author).get("newTime").getAsString();
        assertEquals("小法庭 " + time, text(centre, R.id.tv_demonstrate));
        assertEquals(time, text(centre, R.id.tv_demonstrate_time));
        assertEquals("1", text(centre, R.id.tv_demonstrate_num));
        assertEquals("1", text(centre, R.id.tv_at_num));
        assertEquals("2", text(centre, R.id.tv_system_num));
        // The reply count is 2: the 写得好 comment and the 你说得不对 comment that began the case.
        assertEquals("both of the reader's comments", "2", text(centre, R.id.tv_reply_num));
        // The reader has written no winner remark, so the evaluation badge stays hidden.
        assertEquals(View.GONE, own(centre.getWindow().getDecorView(), R.id.tv_evaluate_num).getVisibility());

        PostCommentsActivity comments = open(centre, R.id.tv_reply, PostCommentsActivity.class);
        row(comments, R.id.recycler, "写得好");
        comments.finish();
        loaded(MessageActivity.class);
        // Opening a kind clears its badge once the centre shows again, while the badges of other
        // kinds, such as system messages, stay.
        assertEquals(View.GONE, own(centre.getWindow().getDecorView(), R.id.tv_reply_num).getVisibility());
        open(centre, R.id.tv_at, AtActivity.class).finish();
        loaded(MessageActivity.class);
        assertEquals(View.GONE, own(centre.getWindow().getDecorView(), R.id.tv_at_num).getVisibility());
        assertEquals(View.VISIBLE, own(centre.getWindow().getDecorView(), R.id.tv_system_num).getVisibility());
        // After the centre has been returned to twice, fl still holds a single conversation list.
        assertEquals("one conversation list after two returns", 1, ((ViewGroup) centre.findViewById(R.id.fl)).getChildCount());
    }

    @Test
    public void platformNoticesAreListedNewestFirstAndOpenTheirDetails() throws Exception {
        member(READER);
        // The test creates no notices, so the two listed come from the server's own data.
        PlatformMessagesActivity notices = open(centre(READER), R.id.tv_system, PlatformMessagesActivity.class);
        View newest = row(notices, R.id.recycler, "法庭功能上线");
        assertEquals("对回复有异议时，可以发起论证，由大家评判。", text(newest, R.id.tv_content));
        // Newest first is checked by position in the screen text: the later notice must appear
        // above the welcome notice.
        assertTrue(host.screen().indexOf("法庭功能上线") < host.screen().indexOf("欢迎来到黑白论坛"));
        tap(newest);
        MessageDetailsActivity details = host.top(MessageDetailsActivity.class);
        assertEquals("法庭功能上线", text(details, R.id.tv_title));
        assertEquals("2024-02-01 09:00:00", text(details, R.id.tv_time));
        WebView page = details.findViewById(R.id.web_view);
        // The details page loads its body with loadDataWithBaseURL, so the text is read from the
        // data last passed to it.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("由社区成员投票评判胜负"));
    }

    @Test
    public void aPostCommentOpensThePostAndTheAvatarTheCommentersPage() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者"), passer = ready(PASSER, "路人");
        String mine = post(author, "第一帖"), theirs = post(passer, "路人的帖子");
        comment(reader, mine, "写得好");
        String said = comment(author, theirs, "作者路过");
        // The reader answers the author's comment on PASSER's post, which reaches the author as a
        // reply rather than as a comment on the author's own post.
        comment(reader, theirs, "同意作者", "type", "2", "directDiscussId", said, "replyDiscussId", said);
        PostCommentsActivity comments = open(centre(AUTHOR), R.id.tv_reply, PostCommentsActivity.class);
        // The time label begins with the kind of message: 回复了你 for a reply to the author's
        // comment, 评论了你的帖子 for a comment on the author's post.
        assertTrue(text(row(comments, R.id.recycler, "同意作者"), R.id.tv_time).startsWith("回复了你 · "));
        View row = row(comments, R.id.recycler, "写得好");
        assertEquals("读者", text(row, R.id.tv_name));
        assertTrue(text(row, R.id.tv_time).startsWith("评论了你的帖子 · "));

        tap(row);
        opened(ArticleActivity.class, "id", mine);
        host.top(ArticleActivity.class).finish();
        host.top(PostCommentsActivity.class);
        // The row is looked up again after returning from the post, and its avatar opens the
        // commenter's page with the reader's server id.
        tap(own(row(comments, R.id.recycler, "写得好"), R.id.civ_user));
        opened(HomePageActivity.class, "user_id", id(reader));
    }

    @Test
    public void anAtMentionListsThePostThatMentionedMeAndOpensIt() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String id = post(reader, "看看这个", "friends", id(author));
        AtActivity at = open(centre(AUTHOR), R.id.tv_at, AtActivity.class);
        View row = row(at, R.id.recycler, "看看这个");
        assertEquals("读者", text(row, R.id.tv_name));
        tap(row);
        opened(ArticleActivity.class, "id", id);
    }

    @Test
    public void winnerEvaluationsAndLitigationMessagesOpenTheCase() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String caseId = decidedCase(author, reader, post(author, "第一帖"));
        // The author adds a winner remark to each log of their own, and the reader then finds it
        // among the winner evaluations.
        for (com.google.gson.JsonElement log : call("/api/v1/tribunal/tribunalLog/myLogList", author).getAsJsonObject("data").getAsJsonArray("rows"))
            call("/api/v1/tribunal/tribunalLog/winSay", author, "logId", log.getAsJsonObject().get("id").getAsString(), "winSay", "以理服人");
        MessageActivity centre = centre(READER);
        WinnerEvaluationActivity evaluations = open(centre, R.id.tv_commet, WinnerEvaluationActivity.class);
        View remark = row(evaluations, R.id.recycler, "以理服人");
        assertEquals("作者", text(remark, R.id.tv_name));
        tap(remark);
        opened(DemonstrateActivity.class, "id", caseId);
        host.top().finish();
        host.top(WinnerEvaluationActivity.class).finish();

        // Once both screens are finished the centre is on top again, and the litigation list is
        // opened from it.
        ArgumentativeMessageActivity litigation = open(host.top(MessageActivity.class), R.id.ll_demonstrate, ArgumentativeMessageActivity.class);
        View lost = row(litigation, R.id.recycler, "诉讼失败");
        assertEquals(View.GONE, own(lost, R.id.tv_tips).getVisibility());
        // The started-intent count is taken before the tap, so any page the verdict's icon opened
        // would show as a new entry.
        int before = host.started.size();
        tap(own(lost, R.id.civ));
        host.settle(0);
        assertEquals("a verdict's icon opens no page", before, host.started.size());
        // The row telling the reader they were sued shows the author and opens the same case.
        View opened = row(litigation, R.id.recycler, "对您发起了诉讼");
        assertEquals("作者", text(opened, R.id.tv_name));
        tap(opened);
        opened(DemonstrateActivity.class, "id", caseId);
    }

    @Test
    public void messagesAreEachMembersOwnAndReadingOneKindLeavesTheOthers() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        comment(reader, post(author, "第一帖"), "写得好");
        // The author comments on their own post, which must add no reply message for the author.
        comment(author, post(author, "第二帖"), "自己评论自己");
        // Only known message types are accepted; type 9 is refused with a message.
        JsonObject wrong = call("/api/v1/userMessage/readMessage", author, "type", "9");
        assertEquals("消息类型错误", wrong.get("msg").getAsString());
        // A request without a token is refused with code -202.
        assertEquals("-202", call("/api/v1/userMessage/getUnreadMessage", null, "type", "2").get("code").getAsString());

        call("/api/v1/userMessage/readMessage", reader, "type", "1");
        assertEquals(0, main(reader).get("noticetNum").getAsInt());
        // Reading type 1 clears only the caller's notices: the author's two stay unread.
        assertEquals("another's notices stay unread", 2, main(author).get("noticetNum").getAsInt());
        // Only the reader's comment counts, so the author's replyNum is 1 and not 2.
        assertEquals("no message for one's own comment", 1, main(author).get("replyNum").getAsInt());
        call("/api/v1/userMessage/readMessage", author, "type", "2");
        assertEquals(0, main(author).get("replyNum").getAsInt());
        assertEquals(2, main(author).get("noticetNum").getAsInt());
        JsonObject list = call("/api/v1/userMessage/getUnreadMessage", author, "type", "2").getAsJsonObject("data");
        // Reading marks messages as read but keeps them, so the list still has a total of 1.
        assertEquals("read messages stay listed", 1, list.get("total").getAsInt());
    }

    @Test
    public void searchUsersByNameOrIdAndFollowFromTheResults() throws Exception {
        ready(AUTHOR, "小红");
        ready(PASSER, "小明");
        ready(READER, "读者");
        signIn(READER);
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), SearchMessageActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        SearchMessageActivity search = host.top(SearchMessageActivity.class);
        TextView field = search.findViewById(R.id.edit_search);
        // An empty search only shows a toast.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入昵称或ID搜索");

        // "小" matches both 小红 and 小明.
        field.setText("小");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View red = row(search, R.id.recycler, "小红");
        row(search, R.id.recycler, "小明");
        assertEquals("+关注", text(red, R.id.tv_state));
        tap(own(red, R.id.tv_state));
        // The row is looked up again on each check, because the list may rebind after the follow
        // request, and the button must then read 已关注.
        waitFor(() -> text(row(search, R.id.recycler, "小红"), R.id.tv_state).equals("已关注"));
        // No field of the results may show the text "null".
        assertFalse(host.screen().contains("null"));

        // PASSER, made ready second, is found by the shown ID 100002 and opens with user_id 2,
        // just as the chat test's first member shows ID 100001.
        field.setText("100002");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !host.screen().contains("小红"));
        tap(row(search, R.id.recycler, "小明"));
        opened(HomePageActivity.class, "user_id", "2");
    }

    /** The IM stand-in's state for the chat with that user: [muted, pinned]. */
    private boolean[] chat(String userId) {
        // The option starts at -1, so waitFor can tell when the receive-option callback has
        // answered, since real options are not negative.
        AtomicInteger opt = new AtomicInteger(-1);
        // A separate flag marks the conversation answer, as pinned alone cannot tell a false
        // answer from no answer.
        AtomicBoolean pinned = new AtomicBoolean(), answered = new AtomicBoolean();
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(List.of(userId), value(l -> opt.set(l.get(0).getC2CReceiveMessageOpt())));
        V2TIMManager.getConversationManager().getConversation("c2c_" + userId, value(c -> { pinned.set(c.isPinned()); answered.set(true); }));
        waitFor(() -> opt.get() >= 0 && answered.get());
        // The chat counts as muted only when its option equals V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE.
        return new boolean[]{opt.get() == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, pinned.get()};
    }

    private static <T> V2TIMValueCallback<T> value(java.util.function.Consumer<T> then) {
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
                then.accept(t);
            }

            @Override
            public void onError(int code, String desc) {
                // Any IM error becomes an AssertionError that carries the error's description.
                throw new AssertionError(desc);
            }
        };
    }

    @Test
    public void chatSettingsShowTheUserAndMutePinAndClearChangeTheChat() throws Exception {
        String reader = ready(READER, "读者");
        ready(AUTHOR, "作者");
        String url = "https://oss.forum.example/upload/reader.png";
        // The image is PUT to the local server's upload path with the same file name as the avatar
        // URL, so loading the avatar later gives the 1-pixel-wide bitmap checked below.
        HttpURLConnection put = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/upload/reader.png").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT));
        assertEquals(200, put.getResponseCode());
        call("/api/v1/userExtend/perfectMessage", reader, "avatar", url);
        String id = id(reader);
        // The chat starts unmuted (option 0) and unpinned, so each toggle below shows up as a
        // change.
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(List.of(id), 0, null);
        V2TIMManager.getConversationManager().pinConversation("c2c_" + id, false, null);
        // A received message gives the chat some history, so clearing it can be checked.
        V2TIMManager.getMessageManager().receive(id, "你好");

        signIn(AUTHOR);
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), ChatSettingsActivity.class)
                .putExtra("id", id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        ChatSettingsActivity settings = host.top(ChatSettingsActivity.class);
        waitFor(() -> text(settings, R.id.tv_name).equals("读者"));
        // The reader was the first member made ready in this test, and the shown ID is 100001.
        assertEquals("ID: 100001", text(settings, R.id.tv_id));
        ImageView avatar = settings.findViewById(R.id.civ_user);
        // The avatar loads asynchronously, so the test waits until the image view holds a bitmap 1
        // pixel wide.
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 1);

        tap(settings, R.id.iv_notDisturb);
        waitFor(() -> chat(id)[0]);
        tap(settings, R.id.iv_top);
        waitFor(() -> chat(id)[1]);
        // A second tap on the mute toggle turns it off again, and the chat must no longer be
        // muted.
        tap(settings, R.id.iv_notDisturb);
        waitFor(() -> !chat(id)[0]);
        tap(settings, R.id.tv_clear);
        // Clearing asks for confirmation first, and the history is removed only after it is
        // confirmed.
        confirm("是否确定清空所有聊天记录？");
        waitForToast("清空消息成功");
        assertTrue(V2TIMManager.getMessageManager().history(id).isEmpty());
    }
}
