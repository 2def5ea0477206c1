package com.ixvera.blackwhiteforum.article;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.ServerTest;
import com.ixvera.blackwhiteforum.base.utils.CacheUtil;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** What the post tests share: members who may act, posts made on the server, the post screen opened from the home tab. */
public abstract class PostTest extends ServerTest {
    protected static final String AUTHOR = "13800000001", READER = "13800000002";

    @Before
    public void agreed() {
        new CacheUtil().saveUserStatus(1);
    }

    /** A member with a nickname who may act on posts: real-name certified and through the level test. */
    protected String ready(String phone, String nickName) throws Exception {
        String token = member(phone);
        server.certify(phone);
        call("/api/v1/issue/startAnswer", token);
        call("/api/v1/issue/submitAnswer", token);
        call("/api/v1/userExtend/perfectMessage", token, "nickName", nickName);
        return token;
    }

    /** A post of grade 1 made as the publish screen makes it; answers its id. */
    protected String post(String token, String title, String... more) throws Exception {
        String[] form = new String[6 + more.length];
        System.arraycopy(new String[]{"typeId", "1", "title", title, "content", title + "的内容"}, 0, form, 0, 6);
        System.arraycopy(more, 0, form, 6, more.length);
        return data(call("/api/v1/invitation/release", token, form));
    }

    protected String comment(String token, String postId, String content, String... more) throws Exception {
        String[] form = new String[4 + more.length];
        System.arraycopy(new String[]{"invitationId", postId, "content", content}, 0, form, 0, 4);
        System.arraycopy(more, 0, form, 4, more.length);
        return data(call("/api/v1/invitation/invitationDiscuss/releaseDiscuss", token, form));
    }

    private static String data(JsonObject answer) {
        if (!"1".equals(answer.get("code").getAsString())) throw new AssertionError(answer);
        return answer.get("data").getAsString();
    }

    /** Signs in (a guest: phone null), starts the app on its main screen and opens the newest post from the home tab's list. */
    protected ArticleActivity openNewest(String phone, String title) throws Exception {
        if (phone != null) signIn(phone);
        host.launch(MainActivity.class);
        waitFor(() -> host.screen().contains(title));
        RecyclerView posts = host.top().findViewById(com.ixvera.blackwhiteforum.R.id.recycler_view);
        tap(posts.getChildAt(0));
        ArticleActivity article = host.top(ArticleActivity.class);
        waitFor(() -> title.equals(text(article, R.id.tv_title)));
        return article;
    }

    /** The text of the screen's own view (not one in its lists). */
    protected static String text(Activity screen, int id) {
        return ((TextView) own(screen.getWindow().getDecorView(), id)).getText().toString();
    }

    protected static View own(View v, int id) {
        if (v.getId() == id) return v;
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = own(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    protected static String text(View row, int id) {
        return ((TextView) own(row, id)).getText().toString();
    }

    protected static void tap(Activity screen, int id) {
        tap(own(screen.getWindow().getDecorView(), id));
    }

    /** The row that shows the text, of a shown list with that id (a screen's pages may hold lists of one id). */
    protected View row(Activity screen, int listId, String shown) {
        waitFor(() -> find(screen.getWindow().getDecorView(), listId, shown) != null);
        return find(screen.getWindow().getDecorView(), listId, shown);
    }

    private static View find(View v, int listId, String shown) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof RecyclerView && v.getId() == listId) {
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++) {
                if (contains(((RecyclerView) v).getChildAt(i), shown)) return ((RecyclerView) v).getChildAt(i);
            }
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), listId, shown);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean contains(View v, String shown) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(shown)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (contains(((ViewGroup) v).getChildAt(i), shown)) return true;
        }
        return false;
    }

    /** The dialog or popup on top. */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the popup on top and taps one of its buttons. */
    protected void write(int field, String text, int button) {
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(field) != null);
        ((TextView) dialog().findViewById(field)).setText(text);
        tap(dialog().findViewById(button));
        host.settle(0);
    }

    /** Taps the right button (the go-ahead) of the two-button dialog that shows the tips. */
    protected void confirm(String tips) {
        waitFor(() -> host.screen().contains(tips));
        tap(dialog().findViewById(com.ixvera.blackwhiteforum.R.id.btn_right));
        host.settle(0);
    }

    /** Runs the app, its clock going on, until the condition holds: pay apps answer a second of the app's clock later. */
    protected void settleUntil(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            host.settle(100);
            return condition.getAsBoolean();
        });
    }
}
