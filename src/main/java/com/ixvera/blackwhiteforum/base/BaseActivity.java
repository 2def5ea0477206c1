/*
 * Base for the app's screens. It inflates the subclass's ViewBinding by reflection before the
 * superclass onCreate, applies the translucent status bar and title-bar padding, then lets ARouter
 * inject fields. Subclasses get title-bar helpers, lazily created shared dialogs, Intent and
 * ARouter navigation wrappers, and a runtime-permission flow: requestRuntimePermission stores one
 * listener and onRequestPermissionsResult later notifies it. Network requests tagged with
 * mActivity are cancelled in onDestroy.
 */
package com.ixvera.blackwhiteforum.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.base.bean.TreatyBean;
import com.ixvera.blackwhiteforum.base.dialog.CommonMainTipsDialog;
import com.ixvera.blackwhiteforum.base.dialog.CommonTwoBtnDialog;
import com.ixvera.network.noHttp.CallServer;
import com.blankj.utilcode.util.ActivityUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * description: Activity基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends QuickActivity implements View.OnClickListener {
    /**
     * Created on first use by twoButtonDialog and reused for the rest of this activity's life;
     * mainTipsDialog is handled the same way by mainThemeDialog.
     */
    private CommonTwoBtnDialog twoBtnDialog;
    private CommonMainTipsDialog mainTipsDialog;
    /**
     * Set by initBinding from the subclass's type argument; stays null when reflection fails, so
     * code that may meet that case must check before use.
     */
    protected T binding;
    private boolean isStatusBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so binding and getBindingContentView are already usable while
        // the superclass's onCreate runs.
        initBinding();
        super.onCreate(savedInstanceState);
        StatusBarUtils.translucentStatusBar(this, true, this.isStatusBar);
        // Looked up after super.onCreate; padding is added only when the current layout contains a
        // view with this id, and layouts without it are left alone.
        RelativeLayout rl_status_bar = findViewById(R.id.rl_status_bar);
        if (rl_status_bar != null) {
            StatusBarUtils.setTitleBarPadding(this, rl_status_bar);
        }
        // ARouter fills this activity's annotated fields from the extras of the launching Intent.
        ARouter.getInstance().inject(this);
    }

    private void initBinding() {
        // Only the direct superclass is inspected: for class MainActivity extends
        // BaseActivity<ActivityMainBinding> the argument is ActivityMainBinding, but a subclass of
        // MainActivity sees a non-parameterized superclass and gets no binding.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            try {
                // The first type argument must be a concrete ViewBinding class. A type variable
                // fails the cast, and every reflection failure is logged, leaving binding null.
                Class<?> viewBindingClass = (Class<?>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
                // Generated binding classes declare a static inflate(LayoutInflater), so the
                // invoke below passes null as the receiver and the activity's inflater as the only
                // argument.
                Method inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater.class);
                T viewBinding = (T) inflateMethod.invoke(null, getLayoutInflater());
                this.binding = viewBinding;
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "ViewBinding inflate via reflection failed", e);
            }
        }
    }

    @Override
    protected View getBindingContentView() {
        // Returns null when initBinding produced no binding.
        return binding == null ? null : binding.getRoot();
    }

    /**
     * Takes effect only if called before BaseActivity.onCreate reaches the StatusBarUtils call;
     * later calls change the field but nothing on screen.
     */
    protected void initStatusBar(boolean mBoolean) {
        isStatusBar = mBoolean;
    }

    protected void initTitle(String title) {
        //初始化title标题
        TextView mTextTitle = findViewById(R.id.center_title);
        // Each title-bar view is optional; a layout missing center_title or rl_back is skipped
        // without error.
        if (mTextTitle != null) {
            mTextTitle.setText(title);
        }
        //点击返回键
        RelativeLayout mImageReturn = findViewById(R.id.rl_back);
        if (mImageReturn != null) {
            // Tapping the back area simply finishes this activity, with no result set.
            mImageReturn.setOnClickListener(view -> finish());
        }
    }

    /**
     * 设置右侧文字标题
     *
     * @param title 文字内容
     */
    protected void initRightTextTitle(String title) {
        TextView mTextTitle = findViewById(R.id.right_title);
        // A null or empty title takes the else branch, where the text is still set and the view
        // becomes GONE; a non-empty title is shown at 16sp.
        if (mTextTitle != null && !TextUtils.isEmpty(title)) {
            mTextTitle.setText(title);
            mTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTextTitle.setVisibility(View.VISIBLE);
        } else if (mTextTitle != null) {
            mTextTitle.setText(title);
            mTextTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右侧点击事件
     */
    protected void setRightTextOnClick(View.OnClickListener clickListener) {
        TextView mTextTitle = findViewById(R.id.right_title);
        if (mTextTitle != null) {
            // Also forces the view visible, so calling this after initRightTextTitle with an empty
            // title shows an empty but clickable view.
            mTextTitle.setOnClickListener(clickListener);
            mTextTitle.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initPUserInfo() {

    }

    // 忽略屏幕方向设置
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    //子类实现 EventBus 监听
    @Subscribe
    public void onMainEvent(String event) {

    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onClick(View view) {
        // Every click delivered to this activity as listener is forwarded to the superclass's
        // onClickEvent.
        onClickEvent(view);
    }


    @Override
    protected void onDestroy() {
        // Cancels CallServer requests tagged with mActivity before the superclass tears the
        // activity down.
        CallServer.getRequestInstance().cancelBySign(mActivity);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public CommonTwoBtnDialog twoButtonDialog() {
        // The first call builds the dialog with mActivity and later calls return the same
        // instance, so settings made by one caller persist for the next.
        if (twoBtnDialog == null) {
            twoBtnDialog = new CommonTwoBtnDialog(mActivity);
        }
        return twoBtnDialog;
    }

    public CommonMainTipsDialog mainThemeDialog() {
        if (mainTipsDialog == null) {
            mainTipsDialog = new CommonMainTipsDialog(mActivity);
        }
        return mainTipsDialog;
    }

    /**
     * 弹出Toast
     *
     * @param msg 要弹出的消息
     */
    public void showToast(String msg) {
        // Always uses the long duration.
        ToastUtils.showCustom(this, msg, Toast.LENGTH_LONG);
    }


    /**
     * 打开Activity
     *
     * @param pClass 要打开的Activity
     */
    protected void openActivity(Class<?> pClass) {
        // openActivity(Class, Bundle) repeats the isFinishing check, so a finishing activity
        // starts nothing.
        if (!isFinishing()) {
            openActivity(pClass, null);
        }
    }

    /**
     * 打开Activity
     *
     * @param pClass  要打开的Activity
     * @param pBundle Bundle参数
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, pClass);
            // setFlags replaces any other flags; SINGLE_TOP reuses the target when it is already
            // on top of the task and delivers the Intent to its onNewIntent instead of creating a
            // second instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }

    /**
     * 有返回值地打开Activity
     *
     * @param pClass     要打开的Activity
     * @param requestCode 请求码
     */
    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        if (!isFinishing()) {
            openActivityForResult(pClass, null, requestCode);
        }
    }

    /**
     * 有返回值地打开Activity
     *
     * @param pClass        要打开的Activity
     * @param pBundle       Bundle参数
     * @param requestCode 请求码
     */
    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            // The result comes back to this activity's onActivityResult with the given
            // requestCode.
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 打开Activity
     *
     * @param pAction 要打开的Activity
     */
    protected void openActivity(String pAction) {
        if (!isFinishing()) {
            openActivity(pAction, null);
        }
    }

    /**
     * 打开Activity
     *
     * @param pAction 要打开的Activity
     * @param pBundle Bundle参数
     */
    protected void openActivity(String pAction, Bundle pBundle) {
        if (!isFinishing()) {
            // An implicit Intent resolved by action alone; if no app handles the action,
            // startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(pAction);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }

    /**
     *  打开内置网页
     */
    public void openWebActivity(String title, String url) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle mBundle = new Bundle();
            // WebViewActivity has to read these same keys, "title" and "link", to open the page.
            mBundle.putString("title", title);
            mBundle.putString("link", url);
            intent.putExtras(mBundle);
            startActivity(intent);
        }
    }
    public void openWebActivity(TreatyBean treatyBean) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle mBundle = new Bundle();
            // Passes the whole bean under the key "TreatyBean" instead of the title and link pair,
            // so the receiving side has to handle both forms.
            mBundle.putSerializable("TreatyBean", treatyBean);
            intent.putExtras(mBundle);
            startActivity(intent);
        }
    }

    /**
     * 跳转到其他应用界面
     *
     * @param path 路由地址
     */
    public void routeActivity(String path) {
        // ARouter resolves the path to its registered destination; unlike openActivity, no
        // isFinishing check or Intent flags are applied here.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 跳转到其他应用界面
     *
     * @param path 路由地址
     */
    public void routeActivityForResult(Activity context, String path, int result) {
        // The result parameter is passed as ARouter's request code, so the answer returns to
        // onActivityResult of context with that code.
        ARouter.getInstance().build(path).navigation(context, result);
    }

    /**
     * 跳转到其他应用界面
     *
     * @param path   路由地址
     * @param bundle bundle 携带参数
     */
    public void routeActivity(String path, Bundle bundle) {
        // The extras in bundle travel with the route to the destination.
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * Callback pair for requestRuntimePermission: onGranted when nothing is missing or every
     * requested permission was granted, onDenied with only the refused names.
     */
    public interface PermissionListener {
        void onGranted();

        void onDenied(ArrayList<String> deniedPermissions);
    }

    /**
     * Shared by all instances and checked in onRequestPermissionsResult; results with any other
     * request code are ignored by this class.
     */
    public static int REQUEST_CODE = 1;
    /**
     * Holds one listener at a time; a second request made before the first result arrives replaces
     * it, so only the latest listener is told.
     */
    public PermissionListener mListener;

    /**
     * 动态权限申请
     */
    public void requestRuntimePermission(AppCompatActivity activity, String[] permissions, PermissionListener permissionListener) {
        // Example: for CAMERA and RECORD_AUDIO with CAMERA already granted, only RECORD_AUDIO ends
        // up in this list and is requested.
        ArrayList<String> requestList = new ArrayList<>();
        mListener = permissionListener;
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                requestList.add(permissions[i]);
            }
        }
        String[] requestArray = new String[requestList.size()];
        for (int i = 0; i < requestList.size(); i++) {
            requestArray[i] = requestList.get(i);
        }
        // An empty list, including one from an empty permissions array, calls onGranted at once
        // without any system prompt.
        if (requestList.isEmpty()) {
            permissionListener.onGranted();
        } else {
            // Results are delivered to onRequestPermissionsResult of the activity passed in, so
            // mListener here is only notified when that activity is this one.
            ActivityCompat.requestPermissions(activity, requestArray, REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            ArrayList<String> deniedList = new ArrayList<>();
            // An empty grantResults array, as on an interrupted request, notifies neither
            // callback.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // Example: CAMERA and RECORD_AUDIO returned as granted and denied give
                        // onDenied with just RECORD_AUDIO.
                        deniedList.add(permissions[i]);
                    }
                }
                if (deniedList.isEmpty()) {
                    if (mListener != null) {
                        mListener.onGranted();
                    }
                } else {
                    if (mListener != null) {
                        mListener.onDenied(deniedList);
                    }
                }
            }
        }
    }

    /**
     * 动态权限检查
     */
    public boolean checkRuntimePermission(Activity activity, String[] permissions) {
        ArrayList<String> unauthorizedList = new ArrayList<>();

        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                unauthorizedList.add(permissions[i]);
            }
        }
        // True only when every listed permission is granted; an empty array returns true. This
        // only checks and never prompts.
        return unauthorizedList.isEmpty();
    }

    public void routeFinishOtherActivity(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        // completion looks up the route table to fill in the destination class for path without
        // starting anything.
        LogisticsCenter.completion(postcard);
        // Finishes every activity except instances of the route's destination; no navigation
        // happens, so the caller itself is finished unless it is that class.
        ActivityUtils.finishOtherActivities((Class) postcard.getDestination());
    }
}
