/*
 * Base for the app's fragments, mirroring the activity base. onCreateView inflates the subclass's
 * ViewBinding by reflection and hands its root to the superclass's init, or defers to the
 * superclass when no binding is made. It adds lazily created shared dialogs, a toast helper,
 * Intent and ARouter navigation wrappers, and a helper that pushes views below the status bar.
 * CallServer requests tagged with this fragment are cancelled in onDestroy.
 */
package com.ixvera.blackwhiteforum.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickFragment;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.base.dialog.CommonMainTipsDialog;
import com.ixvera.blackwhiteforum.base.dialog.CommonTwoBtnDialog;
import com.ixvera.network.noHttp.CallServer;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

/**
 * desc   : Fragment基类
 */
public abstract class BaseFragment<T extends ViewBinding> extends QuickFragment implements View.OnClickListener {
    private CommonTwoBtnDialog twoBtnDialog;
    private CommonMainTipsDialog mainTipsDialog;
    /**
     * Reassigned on every onCreateView, so after the view is recreated it points at the new
     * hierarchy; null when reflection fails.
     */
    protected T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initBinding();
        if (binding == null) {
            // Without a binding the superclass builds the view, and the init call below is
            // skipped.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // mainLayout is a superclass field; it is set before init so both refer to the binding's
        // root.
        mainLayout = binding.getRoot();
        init(mainLayout, savedInstanceState);
        return mainLayout;
    }

    public void initBinding() {
        // Only the direct superclass is read, so the type argument must be written on the class
        // that extends BaseFragment itself.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            try {
                Class<?> viewBindingClass = (Class<?>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
                Method inflateMethod = viewBindingClass.getMethod("inflate", LayoutInflater.class);
                // Uses the fragment's own getLayoutInflater rather than the inflater passed to
                // onCreateView; the static inflate takes a null receiver.
                T viewBinding = (T) inflateMethod.invoke(null, getLayoutInflater());
                this.binding = viewBinding;
            } catch (Exception e) {
                // Failure is only logged; binding stays null and onCreateView falls back to the
                // superclass.
                Log.e(getClass().getSimpleName(), "ViewBinding inflate via reflection failed", e);
            }
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initPUserInfo() {

    }


    //子类实现 EventBus 监听
    @Subscribe
    public void onEventMainThread(String eb) {

    }

    @Override
    public void onClick(View view) {
        // Forwards each click to the superclass's onClickEvent.
        onClickEvent(view);
    }


    public CommonTwoBtnDialog twoButtonDialog() {
        if (twoBtnDialog == null) {
            // Built on first use with mActivity and reused for this fragment's lifetime;
            // mainThemeDialog follows the same pattern.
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
        // getActivity() is null once the fragment is detached, so call this only while it is
        // attached.
        ToastUtils.showCustom(getActivity(), msg, Toast.LENGTH_LONG);
    }


    @Override
    public void onDestroy() {
        // Unlike the activity base, requests are cancelled after super.onDestroy and are tagged
        // with this fragment, leaving the host activity's own requests running.
        super.onDestroy();
        CallServer.getRequestInstance().cancelBySign(this);
    }

    /**
     * 设置view顶部边距 适配顶部间距
     *
     * @param view
     */
    protected void addTopMargin(View view) {
        // Default extra gap of 10, in whatever unit getStatusBarHeight returns.
        addTopMargin(view, 10);
    }

    /**
     * 设置view顶部边距 适配顶部间距
     *
     * @param view
     * @param padding 要增加的padding
     */
    protected void addTopMargin(View view, int padding) {
        // A null view is ignored; layout params of any type other than the four handled below, or
        // none at all, leave the view unchanged.
        if (view == null) return;
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Replaces the old top margin instead of adding to it: with a status bar height of 72
            // and padding 10 the margin becomes 82, whatever it was before.
            params.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + padding;
            view.setLayoutParams(params);
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + padding;
            view.setLayoutParams(params);
        } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + padding;
            view.setLayoutParams(params);
        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + padding;
            view.setLayoutParams(params);
        }
    }

    /**
     * 跳转到其他应用界面
     *
     * @param path 路由地址
     */
    public void routeActivity(String path) {
        // Same ARouter call as in the activity base, with no attachment or finishing check.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 跳转到其他应用界面
     *
     * @param path   路由地址
     * @param bundle bundle 携带参数
     */
    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * 打开Activity
     *
     * @param pClass 要打开的Activity
     */
    protected void openActivity(Class<?> pClass) {
        // getActivity() is dereferenced, so this throws if the fragment is not attached; the
        // overload then checks isFinishing again.
        if (!getActivity().isFinishing()) {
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
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), pClass);
            // SINGLE_TOP reuses the target if it is already on top of the task; setFlags drops any
            // other flags.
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
        if (!getActivity().isFinishing()) {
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
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            // This is the fragment's startActivityForResult, so the result returns to this
            // fragment's onActivityResult with requestCode.
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 打开Activity
     *
     * @param pAction 要打开的Activity
     */
    protected void openActivity(String pAction) {
        if (!getActivity().isFinishing()) {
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
        if (!getActivity().isFinishing()) {
            // An implicit Intent by action; with no matching app, startActivity throws
            // ActivityNotFoundException.
            Intent intent = new Intent(pAction);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }
}
