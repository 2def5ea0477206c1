/*
 * Takes a new user through sign-up from the login screen to the main screen. The user registers
 * with an SMS code, then sets an avatar and a nickname on ImproveInformationActivity, then must
 * pick at least one interest tag before going on. The avatar comes from a PNG written into the
 * app's external pictures folder before the photo option is chosen. At the end the test reads the
 * profile back from the server to check the nickname, the uploaded avatar bytes and the stored tag
 * ids. tapTag finds a tag by its label among the list's children.
 */
package com.ixvera.blackwhiteforum.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class RegisterTest extends AccountTest {
    /**
     * The bytes are decoded once, and the same array is written for the avatar upload and later
     * compared with what the avatar URL serves.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT);

    @Test
    public void registerThenNameAvatarAndInterestsThenTheMainScreen() throws Exception {
        LoginActivity login = (LoginActivity) host.launch(LoginActivity.class);
        tap(login, R.id.tv_regist);
        RegisterActivity register = host.top(RegisterActivity.class);
        type(register, R.id.edt_phone, PHONE);
        tap(register, R.id.tv_login_get_code);
        // The code request shows this toast, and the button then shows a countdown and is disabled
        // until it ends.
        waitForToast("验证码已发送");
        TextView getCode = register.findViewById(R.id.tv_login_get_code);
        assertEquals("60s后重新获取", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        // The server keeps the sent code under the "register" purpose.
        type(register, R.id.edt_code, server.lastCode(PHONE, "register"));
        type(register, R.id.edt_password, PASSWORD);
        // Register needs the agreement box ticked, just as login does.
        tap(register, R.id.iv_agree_check);
        tap(register, R.id.tv_register);
        waitForToast("注册成功");

        ImproveInformationActivity info = host.top(ImproveInformationActivity.class);
        File pictures = info.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file is written before the photo option is tapped, so it already exists when the
        // picker looks for images.
        Files.write(new File(pictures, "me.png").toPath(), PNG);
        tap(info, R.id.iv_user);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo));
        Dialog storage = ShadowDialog.getLatestDialog();
        // Choosing a photo first shows a dialog about storage permission; btn_right is the button
        // that goes on with the request.
        assertTrue(((TextView) storage.findViewById(R.id.txt_title)).getText().toString().contains("存储权限"));
        tap(storage.findViewById(R.id.btn_right));
        host.settle(0);
        type(info, R.id.et_name, "小白");
        tap(info, R.id.tv_complete);

        InterestTagsActivity tags = host.top(InterestTagsActivity.class);
        TextView selected = tags.findViewById(R.id.tv_select);
        // The tag list loads from the server, so the test waits for the counter to show zero of
        // six selected.
        waitFor(() -> "已选择标签(0/6)".equals(selected.getText().toString()));
        tap(tags, R.id.tv_home);
        // With no tag chosen, the home button only shows a toast and stays on this screen.
        assertEquals("请选择兴趣标签", toast());
        tapTag(tags, "美食");
        tapTag(tags, "电影");
        // Each tapped tag raises the counter by one: two tags give 2/6.
        assertEquals("已选择标签(2/6)", selected.getText().toString());
        tap(tags, R.id.tv_home);

        host.top(MainActivity.class);
        assertLoggedInAs(PHONE);
        String token = AccountManger.getInstance().getUserToken();
        JsonObject me = call("/api/v1/userExtend/getUserMessage", token).getAsJsonObject("data");
        assertEquals("小白", me.get("nickName").getAsString());
        String avatar = me.get("avatar").getAsString();
        // The avatar field must hold the address of the uploaded object, and fetching it must give
        // back the exact PNG bytes.
        assertTrue(avatar, avatar.startsWith("https://oss.forum.example/upload/"));
        assertArrayEquals(PNG, fetch(avatar));
        // The two tapped tags, 美食 and 电影, are stored on the server as the id list "1,3".
        assertEquals("1,3", call("/api/v1/userExtend/getUserExtend", token).getAsJsonObject("data").get("interestTag").getAsString());
    }

    /** Taps the tag that shows the name. */
    private static void tapTag(InterestTagsActivity tags, String name) {
        // Only the children the RecyclerView has laid out are searched, so a tag outside them
        // would end in the AssertionError below.
        ViewGroup list = tags.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tv_tags)).getText().toString())) {
                tap(item);
                return;
            }
        }
        throw new AssertionError("no tag " + name);
    }
}
