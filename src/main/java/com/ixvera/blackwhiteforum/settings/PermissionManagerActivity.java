/*
 * Lists three permission groups (location, camera and storage) and lets the user request any that
 * are not yet granted. Tapping a row checks that row's whole group. If it is already granted a
 * toast says so, otherwise XXPermissions asks for it. A grant refreshes the list, and a denial
 * opens a dialog that leads to the app's page in system settings. Because permissions can change
 * there, onResume refreshes the list each time the screen returns.
 */
package com.ixvera.blackwhiteforum.settings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.settings.adapter.PermissionManagerAdapter;
import com.ixvera.blackwhiteforum.settings.bean.PermissionItem;
import com.ixvera.blackwhiteforum.settings.databinding.ActivityPermissionManagerBinding;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：系统权限管理
 */
public class PermissionManagerActivity extends BaseActivity<ActivityPermissionManagerBinding> {
    /**
     * Holds the rows built by getData; after setup rows are only redrawn, never added or removed.
     */
    private PermissionManagerAdapter mAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Permission_Settings));
        initRvAndAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws every row on each return to the screen, including after the settings page opened
        // by the dialog.
        mAdapter.notifyDataSetChanged();
    }

    private void initRvAndAdapter() {
        mAdapter = new PermissionManagerAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        List<PermissionItem> data = getData();
        mAdapter.addNewData(data);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PermissionItem item = mAdapter.getItem(position);
                // PermissionUtils.isGranted is given the whole group, so the location row counts
                // as granted only when both coarse and fine location are granted.
                boolean granted = PermissionUtils.isGranted(item.getPermissionGroup());
                if (!granted) {
                    performRequestPermission(item);
                } else {
                    toast(getString(R.string.str_Permission_turned_on));
                }
            }
        });
    }

    private void performRequestPermission(PermissionItem item) {
        // All permissions of the item's group are requested together in one call.
        XXPermissions.with(this)
                .permission(item.getPermissionGroup())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        showPermissionDialog(PermissionManagerActivity.this);
                    }
                });
    }


    /**
     * 跳转权限设置页面dialog
     */
    private static void showPermissionDialog(final Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.str_Please_go_to_the_system_permission_center_to_open_permissions)
                .setPositiveButton(context.getString(R.string.str_confirm), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 关闭对话框
                        dialog.cancel();
                        // 跳转到应用设置界面
                        Uri packageUri = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                        context.startActivity(intent);
                    }
                }).setNegativeButton(context.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).create();
        dialog.show();
    }

    /**
     * Builds the fixed list in display order: location with coarse and fine, then camera, then
     * external storage write. Each entry gets a name, a description and a permission group, and
     * the click handler reads that group.
     */
    private List<PermissionItem> getData() {
        List<PermissionItem> dataList = new ArrayList<>();

        //位置信息
        PermissionItem permissionItem = new PermissionItem();
        permissionItem.setName("位置信息");
        permissionItem.setDescription("根据您的位置为您推荐周边的服务");
        permissionItem.setPermissionGroup(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        });
        dataList.add(permissionItem);

        //相机权限
        permissionItem = new PermissionItem();
        permissionItem.setName("相机权限");
        permissionItem.setDescription("实现拍照、录视频");
        permissionItem.setPermissionGroup(new String[]{
                Manifest.permission.CAMERA
        });
        dataList.add(permissionItem);

        //存储权限
        permissionItem = new PermissionItem();
        permissionItem.setName("存储权限");
        permissionItem.setDescription("用于图片或视频的上传");
        permissionItem.setPermissionGroup(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
        dataList.add(permissionItem);

        return dataList;
    }

    @Override
    public void onClickEvent(View v) {

    }
}
