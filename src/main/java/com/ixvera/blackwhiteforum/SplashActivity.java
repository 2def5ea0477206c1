/*
 * Launch screen that lets the user in only after the stored agreement status shows acceptance. If
 * it is already accepted, it starts the third-party SDKs, loads the face files and counts down
 * through MyHandler, updating the skip label, before moving on. Otherwise it shows the agreement
 * dialog, whose confirm stores acceptance, starts the same setup and moves on at once. goFinish
 * opens MainActivity once the "isStart" flag is set, or the guide page before that, and then
 * closes this screen.
 */
package com.ixvera.blackwhiteforum;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.face.FaceManager;
import com.ixvera.blackwhiteforum.base.utils.CacheUtil;
import com.ixvera.blackwhiteforum.databinding.ActivitySplashBinding;
import com.ixvera.blackwhiteforum.dialog.UserTreatyDialog;

/**
 * @describe:启动页
 */

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Seconds left before leaving automatically; MyHandler is the only code that decrements it.
     */
    private int skipTime = 2;
    private MyHandler mHandler = new MyHandler();


    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        initView();
        binding.tvSkip.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        goFinish();
    }

    private void initView() {//引导page

        showGuidelines();
    }

    public void showGuidelines() {
        if (isUserStatus()) {
            AppApplication.instance.initSdk();//初始化第三方
            FaceManager.loadFaceFiles();
            // Starts the countdown; with skipTime 2, the first message sets the label to "1秒跳过"
            // after 1 second and the second calls goFinish after about 2 seconds.
            mHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            new UserTreatyDialog(this, new UserTreatyDialog.setOnClick() {
                @Override
                public void onClick() {
                    CacheUtil util = new CacheUtil();
                    util.saveUserStatus(1);
                    //初始化第三方
                    AppApplication.instance.initSdk();
                    FaceManager.loadFaceFiles();
                    goFinish();
                }
            }).show();
        }
    }

    private boolean isUserStatus() {//若用户协议未签署弹出签署窗口
        CacheUtil util = new CacheUtil();
        // Only -1 counts as not signed; any other stored value, such as the 1 written by the
        // dialog, counts as signed.
        return (util.getUserStatus() != -1);
    }


    private void goFinish() {//enter home page
        if (SpUtils.getInstance(this).getBoolean("isStart", false))
            openActivity(MainActivity.class);
        else
            openActivity(WelComeGuidActivity.class);
        finish();
    }


    //防止重复激活
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes a splash that is not the root of its task and was started by an intent with an
        // action, so it does not run twice on top of a running task.
        if (!isTaskRoot() && getIntent().getAction() != null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown message so handleMessage cannot call goFinish or touch the
        // binding after the activity is destroyed.
        mHandler.removeMessages(0);
        super.onDestroy();
    }

    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            skipTime--;
            if (skipTime <= 0) {
                goFinish();
            } else {
                binding.tvSkip.setText(skipTime + "秒跳过");
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }
}
