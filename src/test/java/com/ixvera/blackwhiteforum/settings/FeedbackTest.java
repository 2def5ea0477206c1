/*
 * Drives the feedback and report screens against the test server, starting from the signed-in
 * settings screen that SettingsTest opens. The helpers put a picture where the image picker looks,
 * have a second member publish a post through the API, and open the report screen with a type and
 * a target id. Each test first checks the toasts for missing input. It then submits and checks
 * either where the entry shows up or which screen comes next.
 */
package com.ixvera.blackwhiteforum.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.blackwhiteforum.mine.CertificationSuccessfulActivity;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class FeedbackTest extends SettingsTest {
    /**
     * The success toast that a post report waits for after submitting.
     */
    private static final String REPORTED = "举报成功，我们将在24小时内完成处理";

    /** A picture on the device, where the gallery finds it. */
    private static void aPictureOnTheDevice() throws Exception {
        // The app's external Pictures folder is where the pickers in these tests find a file;
        // mkdirs covers the case where the folder does not exist yet.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The file holds 4096 zero bytes; the tests only count what the pickers select and never
        // read the file back.
        Files.write(new File(dir, "shot.png").toPath(), new byte[4096]);
    }

    /** Another member's post; answers its id. */
    private String aPost() throws Exception {
        // A second phone number, so the post belongs to someone other than the member who reports
        // it.
        String other = member("13800000002");
        // The release answer's data field is taken as the new post's id, which becomes the
        // report's target.
        return call("/api/v1/invitation/release", other, "typeId", "1", "title", "帖子", "content", "内容").get("data").getAsString();
    }

    /**
     * Opens the report screen directly by intent, with its type and target id as extras, instead
     * of through a menu.
     */
    private ReoprtActivity reportScreen(SettingActivity from, int type, String id) {
        from.startActivity(new Intent(from, ReoprtActivity.class).putExtra("type", type).putExtra("id", id));
        ReoprtActivity report = host.top(ReoprtActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rlv_type);
        // Five reason rows mean the reasons have loaded, so a caller can tap a row right away.
        waitFor(() -> reasons.getChildCount() == 5);
        return report;
    }

    @Test
    public void feedbackWithAPictureIsFoundInTheRecords() throws Exception {
        aPictureOnTheDevice();
        tap(settings(), R.id.tv_feed_back);
        tapText(host.top(HelperCenterActivity.class), "意见反馈");
        FeedBackActivity feedback = host.top(FeedBackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.rlv_type);
        // Three type rows mean the feedback types have loaded.
        waitFor(() -> types.getChildCount() == 3);
        // With no content typed, submitting only shows the content-required toast and stays on the
        // screen.
        tap(feedback, R.id.tv_submit);
        assertEquals("请输入反馈内容", toast());

        // The second type row; the records screen later has to show this row's label.
        tap(types.getChildAt(1));
        type(feedback, R.id.edt_content, "希望增加夜间模式");
        CustomSelectImageView pictures = feedback.findViewById(R.id.iv_select);
        // The last child of the picture grid is its add cell; tapping it picks the device picture,
        // and getData then holds one entry.
        tap(pictures.getChildAt(pictures.getChildCount() - 1));
        waitFor(() -> pictures.getData().size() == 1);
        tap(feedback, R.id.tv_submit);
        waitForToast("反馈成功");

        // After success the help centre is on top again, so feedback is reopened to reach its
        // records through the right title.
        tapText(host.top(HelperCenterActivity.class), "意见反馈");
        tap(host.top(FeedBackActivity.class), R.id.right_title);
        FeedbackRecordActicity records = host.top(FeedbackRecordActicity.class);
        // The record has to show both the chosen type label and the typed content before its row
        // is inspected.
        waitFor(() -> host.screen().contains("反馈类型：问题反馈") && host.screen().contains("希望增加夜间模式"));
        RecyclerView rows = records.findViewById(R.id.rv_content);
        // A visible image grid in the first row shows that the picture was uploaded and came back
        // with the record.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.ngv_view).getVisibility());
    }

    @Test
    public void reportAPostWithAReasonAndAPicture() throws Exception {
        aPictureOnTheDevice();
        String post = aPost();
        // Type 2 is used here with a post id.
        ReoprtActivity report = reportScreen(settings(), 2, post);
        tap(((RecyclerView) report.findViewById(R.id.rlv_type)).getChildAt(2));
        type(report, R.id.edt_content, "骚扰他人");
        RecyclerView photos = report.findViewById(R.id.recyclerView);
        // The first child of the photo list opens a dialog; choosing the picture option adds the
        // device picture, so the list grows from one child to two.
        tap(photos.getChildAt(0));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择图片");
        waitFor(() -> photos.getChildCount() == 2);
        tap(report, R.id.tv_submit);
        waitForToast(REPORTED);
        // After a successful report, settings has to be back on top.
        host.top(SettingActivity.class);
    }

    @Test
    public void reportAUserAsTheirPagesMenuDoes() throws Exception {
        String other = member("13800000002");
        // The other member's user id, read from their profile data, is the report target.
        String id = call("/api/v1/userExtend/getUserMessage", other).getAsJsonObject("data").get("id").getAsString();
        // Only signs the reporter in and opens settings; the route below does the navigation.
        settings();
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        extras.putString("id", id);
        // The ARouter route with type 1 and a user id opens FeedBackActivity in its report form,
        // which lists five reasons instead of three types.
        ARouter.getInstance().build("/settings/feed_back").with(extras).navigation();
        FeedBackActivity report = host.top(FeedBackActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rlv_type);
        waitFor(() -> reasons.getChildCount() == 5);
        type(report, R.id.edt_content, "冒充他人");
        tap(report, R.id.tv_submit);
        // A user report ends on CertificationSuccessfulActivity, whose text includes the report
        // success message.
        host.top(CertificationSuccessfulActivity.class);
        assertTrue(host.screen().contains("举报成功"));
    }

    @Test
    public void aReportNeedsItsContentAndAPostThatExists() throws Exception {
        // Post id 999 has not been created by this test, so the server has no such post.
        ReoprtActivity report = reportScreen(settings(), 2, "999");
        tap(report, R.id.tv_submit);
        assertEquals("请输入举报内容", toast());
        type(report, R.id.edt_content, "违规内容");
        tap(report, R.id.tv_submit);
        // All local checks pass and the server refuses the missing post; the screen stays on top
        // so the member can change the report.
        waitForToast("帖子不存在");
        assertTrue(host.top() == report);
    }
}
