/*
 * Tests SelectLocationActivity, the place picker, both as reached from the post-publishing screen
 * and as opened directly by its route. It checks the places listed around the map centre, keyword
 * search, paging with load-more, moving the map, and the prompts for location permission and for
 * location being switched off. places reads the titles straight from the adapter's data, not from
 * the views on screen. The first test goes on to publish a post and reads it back from the server
 * to confirm that the chosen place, city, district and latitude were sent. openPublishing needs a
 * token from member(PHONE); it certifies that member and runs the answer calls before signing in.
 */
package com.ixvera.blackwhiteforum.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.ServerTest;
import com.ixvera.blackwhiteforum.article.release.PushArticleActivity;
import com.ixvera.blackwhiteforum.base.utils.CacheUtil;
import com.ixvera.blackwhiteforum.map.adapter.SelectLocationAdapter;
import com.ixvera.blackwhiteforum.map.bean.SelectLocationBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

public class SelectLocationTest extends ServerTest {
    private static final String PHONE = "13800000013";

    @Test
    public void aPlaceFoundBySearchingGoesOutWithThePublishedPost() throws Exception {
        String token = member(PHONE);
        PushArticleActivity push = openPublishing(token);
        tap(push.findViewById(R.id.ll_location));
        // Before asking for location permission, the publishing screen shows a dialog that
        // explains why it needs it.
        assertTrue(host.screen().contains("发布帖子需要获取位置信息,使用定位权限,是否允许?"));
        // The permissions are granted before the dialog is accepted, so the system request that
        // follows succeeds and the picker opens.
        grantLocation();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        SelectLocationActivity select = host.top(SelectLocationActivity.class);
        // Eight places around the starting centre are listed once the search around it returns.
        host.settle(500);
        assertEquals(List.of("天安门", "劳动人民文化宫", "天安门广场", "中山公园", "中国国家博物馆", "人民大会堂", "故宫博物院", "国家大剧院"),
                places(select));

        search(select, "公园");
        assertEquals(List.of("中山公园", "景山公园", "北海公园"), places(select));
        search(select, "机场");
        // A keyword with no results leaves the list empty and shows the no-more-data footer.
        assertEquals(List.of(), places(select));
        assertTrue(host.screen().contains("没有更多数据了"));
        search(select, "故宫");
        // The first row of the "故宫" results is chosen, which closes the picker and puts its title
        // on the publishing screen.
        tap(list(select).getChildAt(0));

        host.top(PushArticleActivity.class);
        assertEquals("故宫博物院", ((TextView) push.findViewById(R.id.tv_add_location)).getText().toString());
        publish(push);
        // The post is created through the app's own request, so the test polls the server's list
        // until it appears.
        waitFor(() -> !posts(token).isEmpty());
        JsonObject post = posts(token).get(0);
        assertEquals("故宫博物院", post.get("address").getAsString());
        // City and district come back as separate fields, and together they must read 北京市东城区.
        assertEquals("北京市东城区", post.get("cityName").getAsString() + post.get("areaName").getAsString());
        // The latitude is sent as a string, and it must match the chosen place's value.
        assertEquals("39.9163", post.get("addressLat").getAsString());
    }

    @Test
    public void refusedLocationOpensNoPicker() throws Exception {
        PushArticleActivity push = openPublishing(member(PHONE));
        tap(push.findViewById(R.id.ll_location));
        // The first prompt is refused with btn_left.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_left));
        tap(push.findViewById(R.id.ll_location));
        // No permission was ever granted in this test, so even accepting the second prompt leaves
        // PushArticleActivity on top and opens no picker.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        host.settle(500);
        assertSame(push, host.top());
    }

