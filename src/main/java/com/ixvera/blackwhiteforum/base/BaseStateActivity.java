/*
 * Wraps a subclass's ViewBinding in a shared shell layout that holds three title bars, a progress
 * view, an empty view and a content container, and switches the screen between loading, empty and
 * content states. onCreate inflates the shell, then inflates the subclass binding by reflection
 * from the first generic argument, and after the superclass onCreate puts that binding's root into
 * the shell's content container. initTitle records the Title mode that the state methods later
 * branch on: in CUSTOM mode they work on views found in the subclass layout rather than in the
 * shell. Around this sit intent and route navigation helpers, lazily created dialogs, and a
 * runtime-permission request whose result is routed back through the stored listener.
 */
package com.ixvera.blackwhiteforum.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.base.bean.TreatyBean;
import com.ixvera.blackwhiteforum.base.databinding.ActivityBaseStateBinding;
import com.ixvera.blackwhiteforum.base.dialog.CommonMainTipsDialog;
import com.ixvera.blackwhiteforum.base.dialog.CommonTwoBtnDialog;
import com.ixvera.network.noHttp.CallServer;
import com.blankj.utilcode.util.ActivityUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 带标题栏、加载/空页面状态和常用跳转方法的基础 Activity
 */
public abstract class BaseStateActivity<T extends ViewBinding> extends QuickActivity implements View.OnClickListener {

    /**
     * Passed to StatusBarUtils.translucentStatusBar in onCreate, so initStatusBar only has an
     * effect if it is called before that step runs.
     */
    private boolean isStatusBar = true;
    /**
     * Request code sent by requestRuntimePermission and matched in onRequestPermissionsResult. It
     * is a mutable static, so it is shared by every instance.
     */
    public static int REQUEST_CODE = 1;
    /**
     * Shell binding that owns the title bars and the state views. getBindingContentView returns
     * its root instead of the subclass root.
     */
    public ActivityBaseStateBinding inflate;

    /**
     * Used only in CUSTOM mode. initTitle fills these by id from the subclass layout, and any id
     * the layout lacks leaves its field null.
     */
    public LinearLayout llEmpty, llLoading;
    public ImageView ivNoData;
    public TextView textLoading, textTip;
    /**
     * initTitle points these at the visible title bar's text views in modes 0 to 2. DEFAULT and
     * CUSTOM leave them unassigned.
     */
    public TextView rightText, centerTitle;
    /**
     * Subclass binding created in initBinding. It stays null if the reflective inflate fails.
     */
    protected T binding;
    private CommonTwoBtnDialog twoBtnDialog;
    private CommonMainTipsDialog mainTipsDialog;
    /**
     * Starts as DEFAULT, so the state methods act on the shell views until initTitle switches the
     * mode.
     */
    public Title titleType = Title.DEFAULT;

    /**
     * Callback for requestRuntimePermission. onGranted runs when nothing is missing or when every
     * requested permission is granted; onDenied receives only the permissions that were refused.
     */
    public interface PermissionListener {
        void onGranted();

        void onDenied(ArrayList<String> deniedPermissions);
    }

    /**
     * Holds the listener of the latest request. A second request made before the first result
     * arrives replaces it.
     */
    public PermissionListener mListener;

    /**
     * Hook invoked at the end of showProgressView, which also runs when the empty view is tapped.
     * Subclasses override it to reload their data.
     */
    public void onReload() {
    }

    /**
     * Both bindings are inflated before super.onCreate, so anything that reads
     * getBindingContentView or binding during the superclass onCreate finds them already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        inflate = ActivityBaseStateBinding.inflate(LayoutInflater.from(this));
        initBinding();
        super.onCreate(savedInstanceState);
        inflate.viewContent.addView(binding.getRoot());
        StatusBarUtils.translucentStatusBar(this, true, isStatusBar);
        // ARouter injection fills the @Autowired fields of the subclass from the launching
        // intent's extras.
        ARouter.getInstance().inject(this);
    }

    /**
     * Reads the generic superclass of the concrete class. It resolves only when that class
     * directly extends BaseStateActivity with a binding type, for example
     * BaseStateActivity<ActivityLoginBinding>, which calls
     * ActivityLoginBinding.inflate(LayoutInflater). Any reflection failure is logged and binding
     * stays null.
     */
    private void initBinding() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            try {
                Class<T> VB = (Class<T>) ((ParameterizedType) superType).getActualTypeArguments()[0];
                Method inflateMethod = VB.getMethod("inflate", LayoutInflater.class);
                // inflate is a static method, so invoke receives null as its target.
                binding = (T) inflateMethod.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "ViewBinding inflate via reflection failed", e);
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected View getBindingContentView() {
        return inflate.getRoot();
    }


