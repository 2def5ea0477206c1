package com.ixvera.blackwhiteforum;

import com.ixvera.blackwhiteforum.dialog.UserTreatyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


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
        tap(agreement.findViewById(R.id.ll_check_agreement));
        tap(agreement.findViewById(R.id.tv_garee));
        host.top(WelComeGuidActivity.class);
        print();
        tap(host.top().findViewById(R.id.tv_skip));
        host.settle(0);
        host.top(MainActivity.class);
        host.waitFor(() -> host.screen().contains("今天的讨论"), 10000);
        print();
    }

    private void print() {
        System.out.println("== " + host.screen());
    }
}
