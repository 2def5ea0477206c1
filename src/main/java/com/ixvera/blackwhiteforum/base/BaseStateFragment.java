/*
 * Provides the same loading, empty and content state shell for fragments. onCreateView inflates a
 * shell with progress, empty and content areas, inflates the subclass ViewBinding by reflection
 * from the first generic argument, runs init on its root, and returns the shell root with that
 * view placed in the content container. When no binding results, the view from the superclass
 * onCreateView goes into the container instead. The state methods switch the visibility of the
 * three areas, and showProgressView ends by calling onReload. The remaining methods are
 * navigation, dialog, toast and status-bar margin helpers built on the host activity.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickFragment;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.base.databinding.FragmentBaseStateBinding;
import com.ixvera.blackwhiteforum.base.dialog.CommonMainTipsDialog;
import com.ixvera.blackwhiteforum.base.dialog.CommonTwoBtnDialog;
import com.ixvera.network.noHttp.CallServer;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.Subscribe;

/**
 * 带加载/空页面状态和常用跳转方法的基础 Fragment
 */
public abstract class BaseStateFragment<T extends ViewBinding> extends QuickFragment implements View.OnClickListener {

    protected T binding;
    /**
     * Assigned in onCreateView, so the state methods must not be called before the view is
     * created.
     */
    private FragmentBaseStateBinding inflate;

    private CommonTwoBtnDialog twoBtnDialog;
    private CommonMainTipsDialog mainTipsDialog;


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(String eb) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = FragmentBaseStateBinding.inflate(LayoutInflater.from(getActivity()));
        initBinding();
        if (binding != null) {
            // init receives the subclass root before that root is added to the shell.
            init(binding.getRoot(), savedInstanceState);
            inflate.viewContent.addView(binding.getRoot());
        } else {
            View view = super.onCreateView(inflater, container, savedInstanceState);
            inflate.viewContent.addView(view);
        }
        // Setting a listener makes the empty view clickable, so taps are consumed there. Unlike
        // the activity version, a tap does not start a reload.
        inflate.viewEmpty.llEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return inflate.getRoot();
    }


    public void showProgressView(String desc) {
        if (getActivity().isFinishing()) {
            return;
        }
        inflate.viewEmpty.llEmpty.setVisibility(View.GONE);
        inflate.viewProgress.llProgress.setVisibility(View.VISIBLE);
        inflate.viewContent.setVisibility(View.GONE);
        // The text is set even when desc is empty, so the previous message never remains.
        inflate.viewProgress.textLoading.setText(desc);
        onReload();
    }

    public void showContentView() {
        if (getActivity().isFinishing()) {
            return;
        }
        inflate.viewEmpty.llEmpty.setVisibility(View.GONE);
        inflate.viewProgress.llProgress.setVisibility(View.GONE);
        inflate.viewContent.setVisibility(View.VISIBLE);
    }

    public void showEmptyView(String desc, int drawable) {
        if (getActivity().isFinishing()) {
            return;
        }
        inflate.viewEmpty.llEmpty.setVisibility(View.VISIBLE);
        inflate.viewProgress.llProgress.setVisibility(View.GONE);
        inflate.viewContent.setVisibility(View.GONE);
        inflate.viewEmpty.textTip.setText(desc);
        inflate.viewEmpty.ivNoData.setImageResource(drawable);
    }

    /**
     * 通过子类的第一个泛型参数（ViewBinding）的静态 inflate 方法创建 binding
     */
    public void initBinding() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            try {
                Class<T> VB = (Class<T>) ((ParameterizedType) superType).getActualTypeArguments()[0];
                Method inflateMethod = VB.getMethod("inflate", LayoutInflater.class);
                binding = (T) inflateMethod.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "ViewBinding inflate via reflection failed", e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        onClickEvent(v);
    }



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
        ToastUtils.showCustom(getActivity(), msg, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests registered under this fragment after the superclass teardown, which
        // is the reverse order from the activity.
        CallServer.getRequestInstance().cancelBySign(this);
    }

    @Override
    protected void initPUserInfo() {

    }

    public void onReload() {

    }


    /**
     * Example: a status bar height of 72 gives topMargin 82.
     */
    protected void addTopMargin(View view) {
        addTopMargin(view, 10);
    }

    /**
     * Overwrites topMargin with the status bar height plus margin, rather than adding to the
     * existing margin. These four LayoutParams classes do not extend one another, so at most one
     * branch matches. Views with no params or another params type are left unchanged.
     */
    protected void addTopMargin(View view, int margin) {
        if (view == null) return;
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + margin;
            view.setLayoutParams(layoutParams);
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + margin;
            view.setLayoutParams(layoutParams);
        } else if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + margin;
            view.setLayoutParams(layoutParams);
        } else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + margin;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 路由跳转
     *
     * @param path
     */
    public void routeActivity(String path) {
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


    protected void openActivity(Class<?> pClass) {
        if (getActivity().isFinishing()) {
            return;
        }
        openActivity(pClass, null);
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        if (getActivity().isFinishing()) {
            return;
        }
        Intent intent = new Intent(getActivity(), pClass);
        // SINGLE_TOP replaces any other flags and reuses the target if it is already on top of the
        // task.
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
        if (getActivity().isFinishing()) {
            return;
        }
        openActivityForResult(pClass, null, requestCode);
    }

    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        if (getActivity().isFinishing()) {
            return;
        }
        Intent intent = new Intent(getActivity(), pClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        // Starting from the fragment routes the result back to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 隐式跳转
     *
     * @param pAction
     */
    protected void openActivity(String pAction) {
        if (getActivity().isFinishing()) {
            return;
        }
        openActivity(pAction, null);
    }

    protected void openActivity(String pAction, Bundle pBundle) {
        if (getActivity().isFinishing()) {
            return;
        }
        Intent intent = new Intent(pAction);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }
}