    protected void initStatusBar(boolean isStatusBar) {
        this.isStatusBar = isStatusBar;
    }

    /**
     * In CUSTOM mode it hides the empty view and shows the loading view, sets the text only if
     * desc is non-empty, and does nothing when any of the three views is missing. In the other
     * modes it also hides the content and always sets the text. onReload runs in both cases,
     * unless the activity is finishing. Example: a tap on the empty view calls
     * showProgressView(""), which shows the progress view with blank text and then reloads.
     */
    public void showProgressView(String desc) {
        if (isFinishing()) {
            return;
        }
        if (titleType == Title.CUSTOM) {
            if (this.llEmpty != null && this.llLoading != null && this.textLoading != null) {
                this.llEmpty.setVisibility(View.GONE);
                this.llLoading.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(desc)) {
                    this.textLoading.setText(desc);
                }
            }
        } else {
            inflate.viewEmpty.llEmpty.setVisibility(View.GONE);
            inflate.viewProgress.llProgress.setVisibility(View.VISIBLE);
            inflate.viewContent.setVisibility(View.GONE);
            inflate.viewProgress.textLoading.setText(desc);
        }
        onReload();
    }

    /**
     * In CUSTOM mode the content container's visibility is left alone, because initTitle has
     * already made it visible for that mode.
     */
    public void showContentView() {
        if (isFinishing()) {
            return;
        }
        if (titleType == Title.CUSTOM) {
            if (this.llEmpty != null && this.llLoading != null) {
                this.llEmpty.setVisibility(View.GONE);
                this.llLoading.setVisibility(View.GONE);
            }
        } else {
            inflate.viewEmpty.llEmpty.setVisibility(View.GONE);
            inflate.viewProgress.llProgress.setVisibility(View.GONE);
            inflate.viewContent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * In CUSTOM mode it uses llEmpty, llLoading, textTip and ivNoData directly, so the subclass
     * layout must contain all four ids.
     */
    public void showEmptyView(String desc, int drawable) {
        if (isFinishing()) {
            return;
        }
        if (titleType == Title.CUSTOM) {
            llEmpty.setVisibility(View.VISIBLE);
            llLoading.setVisibility(View.GONE);
            textTip.setText(desc);
            ivNoData.setImageResource(drawable);
        } else {
            inflate.viewEmpty.llEmpty.setVisibility(View.VISIBLE);
            inflate.viewProgress.llProgress.setVisibility(View.GONE);
            inflate.viewContent.setVisibility(View.GONE);
            inflate.viewEmpty.textTip.setText(desc);
            inflate.viewEmpty.ivNoData.setImageResource(drawable);
        }
    }

    /**
     * Each constant carries the int that initTitle switches on, and that int equals its ordinal.
     */
    public enum Title {
        BLACK_TITLE(0),
        BLACK_TITLE_TRANSPARENT(1),
        WITH_TITLE_TRANSPARENT(2),
        DEFAULT(3),
        CUSTOM(4);

        int type;

        Title(int type) {
            this.type = type;
        }

    }

    /**
     * Shows at most one of the three shell title bars and wires a tap on the empty view to
     * showProgressView(""). Every mode except DEFAULT also wires a back button to finish(). It
     * reads inflate, so it must run after onCreate. Only mode 0 anchors the progress, content and
     * empty views below the title bar.
     */
    protected void initTitle(String title, Title titleType) {
        this.titleType = titleType;
        switch (titleType.type) {
            //黑色标题/白色标题
            case 0:
                inflate.icCommonTitleBar.llytTitle.setVisibility(View.VISIBLE);
                inflate.icTransparentBlackTitleBar.llytTitle.setVisibility(View.GONE);
                inflate.icTransparentTitleBar.llytTitle.setVisibility(View.GONE);
                ((RelativeLayout.LayoutParams) inflate.viewProgress.llProgress.getLayoutParams()).addRule(RelativeLayout.BELOW, inflate.icCommonTitleBar.llytTitle.getId());
                ((RelativeLayout.LayoutParams) inflate.viewContent.getLayoutParams()).addRule(RelativeLayout.BELOW, inflate.icCommonTitleBar.llytTitle.getId());
                ((RelativeLayout.LayoutParams) inflate.viewEmpty.llEmpty.getLayoutParams()).addRule(RelativeLayout.BELOW, inflate.icCommonTitleBar.llytTitle.getId());
                inflate.viewEmpty.llEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressView("");
                    }
                });
                rightText = inflate.icCommonTitleBar.rightTitle;
                centerTitle = inflate.icCommonTitleBar.centerTitle;
                inflate.icCommonTitleBar.rlBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                inflate.icCommonTitleBar.centerTitle.setText(title);
                // Pads the title bar's status-bar area by the status bar height, because the
                // status bar is made translucent in onCreate.
                StatusBarUtils.setTitleBarPadding(this, inflate.icCommonTitleBar.rlStatusBar);
                break;
            //黑色标题透明
            case 1:
                inflate.icCommonTitleBar.llytTitle.setVisibility(View.GONE);
                inflate.icTransparentBlackTitleBar.llytTitle.setVisibility(View.VISIBLE);
                inflate.icTransparentTitleBar.llytTitle.setVisibility(View.GONE);
                rightText = inflate.icTransparentBlackTitleBar.rightTitle;
                centerTitle = inflate.icTransparentBlackTitleBar.centerTitle;
                inflate.icTransparentBlackTitleBar.rlBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                inflate.icTransparentBlackTitleBar.centerTitle.setText(title);
                inflate.viewEmpty.llEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressView("");
                    }
                });
                StatusBarUtils.setTitleBarPadding(this, inflate.icTransparentBlackTitleBar.rlStatusBar);
                break;
            //透明标题/浅黑色标题
            case 2:
                inflate.icCommonTitleBar.llytTitle.setVisibility(View.GONE);
                inflate.icTransparentBlackTitleBar.llytTitle.setVisibility(View.GONE);
                inflate.icTransparentTitleBar.llytTitle.setVisibility(View.VISIBLE);
                rightText = inflate.icTransparentTitleBar.rightTitle;
                centerTitle = inflate.icTransparentTitleBar.centerTitle;
                inflate.viewEmpty.llEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressView("");
                    }
                });
                inflate.icTransparentTitleBar.rlBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                inflate.icTransparentTitleBar.centerTitle.setText(title);
                StatusBarUtils.setTitleBarPadding(this, inflate.icTransparentTitleBar.rlStatusBar);
                break;
            case 3:
                inflate.icCommonTitleBar.llytTitle.setVisibility(View.GONE);
                inflate.icTransparentBlackTitleBar.llytTitle.setVisibility(View.GONE);
                inflate.icTransparentTitleBar.llytTitle.setVisibility(View.GONE);
                inflate.viewEmpty.llEmpty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressView("");
                    }
                });
                break;
            case 4:
                inflate.icCommonTitleBar.llytTitle.setVisibility(View.GONE);
                inflate.icTransparentBlackTitleBar.llytTitle.setVisibility(View.GONE);
                inflate.icTransparentTitleBar.llytTitle.setVisibility(View.GONE);
                // In CUSTOM mode the shell's state views are never shown, so the content stays
                // visible. If binding is null, the method returns early and the state fields stay
                // null.
                inflate.viewContent.setVisibility(View.VISIBLE);
                if (null == binding || null == binding.getRoot()) {
                    return;
                }
                // 自定义布局：状态视图和返回按钮从子类布局中查找
                View contentView = binding.getRoot();
                // The ids are looked up in the subclass root, and findViewById returns null for
                // any id the layout lacks.
                llEmpty = contentView.findViewById(R.id.view_empty);
                ivNoData = contentView.findViewById(R.id.iv_no_data);
                textTip = contentView.findViewById(R.id.text_tip);
                llLoading = contentView.findViewById(R.id.view_progress);
                textLoading = contentView.findViewById(R.id.text_loading);
                // A layout may contain rl_back, img_back, both or neither. Each one that is found
                // gets its own finish() listener.
                View rlBack = contentView.findViewById(R.id.rl_back);
                View imgBack = contentView.findViewById(R.id.img_back);
                if (null != rlBack) {
                    rlBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                }
                if (null != imgBack) {
                    imgBack.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                }
                if (null != llEmpty) {
                    llEmpty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgressView("");
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        onClickEvent(v);
    }

    /**
     * Empty override: calls to setRequestedOrientation on this activity, or on subclasses that
     * delegate to super, change nothing.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending requests registered under mActivity before the superclass teardown
        // runs.
        CallServer.getRequestInstance().cancelBySign(mActivity);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 自定义参数
     */
    @Override
    protected void getIntentData(Intent mIntent) {
    }

    @Override
    protected void initPUserInfo() {

    }

    /**
     * Created on first call and reused afterwards, so every caller in this activity shares one
     * dialog instance.
     */
    public CommonTwoBtnDialog twoButtonDialog() {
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

    public void showToast(String msg) {
        ToastUtils.showCustom(this, msg, 1);
    }

    protected void openActivity(Class<?> pClass) {
        if (isFinishing()) {
            return;
        }
        openActivity(pClass, null);
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, pClass);
        // setFlags replaces all intent flags with SINGLE_TOP. If the target is already on top of
        // the task, it receives onNewIntent instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转
     *
     * @param pClass
     */
    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        if (isFinishing()) {
            return;
        }
        openActivityForResult(pClass, null, requestCode);
    }

    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, pClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 隐式跳转
     *
     * @param pAction
     */
    protected void openActivity(String pAction) {
        if (isFinishing()) {
            return;
        }
        openActivity(pAction, null);
    }

    protected void openActivity(String pAction, Bundle pBundle) {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(pAction);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    /**
     * Sends the title and URL under the extras keys "title" and "link".
     */
    public void openWebActivity(String title, String url) {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("link", url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openWebActivity(TreatyBean treatyBean) {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        // Stores the whole bean as a Serializable extra under the key "TreatyBean".
        bundle.putSerializable("TreatyBean", treatyBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 路由跳转
     *
     * @param path
     */
    public void routeActivity(String path) {
        // Unlike openActivity, this does not check isFinishing before navigating.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 路由跳转
     *
     * @param path
     */
    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    @Subscribe
    public void onMainEvent(String event) {

    }

    /**
     * 权限回调
     *
     * @param context
     * @param permissions
     * @param listener
     */
    public void requestRuntimePermission(AppCompatActivity context, String[] permissions, PermissionListener listener) {
        // Collects only the permissions not yet granted. If there are none, including an empty
        // input array, onGranted runs immediately on the calling thread. Otherwise only the
        // missing ones are requested, and the result arrives in the onRequestPermissionsResult of
        // the activity passed as context. Example: [CAMERA, STORAGE] with CAMERA already granted
        // requests only STORAGE.
        List<String> mPermissionList = new ArrayList<>();
        mListener = listener;
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        String[] n_permissions = new String[mPermissionList.size()];
        for (int i = 0; i < mPermissionList.size(); i++) {
            n_permissions[i] = mPermissionList.get(i);
        }
        if (mPermissionList.isEmpty()) {
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(context, n_permissions, REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which Android delivers when the request is interrupted,
        // triggers neither callback. Example: permissions [A, B] with results [GRANTED, DENIED]
        // calls onDenied([B]). mListener is not cleared afterwards.
        if (requestCode == REQUEST_CODE) {
            ArrayList<String> deniedPermissions = new ArrayList<>();
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i]);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    if (null != mListener) {
                        mListener.onGranted();
                    }
                } else {
                    if (null != mListener) {
                        mListener.onDenied(deniedPermissions);
                    }
                }
            }
        }
    }

    /**
     * 验证动态权限
     *
     * @param context
     * @param permissions
     */
    public boolean checkRuntimePermission(Activity context, String[] permissions) {
        // Never prompts the user. It returns true only when every listed permission is granted, so
        // an empty array gives true.
        List<String> mPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        return mPermissionList.isEmpty();
    }

    /**
     * close all activities exclude the target class
     * 关闭其它页面保留目标页面
     *
     * @param path 路由路径
     */
    public void routeFinishOtherActivity(String path) {
        // LogisticsCenter.completion resolves the route path to its destination class. The cast
        // requires that destination to be an Activity, and ActivityUtils then finishes every other
        // open activity while keeping those of that class.
        Postcard pCard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(pCard);
        ActivityUtils.finishOtherActivities((Class<? extends Activity>) pCard.getDestination());
    }


}
