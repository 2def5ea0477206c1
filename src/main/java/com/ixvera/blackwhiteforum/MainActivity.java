/*
 * Hosts the bottom-tab screen. Four tab fragments are created lazily from ARouter paths, added
 * once into the fl_change container, and switched by hiding every tracked fragment except the
 * chosen one. Tab clicks go through changeTab, which first calls onNavigationItemSelected to swap
 * fragments and then restyles the tab labels and icons; both rely on fragmentList and the four
 * fragment fields. While the user is logged in, startup and every resume log into TIM, reload the
 * user record, set the JPush alias and upload the push registration ID. A fifth tab opens the
 * article publisher only after the certification and quiz checks pass.
 */
package com.ixvera.blackwhiteforum;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.blackwhiteforum.article.release.PushArticleActivity;
import com.ixvera.blackwhiteforum.base.BaseActivity;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.court.CourtFragment;
import com.ixvera.blackwhiteforum.databinding.ActivityMainBinding;
import com.ixvera.blackwhiteforum.dialog.UpdataPopup;
import com.ixvera.blackwhiteforum.fraction.FractionFragment;
import com.ixvera.blackwhiteforum.home.HomeFragment;
import com.ixvera.blackwhiteforum.mine.MineFragment;
import com.ixvera.blackwhiteforum.settings.util.AppUpdateUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Tab indices shared by changeTab and onNavigationItemSelected: 0 is home, 1 is CourtFragment
 * (discover tab), 2 is FractionFragment (aid tab) and 3 is MineFragment (mine tab).
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Each tab fragment stays null until its tab is first chosen, or until initFragment finds it
     * among restored fragments; once set it is reused, not rebuilt.
     */
    private HomeFragment homeFragment;
    private FractionFragment fractionFragment;
    private CourtFragment courtFragment;
    private MineFragment mineFragment;

    /**
     * Every fragment added to fl_change. showFragment hides each entry but its target, so a
     * fragment missing from this list would stay visible under the selected one.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Bundle keys under which onSaveInstanceState stores each tab fragment that exists.
     */
    private static final String USER_HOME_FRAGMENT_KEY = "homeFragment";
    private static final String USER_FRACTION_FRAGMENT_KEY = "fractionFragment";
    private static final String USER_COURT_FRAGMENT_KEY = "courtFragment";
    private static final String USER_MINE_FRAGMENT_KEY = "mineFragment";

    /**
     * True only while tab 0 is selected; a home-tab click while it is true also posts the refresh
     * event. It starts true because initFragment shows home first.
     */
    private boolean isHome = true;//默认为首页
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always takes the toast branch.
     */
    private long exitTime;

    @Override
    protected void initViewsAndEvents() {
        initFragment();
        // Startup network work runs only for a logged-in user: TIM login, user reload, then a
        // version check that opens the update popup only when hasUpdate is true.
        if (AccountManger.getInstance().isLogin()) {
            AccountManger.getInstance().loginTim();
            loadUser();
            AppUpdateUtil.getInstance().getNetVersion(this, (version, hasUpdate, content) -> {
                if (hasUpdate) {
                    UpdataPopup.show(mActivity, version, content);
                }
            });
        }

        // A click while home is already selected posts a refresh-home-data string on the default
        // EventBus for subscribers; from any other tab it only switches back.
        binding.llHomeTab.setOnClickListener(v -> {
            if (isHome) {
                EventBus.getDefault().post("刷新首页数据");
            }
            changeTab(0);
        });

        // Needs no login check, unlike tabs 2 and 3.
        binding.llDiscoverTab.setOnClickListener(v -> changeTab(1));

        binding.llMineTab.setOnClickListener(v -> {
            // Tab 3 and tab 2 below switch only when checkLogin returns true; otherwise the
            // current tab and its styling stay as they are.
            if (AccountManger.getInstance().checkLogin(mActivity)) {
                changeTab(3);
            }
        });

        binding.llAidTab.setOnClickListener(v -> {
            if (AccountManger.getInstance().checkLogin(mActivity)) {
                changeTab(2);
            }
        });

        // This tab never switches fragments: it opens PushArticleActivity only when authority()
        // returns false, that is for a logged-in, certified user with issueType 2.
        binding.llLiveTab.setOnClickListener(v -> {
            if (AccountManger.getInstance().checkLogin(mActivity)) {
                // When authority() returns true nothing else runs here; the certification and quiz
                // cases have already shown their dialog inside authority.
                if (authority()) {
                } else {
                    startActivity(new Intent(this, PushArticleActivity.class));
                }
            }
        });

        refreshMessageNum();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Android calls onResume after onRestart as well, so a return from the background runs
        // this login-guarded refresh in both hooks.
        if (AccountManger.getInstance().isLogin()) {
            loadUser();
            AccountManger.getInstance().loginTim();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so user info, the JPush alias and the
        // registration ID are sent again each time while logged in.
        if (AccountManger.getInstance().isLogin()) {
            loadUser();
            AccountManger.getInstance().loginTim();
        }
    }

    /**
     * Returns true when publishing is blocked. Checks run in order: login, then isCertification (0
     * blocks with the certification dialog), then issueType (anything but 2 blocks with the quiz
     * dialog). Example: isCertification 1 with issueType 1 shows the quiz dialog and returns true;
     * isCertification 1 with issueType 2 returns false.
     */
    private boolean authority() {
        if (!AccountManger.getInstance().checkLogin(mActivity)) {
            return true;
        }
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        int isCertification = userInfo.isCertification;
        int issueType = userInfo.issueType;
        if (isCertification == 0) {
            twoButtonDialog().show("", "未实名认证，需认证资料方可操作", "", "我知道了", new IDialogListener() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {

                }
            });
            return true;
        } else if (issueType != 2) {
            twoButtonDialog().show("", "未答题，需答题完成方可操作", "", "我知道了", new IDialogListener() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {

                }
            });
            return true;
        } else {
            return false;
        }
    }

    public void refreshMessageNum() {
    }


    @Override
    public void onClickEvent(View view) {

    }

    /**
     * GETs the user record and, on success, caches it in AccountManger, sets the JPush alias and
     * only then posts the registration ID. Failed or unsuccessful replies are ignored, so the last
     * cached user stays in place.
     */
    public void loadUser() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl(MineRequestApi.URL_USER_MESSAGE))
                .build()
                .getAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        if (data.isSucc()) {
                            AccountManger.getInstance().setUserInfo(data.data);
                            // parseInt needs showId to be a decimal string within int range, or it
                            // throws NumberFormatException; e.g. showId "1024" gives sequence 1024
                            // and alias "1024".
                            int sequence = Integer.parseInt(data.data.showId);
                            JPushInterface.setAlias(mActivity, sequence, data.data.showId);
                            setUserRegistrationId();
                        }
                    }

                    @Override
                    public void onFail(int i, String msg) {

                    }
                });
    }

    /**
     * Posts the device's JPush registration ID as the registrationId parameter; both callbacks are
     * empty, so the result is neither checked nor retried.
     */
    private void setUserRegistrationId() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/user/setUserRegistrationId"))
                .addParam("registrationId", JPushInterface.getRegistrationID(mActivity))
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                    }

                    @Override
                    public void onFail(int i, String s) {

                    }
                });
    }

    /**
     * 页面回收时保存页面
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The null checks skip tabs that were never created.
        if (homeFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_HOME_FRAGMENT_KEY, homeFragment);
        }
        if (mineFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_MINE_FRAGMENT_KEY, mineFragment);
        }
        if (courtFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_COURT_FRAGMENT_KEY, courtFragment);
        }
        if (fractionFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_FRACTION_FRAGMENT_KEY, fractionFragment);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 导航条点击
     */
    public boolean onNavigationItemSelected(int position) {
        // Creates the fragment for a position on first use, adds it once and shows it; positions
        // outside 0 to 3 change nothing but still return true.
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = (HomeFragment) ARouter.getInstance().build("/home/home_fragment").navigation();
                }
                addFragment(homeFragment);
                showFragment(homeFragment);
                break;
            case 1:
                if (courtFragment == null) {
                    courtFragment = (CourtFragment) ARouter.getInstance().build("/court/court").navigation();
                }
                addFragment(courtFragment);
                showFragment(courtFragment);
                break;
            case 2:
                if (fractionFragment == null) {
                    fractionFragment = (FractionFragment) ARouter.getInstance().build("/fraction/fraction").navigation();
                }
                refreshMessageNum();
                addFragment(fractionFragment);
                showFragment(fractionFragment);
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = (MineFragment) ARouter.getInstance().build("/mine/mine").navigation();
                }
                addFragment(mineFragment);
                showFragment(mineFragment);
                break;
        }
        return true;
    }

    /**
     * Picks up any tab fragments restored by the fragment manager, builds the home tab if it is
     * missing and shows it, then makes the status bar translucent.
     */
    private void initFragment() {
        // After recreation the fragment manager brings back fragments that were added before, and
        // this loop links them to the fields and to fragmentList. Without it showFragment could
        // not hide them, and new copies would be built beside them.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof HomeFragment) {
                homeFragment = (HomeFragment) restored;
            } else if (restored instanceof CourtFragment) {
                courtFragment = (CourtFragment) restored;
            } else if (restored instanceof FractionFragment) {
                fractionFragment = (FractionFragment) restored;
            } else if (restored instanceof MineFragment) {
                mineFragment = (MineFragment) restored;
            } else {
                continue;
            }
            fragmentList.add(restored);
        }
        // Home is built only if nothing restored it; showing it hides every other fragment in
        // fragmentList.
        if (homeFragment == null) {
            homeFragment = (HomeFragment) ARouter.getInstance().build("/home/home_fragment").navigation();
        }

        addFragment(homeFragment);
        showFragment(homeFragment);
        StatusBarUtils.translucentStatusBar(this, true, false);
    }

    /**
     * 添加fragment
     */
    private void addFragment(Fragment fragment) {
        // The isAdded check stops a second add of the same fragment and keeps fragmentList free of
        // duplicates. commitAllowingStateLoss lets the add go through even after state was saved,
        // but such a change may not be restored.
        if (fragment != null && !fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_change, fragment).commitAllowingStateLoss();
            fragmentList.add(fragment);
        }
    }

    /**
     * 显示不同的fragment
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Every listed fragment except the target is hidden in its own transaction, then the
        // target is shown.
        for (Fragment fragment1 : fragmentList) {
            if (fragment1 != fragment) {
                //隐藏
                getSupportFragmentManager().beginTransaction().hide(fragment1).commitAllowingStateLoss();
            }
        }

        //显示
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /**
     * 底部导航栏切换
     *
     * @param index 下标
     */
    public void changeTab(int index) {
        // Swaps fragments first, so for index 0 homeFragment is non-null when onResume is called
        // on it below.
        onNavigationItemSelected(index);
        // Each case makes its own tab bold, in main_color and with its selected icon, and resets
        // the other three to normal, color_666666 and normal icons; other indices restyle nothing.
        switch (index) {
            case 0:
                isHome = true;
                // Called directly on top of the lifecycle, so the home fragment runs its resume
                // logic each time its tab is chosen.
                homeFragment.onResume();
                binding.tvHomeTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvDiscoverTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvAidTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHomeTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvDiscoverTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvAidTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_selected);
                binding.ivAidTab.setImageResource(R.mipmap.icon_aid_normal);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);
                break;
            case 1:
                isHome = false;
                binding.tvHomeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDiscoverTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvAidTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHomeTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDiscoverTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvAidTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal);
                binding.ivAidTab.setImageResource(R.mipmap.icon_aid_normal);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_selected);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);
                break;
            case 2:
                isHome = false;
                binding.tvHomeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDiscoverTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvAidTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvHomeTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDiscoverTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvAidTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal);
                binding.ivAidTab.setImageResource(R.mipmap.icon_aid_selected);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);
                break;
            case 3:
                isHome = false;
                binding.tvHomeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDiscoverTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMineTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvAidTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvHomeTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvDiscoverTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.tvMineTab.setTextColor(getResources().getColor(R.color.main_color));
                binding.tvAidTab.setTextColor(getResources().getColor(R.color.color_666666));
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal);
                binding.ivAidTab.setImageResource(R.mipmap.icon_aid_normal);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_selected);
                break;
        }
    }

    /**
     * 两次返回键退出应用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key down events count. E.g. with exitTime 0, a press at 10000 ms shows the
        // toast and sets exitTime to 10000; a press at 11500 (1500 ms later) finishes every
        // activity, while one at 12500 (2500 ms later) shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            // Returning true consumes the back key, so the default finish of this activity never
            // runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
