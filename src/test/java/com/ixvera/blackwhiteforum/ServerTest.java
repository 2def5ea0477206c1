package com.ixvera.blackwhiteforum;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.network.core.NetSetting;
import com.ixvera.network.impl.NoHttpRequestImpl;
import com.ixvera.network.noHttp.CallServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.utils.CommonConfig;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.ForumServer;

/**
 * Runs each test against a fresh forum server stand-in on 127.0.0.1, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected ForumServer server;
    protected final AppHost host = new AppHost();

    @Before
    public void startServer() {
        server = ForumServer.start(0);
        online();
    }

    /** The app's singletons outlive one test here; on a device a new process starts them anew. */
    @After
    public void stopServer() throws Exception {
        host.close();
        server.stop();
        System.clearProperty("forum.host");
        WXAPIFactory.payAnswer = -1;
        PayTask.answer = "6001";
        NetSetting.getInstance().getInterceptors().clear();
        AppManager.getAppManager().finishAllActivity();
        Field account = AccountManger.class.getDeclaredField("instance");
        account.setAccessible(true);
        account.set(null, null);
    }

    /** Points the app at a port where nothing listens, as when the device is offline; online() points it back. */
    protected void offline() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("forum.host", "http://127.0.0.1:" + free.getLocalPort());
        }
    }

    protected void online() {
        System.setProperty("forum.host", "http://127.0.0.1:" + server.port());
    }

    /** Waits for the screen's empty view, where a failed load ends, then taps it online and waits for the content. */
    protected void retryAfterTheError(BaseStateActivity<?> screen) {
        waitFor(() -> screen.inflate.viewEmpty.llEmpty.getVisibility() == View.VISIBLE);
        online();
        tap(screen.inflate.viewEmpty.llEmpty);
        waitFor(() -> screen.inflate.viewContent.getVisibility() == View.VISIBLE);
    }

    /** Runs the app until the condition holds, as requests answer on other threads. */
    protected void waitFor(BooleanSupplier condition) {
        host.waitFor(condition, 10000);
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Taps the view as a finger does: it must show (a user waits a while for a loading screen to show it), an image
     * must show a picture, a group must hold something to touch once laid out, and once its scrolling parents have
     * been asked to show it, it must lie on the screen.
     */
    protected static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    protected static void tap(View view) {
        until(view::isShown);
        if (!view.isShown()) {
            throw new AssertionError(view + " does not show");
        }
        if (view instanceof ViewGroup && view.getHeight() == 0 && !showsAChild((ViewGroup) view)) {
            throw new AssertionError(view + " is an empty row");
        }
        drawn();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertOnScreen(view);
        view.performClick();
    }

    /** The view shows to a user where it lies now: an image shows a picture, and some of the view is on the screen. */
    protected static void assertOnScreen(View view) {
        drawn();
        if (view instanceof ImageView && ((ImageView) view).getDrawable() == null && view.getBackground() == null) {
            throw new AssertionError(view + " shows no picture");
        }
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError(view + " is outside the screen");
        }
    }

    /** Drags a finger across the view in small moves, from one point to another, each given in fractions of its size. */
    protected static void drag(View view, float fromX, float fromY, float toX, float toY) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + fromX * view.getWidth(), y = at[1] + fromY * view.getHeight();
        float dx = (toX - fromX) * view.getWidth() / 10, dy = (toY - fromY) * view.getHeight() / 10;
        long down = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x + i * dx, y + i * dy, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x + 10 * dx, y + 10 * dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a shown text as a finger does: the touch lands on the nearest clickable view that holds it. */
    protected static void tapText(Activity screen, String text) {
        tapText(screen.getWindow().getDecorView(), text);
    }

    protected static void tapText(View root, String text) {
        until(() -> shownText(root, text) != null);
        View view = shownText(root, text);
        assertNotNull(text + " does not show", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static View shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the screen shows what the condition asks for, or ten seconds have passed. */
    private static void until(BooleanSupplier shown) {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!shown.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper through a frame of the app's clock: the screen is laid out anew as a user sees it. */
    private static void drawn() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static boolean showsAChild(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** A member registered on the server stand-in by its own HTTP paths; answers the token. */
    protected String member(String phone) throws Exception {
        call("/api/v1/sms/aliSend", null, "mobile", phone, "event", "register");
        JsonObject user = call("/api/v1/user/register", null, "mobile", phone, "password", "abc123",
                "captcha", server.lastCode(phone, "register"));
        return user.getAsJsonObject("data").get("token").getAsString();
    }

    protected JsonObject call(String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        if (token != null) {
            conn.setRequestProperty("token", token);
        }
        conn.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = conn.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A file that the server stand-in stored, by the address that it answered. */
    protected byte[] fetch(String address) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + address.substring("https://oss.forum.example".length())).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * The test-only paid switch: WeChat and Alipay answer paid (set before the app pays), then, once the app has
     * made its order, the pay service tells the server stand-in that it is paid; once the app has its order, WeChat and
     * Alipay answer a second of its clock later (Alipay from its own thread: wait for the outcome with the clock going on).
     */
    protected void payTheOrder() throws Exception {
        waitFor(() -> server.lastOrder() != null);
        call("/notify/pay", null, "orderNo", server.lastOrder());
        waitFor(this::answered);
        host.settle(1500);
    }

    /** Waits until the screen is on top and the requests that it made have answered, as a user waits for a screen to load. */
    protected void loaded(Class<? extends Activity> screen) {
        host.top(screen);
        waitFor(this::answered);
    }

    /** No request of the top screen is in flight. */
    private boolean answered() {
        try {
            Field requests = CallServer.class.getDeclaredField("requests");
            requests.setAccessible(true);
            return ((List<?>) requests.get(CallServer.getRequestInstance())).stream()
                    .noneMatch(r -> ((NoHttpRequestImpl) r).getSign() == host.top());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the app in as that member, as the login screen does with the server's answer. */
    protected void signIn(String phone) throws Exception {
        JsonObject data = call("/api/v1/user/login", null, "mobile", phone, "password", "abc123").getAsJsonObject("data");
        AccountManger.getInstance().setUserToken(data.get("token").getAsString());
        AccountManger.getInstance().setUserInfo(new Gson().fromJson(data.get("userVo"), UserInfo.class));
        CommonConfig.setHeaders();
    }
}
