package com.ixvera.blackwhiteforum;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.blackwhiteforum.dialog.UserTreatyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The start: the forum server stand-in on 127.0.0.1, another member's two posts on it, then the app
 * launched from its icon; each screen it reaches is printed. Run by the README's start command only.
 */
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        String token = member("13800000001");
        call("/api/v1/invitation/release", token, "typeId", "1", "title", "欢迎来到黑白论坛", "content", "第一篇帖子");
        call("/api/v1/invitation/release", token, "typeId", "1", "title", "今天的讨论", "content", "说说你的看法");

        host.launch(SplashActivity.class);
        print();
        UserTreatyDialog agreement = (UserTreatyDialog) ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.ll_check_agreement).performClick();
        agreement.findViewById(R.id.tv_garee).performClick();
        host.top(WelComeGuidActivity.class);
        print();
        host.top().findViewById(R.id.tv_skip).performClick();
        host.settle(0);
        host.top(MainActivity.class);
        host.waitFor(() -> host.screen().contains("今天的讨论"), 10000);
        print();
    }

    private void print() {
        System.out.println("== " + host.screen());
    }

    /** A member registered on the server stand-in by its own HTTP paths; answers the token. */
    private String member(String phone) throws Exception {
        call("/api/v1/sms/aliSend", null, "mobile", phone, "event", "register");
        JsonObject user = call("/api/v1/user/register", null, "mobile", phone, "password", "abc123",
                "captcha", server.lastCode(phone, "register"));
        return user.getAsJsonObject("data").get("token").getAsString();
    }

    private JsonObject call(String path, String token, String... form) throws Exception {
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
}