    @Test
    public void withLocationOffThePickerAsksForItAndListsThePlacesOnceItIsOn() {
        grantLocation();
        ShadowLocationManager device = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        // With both the GPS and network providers off, the picker treats location as switched off.
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        SelectLocationActivity select = openPicker();
        assertEquals("系统检测到未开启GPS定位服务", ShadowToast.getTextOfLatestToast());
        // The picker starts the system location settings for a result, and its request code is
        // kept so that the return can be faked below.
        ShadowActivity.IntentForResult settings = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(List.of(), places(select));

        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only GPS is turned back on, and the result is RESULT_CANCELED, yet returning from
        // settings is enough for the picker to load the eight nearby places.
        shadowOf(select).callOnActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null);
        host.settle(500);
        assertEquals(8, places(select).size());
    }

    @Test
    public void loadMoreAddsTheNextPageUntilThereIsNoMore() {
        SelectLocationActivity select = openPicker();
        // "街" matches more places than fit on one page, so the first search fills a full page of
        // 10.
        search(select, "街");
        assertEquals(10, places(select).size());
        SmartRefreshLayout refresh = select.findViewById(R.id.srl_refresh);
        refresh.autoLoadMore();
        host.settle(500);
        // The first load-more adds the next page, and its first place is the eleventh row.
        assertEquals("北海公园", places(select).get(10));
        refresh.autoLoadMore();
        host.settle(500);
        // The second load-more adds nothing: the list stays at 11 and the no-more-data footer
        // shows.
        assertEquals(11, places(select).size());
        assertTrue(host.screen().contains("没有更多数据了"));
    }

    @Test
    public void movingTheMapDropsTheKeywordAndListsThePlacesAroundTheNewCentre() {
        grantLocation();
        SelectLocationActivity select = openPicker();
        search(select, "公园");
        ((MapView) select.findViewById(R.id.mv_map)).getMap().animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(39.9254, 116.3967), 15, 0, 0)));
        // Moving the camera makes the picker search around the new centre, which clears the
        // keyword and replaces the "公园" results.
        host.settle(500);
        assertEquals("", ((EditText) select.findViewById(R.id.et_input)).getText().toString());
        assertEquals(List.of("景山公园"), places(select));
    }

    /** The picker as the publishing screen's route opens it. */
    private SelectLocationActivity openPicker() {
        ARouter.getInstance().build("/map/select").navigation();
        SelectLocationActivity select = host.top(SelectLocationActivity.class);
        host.settle(500);
        return select;
    }

    /** A certified member who passed the test opens publishing from the main screen's post button. */
    private PushArticleActivity openPublishing(String token) throws Exception {
        // The same status is saved as in the login tests, before MainActivity is launched.
        new CacheUtil().saveUserStatus(1);
        server.certify(PHONE);
        // The answer calls are made with the member's token before signIn, so the server already
        // holds that member's state when the app signs in.
        call("/api/v1/issue/startAnswer", token);
        call("/api/v1/issue/submitAnswer", token);
        signIn(PHONE);
        host.launch(MainActivity.class);
        // Tapping ll_live_tab on the main screen opens PushArticleActivity for this member.
        tap(host.top().findViewById(R.id.ll_live_tab));
        return host.top(PushArticleActivity.class);
    }

    private static void grantLocation() {
        // The permissions are granted on the application's shadow, so they hold for every activity
        // the test opens afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void search(SelectLocationActivity select, String keyword) {
        ((EditText) select.findViewById(R.id.et_input)).setText(keyword);
        tap(select.findViewById(R.id.tv_search));
        // Each search settles for 500 ms, so the results are in the adapter when the caller reads
        // them.
        host.settle(500);
    }

    private static RecyclerView list(SelectLocationActivity select) {
        return select.findViewById(R.id.rv_content);
    }

    private static List<String> places(SelectLocationActivity select) {
        // The titles come from the adapter's data in list order, so rows that are not laid out are
        // counted too.
        return ((SelectLocationAdapter) list(select).getAdapter()).getData().stream()
                .map(SelectLocationBean::getPoiItem).map(p -> p.getTitle()).collect(Collectors.toList());
    }

    /** Text, one image from the device, the first type and grade, then 发布. */
    private void publish(PushArticleActivity push) throws Exception {
        File pictures = push.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "a.png"))) {
            Bitmap image = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
            for (int i = 0; i < 32 * 32; i++) {
                // Each pixel is set from its index: pixel i lies at column i % 32 and row i / 32,
                // so i = 33 is column 1, row 1. The index times 40503 gives each of the 1024
                // pixels its own value.
                image.setPixel(i % 32, i / 32, i * 40503);
            }
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera and storage permissions are granted before the image button is tapped, so
        // choosing an image from the device goes ahead without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ((EditText) push.findViewById(R.id.et_title)).setText("故宫一日");
        tap(push.findViewById(R.id.iv_select_img));
        host.settle(200);
        for (int picker : new int[]{R.id.tv_classify_value, R.id.tv_level_value}) {
            tap(push.findViewById(picker));
            host.settle(0);
            // Each picker opens a dialog, and tv_confirm accepts the value it shows.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
            host.settle(0);
        }
        tap(push.findViewById(R.id.tv_submit));
    }

    /**
     * Checked exceptions from call are turned into an AssertionError, so posts can be used inside
     * a waitFor lambda.
     */
    private List<JsonObject> posts(String token) {
        try {
            return call("/api/v1/invitation/list", token).getAsJsonObject("data").getAsJsonArray("rows").asList().stream()
                    .map(e -> e.getAsJsonObject()).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
