/*
 * Lets the user pick a place on an AMap map and returns it to the caller as a SelectLocationModel
 * extra under "poiItem" with RESULT_OK. After the location permission is granted and location
 * services are found on, a one-shot location fix centres the camera and starts a 1 km nearby POI
 * search around it. When a camera move the user caused finishes, the keyword is cleared and the
 * map centre is reverse-geocoded; that result sets the city and the search centre and runs a new
 * nearby search. Typed keywords instead search by name within the current city, and load-more
 * pages through whichever search is current. The fields keyWord, currentPage, cityCode,
 * searchLatLng and fromAuto carry this state between the asynchronous callbacks.
 */
package com.ixvera.blackwhiteforum.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.bean.SelectLocationModel;
import com.ixvera.blackwhiteforum.map.adapter.SelectLocationAdapter;
import com.ixvera.blackwhiteforum.map.bean.SelectLocationBean;
import com.ixvera.blackwhiteforum.map.databinding.ActivitySelectLocationBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the POI and geocode listener interfaces, so search results come back on onPoiSearched
 * and reverse-geocode results come back on onRegeocodeSearched.
 */
public class SelectLocationActivity extends BaseActivity<ActivitySelectLocationBinding> implements PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {


    private SelectLocationAdapter locationAdapter;
    /**
     * One-based page number sent with each POI query. New searches reset it to 1, and load-more
     * increments it. onPoiSearched compares it with 1 to decide whether to replace the list or
     * append to it.
     */
    private int currentPage = 1;

    /**
     * 定位
     **/
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Last successful location fix, null until the first one arrives. When the keyword is empty
     * and no centre is passed, search() returns without querying while this is still null.
     */
    private AMapLocation mAmapLocation;
    private AMapLocationListener mLocationListener;
    // 搜索城市
    private String cityCode = "";
    private AMap aMap;
    private GeocodeSearch geocodeSearch;

    private UiSettings mUiSettings;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_location;
    }

    private String keyWord = "";
    /**
     * Set right after the first page of results starts a camera animation, so that the next
     * camera-finish callback skips its reverse geocode and does not start another search; that
     * callback then clears the flag.
     */
    private boolean fromAuto = false;
    // Centre of the current nearby search; null means the last device fix.
    private LatLng searchLatLng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate before getMap() is used, and the other lifecycle
        // overrides below keep forwarding each event to it.
        binding.mvMap.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = binding.mvMap.getMap();
            int select = SPUtils.getInstance().getInt("isChinese", -1);

        }
        // initMap dereferences aMap, so it has to run after the map has been fetched above.
        initMap();
        // Location is only started once fine location is granted and at least one location
        // provider is on; otherwise the user is sent to the system settings.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        //判断位置服务的开关
                        if (isLocServiceEnable(SelectLocationActivity.this)) {

                            initLocation();
                            mLocationClient.startLocation();//启动定位监听
                        } else {
                            //位置服务没开启
                            toast("系统检测到未开启GPS定位服务");
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The user's return from the location settings screen is handled by
                            // the 1315 branch of onActivityResult.
                            startActivityForResult(intent, 1315);//GPS开启返回码
                        }


                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(SelectLocationActivity.this, permissions);
                        }
                    }
                });


        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored, and the current list stays as it is.
                if (!TextUtils.isEmpty(binding.etInput.getText().toString())) {
                    keyWord = binding.etInput.getText().toString();
                    currentPage = 1;
                    search();
                }
            }
        });


    }

    /**
     * Passing null makes a nearby search centre on the last device fix.
     */
    private void search() {
        search(null);
    }

    /**
     * Builds a ten-per-page query for the current page. Only when keyWord is empty does it add a
     * 1000 m circular bound around latLng, or around the last fix when latLng is null. A keyword
     * search has no bound and is limited only by cityCode. For example, an empty keyword, a null
     * latLng and no fix yet means it returns and no request is sent.
     */
    private void search(LatLng latLng) {
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityCode);
        query.setPageSize(10);
        query.setPageNum(currentPage);
        try {
            PoiSearch poisearch = new PoiSearch(this, query);

            poisearch.setOnPoiSearchListener(this);
            if (TextUtils.isEmpty(keyWord)) {
                LatLonPoint latLonPoint = null;
                if (latLng != null) {
                    latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                } else {
                    if (mAmapLocation == null) {
                        return;
                    }
                    latLonPoint = new LatLonPoint(mAmapLocation.getLatitude(), mAmapLocation.getLongitude());
                }
                poisearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000));
            }
            // The request is asynchronous, and its results arrive in onPoiSearched. An
            // AMapException from the constructor is dropped, so no request is made.
            poisearch.searchPOIAsyn();
        } catch (AMapException e) {
        }
    }

    /**
     * Builds a fresh listener and client on each call. Any previous client is destroyed first, so
     * repeat calls from the permission callback and onActivityResult do not leave two clients
     * delivering fixes.
     */
    private void initLocation() {
        //声明定位回调监听器
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        String locationDetail = amapLocation.getLocationDetail();
                        //解析定位结果，
                        mAmapLocation = amapLocation;
                        int locationType = amapLocation.getLocationType();
                        double latitude = amapLocation.getLatitude();
                        double longitude = amapLocation.getLongitude();
                        float accuracy = amapLocation.getAccuracy();
                        String address = amapLocation.getAddress();
                        String country = amapLocation.getCountry();
                        String province = amapLocation.getProvince();
                        String city = amapLocation.getCity();
                        String district = amapLocation.getDistrict();
                        String street = amapLocation.getStreet();
                        String streetNumber = amapLocation.getStreetNum();
                        String cityCode = amapLocation.getCityCode();
                        String adCode = amapLocation.getAdCode();
                        String aoiName = amapLocation.getAoiName();
                        String buildingId = amapLocation.getBuildingId();
                        String floor = amapLocation.getFloor();
                        int gpsAccuracyStatus = amapLocation.getGpsAccuracyStatus();
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                        Date date = new Date(amapLocation.getTime());
                        df.format(date);

                        // Centres on the fix at zoom 15 with no rotation or tilt.
                        CameraUpdate mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition.
                                Builder().target(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()))
                                .zoom(15).bearing(0).tilt(0).build());
                        // fromAuto is not set here, so the camera-finish callback treats this move
                        // like a user drag.
                        aMap.animateCamera(mUpdata);

                        // Stopping after the first fix lets the locate icon start a new single fix
                        // later.
                        mLocationClient.stopLocation();
                        currentPage = 1;
                        // The city from the fix becomes the city limit for keyword searches.
                        SelectLocationActivity.this.cityCode = mAmapLocation.getCity();
                        locationAdapter.setMyLatLng(new LatLng(mAmapLocation.getLatitude(),
                                mAmapLocation.getLongitude()));
                        // Clearing the centre makes load-more pages of this search page around the
                        // fix as well.
                        searchLatLng = null;
                        search();

                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        // A failed fix only shows a toast; the list and the camera stay as they
                        // are.
                        toast("定位失败");
                    }
                }
            }
        };

        //初始化定位
        try {
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            // Uses the application context, so the client is not tied to this activity's context.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);

            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();

            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // 设置定位方式可以选择  单次定位 多次定位
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            //设置网络请求超时时间
            mLocationOption.setHttpTimeOut(20000);

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            Log.e("api2", "Exception: " + e.getMessage());
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.choose_your_location));
        // Reports privacy notice shown and agreed to the AMap SDK, which requires this before
        // location and search clients are used.
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        // The adapter is created here; the location and POI callbacks later read and replace its
        // data.
        binding.rvContent.setAdapter(locationAdapter = new SelectLocationAdapter());
        binding.rvContent.setItemAnimator(null);

        // Pull-to-refresh is off, so the layout is used only for loading further pages.
        binding.srlRefresh.setEnableRefresh(false);

        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads the next page of whichever search is current, keyword or nearby, because
                // search() reads keyWord and currentPage from the fields and the nearby centre
                // from searchLatLng.
                currentPage++;
                search(searchLatLng);

            }
        });
        // The keyboard's search action runs the same new keyword search as the search button.
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (!TextUtils.isEmpty(binding.etInput.getText().toString())) {
                        keyWord = binding.etInput.getText().toString();
                        currentPage = 1;
                        search();
                    }
                }

                // Returning false leaves the editor's default handling in place.
                return false;
            }
        });

        // Marks only the tapped row as selected. If that row has a PoiItem, its coordinates and
        // area names are returned as the activity result and the screen closes.
        locationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();

                for (SelectLocationBean bean : locationAdapter.getData()) {
                    bean.setSelect(false);
                }
                locationAdapter.getData().get(position).setSelect(true);

                PoiItem poiItem = locationAdapter.getData().get(position).getPoiItem();
                locationAdapter.notifyDataSetChanged();
                if (poiItem != null) {
                    String province = poiItem.getProvinceName();
                    String city = poiItem.getCityName();
                    String holmes = poiItem.getAdName();
                    String snippet = poiItem.getSnippet();
                    String title = poiItem.getTitle();

                    SelectLocationModel selectLocationModel = new SelectLocationModel();
                    // Coordinates go into the result as decimal strings, not numbers.
                    selectLocationModel.setAddressLat(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                    selectLocationModel.setAddressLng(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                    selectLocationModel.setAreaName(poiItem.getAdName());
                    selectLocationModel.setProvinceName(poiItem.getProvinceName());
                    selectLocationModel.setCityName(poiItem.getCityName());
                    selectLocationModel.setAddress(poiItem.getTitle());
                    intent.putExtra("poiItem", selectLocationModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                // Pans to the tapped place while keeping the current zoom level.
                LatLonPoint latLonPoint = locationAdapter.getData().get(position).getPoiItem().getLatLonPoint();
                CameraUpdate mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition.
                        Builder().target(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                        .zoom(aMap.getCameraPosition().zoom).bearing(0).tilt(0).build());
                aMap.animateCamera(mUpdata);

            }
        });

        binding.ivLoacation.setOnClickListener(this);
        binding.etInput.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        // The locate icon starts a new single fix, the input field opens the keyboard, and
        // right_title confirms the selected row.
        if (view.getId() == R.id.iv_loacation) {
            // 未授权时定位客户端尚未创建
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        } else if (view.getId() == R.id.et_input) {
            KeyboardUtils.showSoftInput(binding.etInput);
        } else if (view.getId() == R.id.right_title) {
            Intent intent = new Intent();
            PoiItem poiItem = null;

            // Item clicks clear every other row, so normally at most one row is selected; if
            // several were, the last one wins.
            for (SelectLocationBean bean : locationAdapter.getData()) {
                if (bean.isSelect()) {
                    poiItem = bean.getPoiItem();
                }
            }
            // With nothing selected, confirming does nothing and the screen stays open.
            if (poiItem != null) {
                String province = poiItem.getProvinceName();
                String city = poiItem.getCityName();
                String holmes = poiItem.getAdName();
                String snippet = poiItem.getSnippet();
                String title = poiItem.getTitle();

                SelectLocationModel selectLocationModel = new SelectLocationModel();
                selectLocationModel.setAddressLat(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                selectLocationModel.setAddressLng(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                selectLocationModel.setAreaName(poiItem.getAdName());
                selectLocationModel.setProvinceName(poiItem.getProvinceName());
                selectLocationModel.setCityName(poiItem.getCityName());
                selectLocationModel.setAddress(poiItem.getTitle());
                intent.putExtra("poiItem", selectLocationModel);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    private void initMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);

        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // The map's own my-location layer and button are off; the position comes only from the
        // separate AMapLocationClient.
        aMap.setMyLocationEnabled(false);



        if (aMap != null) {
            mUiSettings = aMap.getUiSettings();

            mUiSettings.setZoomControlsEnabled(false);
        }


        // Only the finish event is handled, so a drag triggers one reverse geocode when it stops,
        // not one per frame.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A move the user caused starts a new nearby search. It clears the keyword so the
                // next query is bounded by distance, resets to page 1, empties the input, and
                // reverse-geocodes the new centre.
                if (!fromAuto) {
                    keyWord = "";
                    currentPage = 1;
                    binding.etInput.setText("");
                    getAddressByLatlng(cameraPosition.target);
                }
                // The flag is consumed by a single finish event, whether or not it was set.
                fromAuto = false;
            }
        });

        // If construction throws, geocodeSearch stays null and no reverse geocode can run.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
        }
    }

    /**
     * 响应逆地理编码
     */
    private void getAddressByLatlng(LatLng latLng) {

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Asks for the address within 500 m of the point, in AMap's own coordinate system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二个参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (binding.mvMap != null) {
            binding.mvMap.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        if (binding.mvMap != null) {
            binding.mvMap.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        if (binding.mvMap != null) {
            binding.mvMap.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        if (binding.mvMap != null) {
            binding.mvMap.onSaveInstanceState(outState);
        }
    }

    /**
     * The result code is not checked; only the list contents are used. A non-empty result is
     * wrapped row by row. Page 1 replaces the list with its first row selected, and later pages
     * are appended. An empty result clears the list only on page 1, and always marks that there
     * are no more pages. For example, an empty page 2 keeps the rows already shown and shows the
     * no-more-data footer.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        KeyboardUtils.hideSoftInput(this);
        if (poiResult != null && poiResult.getPois() != null && !poiResult.getPois().isEmpty()) {
            List<SelectLocationBean> poiList = new ArrayList<>();
            for (PoiItem poiItem : poiResult.getPois()) {
                SelectLocationBean selectModel = new SelectLocationBean();
                selectModel.setPoiItem(poiItem);
                poiList.add(selectModel);
            }
            if (currentPage == 1) {
                if (poiList.size() > 0) {
                    poiList.get(0).setSelect(true);
                    // Posted rather than run now because it reads the adapter's first row, which
                    // addNewData below replaces later in this method; the posted code runs after
                    // that.
                    binding.rvContent.post(new Runnable() {
                        @Override
                        public void run() {

                            LatLonPoint latLonPoint = locationAdapter.getData().get(0).getPoiItem().getLatLonPoint();
                            CameraUpdate mUpdata = CameraUpdateFactory.newCameraPosition(new CameraPosition.
                                    Builder().target(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                                    .zoom(aMap.getCameraPosition().zoom).bearing(0).tilt(0).build());
                            aMap.animateCamera(mUpdata);
                            fromAuto = true;

                        }
                    });

                    poiList.get(0).setSelect(true);

                }

                // Replaces the adapter data, so selections from earlier searches are dropped.
                locationAdapter.addNewData(poiList);
            } else {
                locationAdapter.addData(poiList);
            }
            locationAdapter.notifyDataSetChanged();
            // Ends the load-more spinner and keeps load-more enabled for the next page.
            binding.srlRefresh.finishLoadMore();
        } else {
            // A new search with no hits empties the list instead of leaving stale rows.
            if (currentPage == 1) {
                locationAdapter.getData().clear();
                locationAdapter.notifyDataSetChanged();
            }
            binding.srlRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * The result code is ignored; only a non-null address is used.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // 逆地理编码失败时结果为空
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // The reverse-geocoded city becomes the city limit for later keyword searches.
        cityCode = regeocodeResult.getRegeocodeAddress().getCity();
        // The centre is the point that was queried, which is the map centre, not the resolved
        // address. Keeping it in searchLatLng makes load-more page around the same point.
        searchLatLng = new LatLng(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude(),
                regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
        // currentPage was already reset to 1 and keyWord cleared in onCameraChangeFinish, so this
        // is a first-page nearby search.
        search(searchLatLng);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the location settings screen: location starts only if a provider is now on,
        // and otherwise nothing happens.
        if (requestCode == 1315) {
            if (isLocServiceEnable(this)) {

                initLocation();
                mLocationClient.startLocation();//启动定位监听
            }
        } else if (requestCode == 1025) {
            // Re-checks the permission, then follows the same service check and settings redirect
            // as the permission callback in onCreate.
            if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {

                if (isLocServiceEnable(this)) {

                    initLocation();
                    mLocationClient.startLocation();//启动定位监听
                } else {
                    //位置服务没开启
                    toast("系统检测到未开启GPS定位服务");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1315);//GPS开启返回码
                }

            } else {
                toast("需要定位权限才能正常使用");
            }
        }
    }

    /**
     * Reports whether GPS or network location is on. For example, GPS off and network on returns
     * true.
     */
    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        return gps || network;

    }
}
