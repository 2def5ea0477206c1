/*
 * A process-wide holder for the logged-in user, the token and per-user search history, all
 * persisted through SPUtils. The constructor loads the saved user, and setUserInfo merges in and
 * saves new profiles. logout wipes the stored keys, signs out of Tencent IM, nulls the in-memory
 * user and token, then resets the request headers. It also pushes profile changes to IM, sets the
 * JPush alias from showId, and keeps an app status flag that getAppStatus fetches over HTTP.
 */
package com.ixvera.blackwhiteforum.base.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.base.app.BaseApplication;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.bean.AppStatusData;
import com.ixvera.blackwhiteforum.base.bean.UserInfo;
import com.ixvera.blackwhiteforum.base.dialog.LongRestrictDialog;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.utils.CommonConfig;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.List;

public class AccountManger {

    private UserInfo mUserInfo;
    private String mToken;
    /**
     * Created lazily by getInstance. Every public helper reads this shared instance.
     */
    private static AccountManger instance;
    /**
     * Written only by getAppStatus's callback; false until a successful response sets it.
     */
    private boolean isOpen;

    public AccountManger() {
        getSpUserInfo();
    }

    public static AccountManger getInstance() {
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger();
                }
            }
        }
        return instance;
    }

    public void setUserInfo(UserInfo userInfo) {
        // Keeps the held userSig and mobile when the incoming profile leaves them empty, so a
        // partial profile update does not erase them.
        if (TextUtils.isEmpty(userInfo.userSig) && mUserInfo != null) {
            userInfo.userSig = mUserInfo.userSig;
        }
        if (TextUtils.isEmpty(userInfo.mobile) && mUserInfo != null) {
            userInfo.mobile = mUserInfo.mobile;
        }
        if (userInfo != null && !StringUtils.isEmpty(userInfo.showId)) {
            // showId must be numeric text, or parseInt throws. For showId "10234", JPush gets
            // 10234 as the sequence number and "10234" as the alias.
            int result = Integer.parseInt(userInfo.showId);
            JPushInterface.setAlias(BaseApplication.mContext, result, userInfo.showId);
        }
        updateUserInfo(userInfo);
    }

    public void getSpUserInfo() {
         mUserInfo =
                SPUtils.getInstance().readObject(BaseApplication.mContext, "kjd_user_info", UserInfo.class);

    }

    // 保存历史记录
    public void saveHistoryData(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // 查找是否已经存在历史纪录中
        String historyData = AccountManger.getInstance().getHistoryData();
        String[] split = historyData.split("_");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])) {
                list.add(split[i]);
            }
        }
        // 存在则删除出之前的纪录
        if (list.size() > 0 && list.contains(keyword)) {
            list.remove(keyword);
        }
        list.add(0, keyword);

        StringBuilder stringBuilder = new StringBuilder();
        // 形成历史记录的格式
        for (int j = 0; j < list.size(); j++) {
            if (j != 0) {
                stringBuilder.append("_");
            }
            stringBuilder.append(list.get(j));
        }
        // 保存新的
        SPUtils.getInstance().put(BaseApplication.mContext, getHistoryKey(), stringBuilder.toString());
    }

    private String getHistoryKey() {
        // Keys history per user, for example "42_history_data" for id 42, or plain "history_data"
        // when no id is held. getUserId creates an empty UserInfo if none is held.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(AccountManger.getInstance().getUserId())) {
            builder.append(AccountManger.getInstance().getUserId()).append("_");
        }
        return builder.append("history_data").toString();
    }

    // 清除历史记录
    public void clearHistoryData() {
        SPUtils.getInstance().remove(BaseApplication.mContext, getHistoryKey());
    }

    // 获取历史记录
    public String getHistoryData() {
        String backStr = SPUtils.getInstance().readObject(BaseApplication.mContext, getHistoryKey(), String.class);
        // A missing or empty value becomes "", so callers can split it without a null check.
        backStr = TextUtils.isEmpty(backStr) ? "" : backStr;
        return backStr;
    }

    public UserInfo getUserInfo() {
        // Never returns null. A new empty UserInfo is kept in memory only, not saved.
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }

    public String getUserToken() {
        // Caches the stored token. While it is empty, every call reads storage again.
        if (TextUtils.isEmpty(mToken)) {
            mToken = (String) SPUtils.getInstance().get(BaseApplication.mContext, "kjd_user_token", "");
        }
        return mToken;
    }

    public void setUserToken(String token) {
        this.mToken = token;
        SPUtils.getInstance().put(BaseApplication.mContext, "kjd_user_token", mToken);
    }

    public void setPhone(String phone) {
        SPUtils.getInstance().put(BaseApplication.mContext, "kjd_phone", phone);
    }

    public String getPhone() {
        // A missing key yields "-1", not empty. The fallback to the held mobile only applies when
        // an empty phone was stored.
        String phone = String.valueOf(SPUtils.getInstance().get(BaseApplication.mContext, "kjd_phone", "-1"));
        if (TextUtils.isEmpty(phone) && AccountManger.getInstance().isLogin()) {
            phone = AccountManger.getInstance().getUserInfo().mobile;
        }
        return phone;
    }

    public int isFirstLoadVideo() {
        // Returns 1 until setFirstLoadVideo stores another value.
        return (int) SPUtils.getInstance().get(BaseApplication.mContext, "kjd_FirstLoadVideo", 1);
    }

    public void setFirstLoadVideo(int isFirstLoadVideo) {
        SPUtils.getInstance().put(BaseApplication.mContext, "kjd_FirstLoadVideo", isFirstLoadVideo);
    }

    public String getUserId() {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.id;
    }

    public void setUserId(String userId) {
        // This setter and setUserName change only the in-memory user; nothing is saved until
        // setUserInfo runs.
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.id = userId;
    }

    public String getUserName() {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.nickName;
    }

    public void setUserName(String userID) {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.nickName = userID;
    }

    private void updateUserInfo(UserInfo userInfo) {
        // Saves first, then replaces the in-memory user, so storage and memory hold the same
        // object.
        SPUtils.getInstance().saveObject(BaseApplication.mContext, "kjd_user_info", userInfo);
        mUserInfo = userInfo;
    }

    /**
     * Requires a held user with an id, as isLogin does, and the token in memory. Otherwise it shows a login prompt and
     * returns false. The context must be an Activity because it is cast.
     */
    public boolean checkLogin(Context context) {
        // The check reads mToken directly, not getUserToken. A stored token counts only after
        // getUserToken or setUserToken has loaded it in this process.
        if (isLogin() && mToken != null) {
            return true;
        } else {
            LongRestrictDialog dialog = new LongRestrictDialog((Activity) context, "温馨提示", "您还没有登录或登录过期，\n是否去登录?", "取消",
                    "登录", new LongRestrictDialog.setOnclick() {
                @Override
                public void setonclick() {
                    logout();
                    ARouter.getInstance().build("/login/login_one").navigation();
                }
            });
            dialog.show();
            return false;
        }
    }

    /**
     * Same check and dialog as checkLogin, only with a message saying the account was signed in on
     * another device. Confirming logs out and opens the login route.
     */
    public boolean checkLoginIm(Context context) {
        if (isLogin() && mToken != null) {
            return true;
        } else {
            LongRestrictDialog dialog = new LongRestrictDialog((Activity) context, "温馨提示", "您的账号已在其他的设备登录，\n是否去登录?", "取消",
                    "登录", new LongRestrictDialog.setOnclick() {
                @Override
                public void setonclick() {
                    logout();
                    ARouter.getInstance().build("/login/login_one").navigation();
                }
            });
            dialog.show();
            return false;
        }
    }

    public boolean isLogin() {
        if (mUserInfo == null) {
            return false;
        }
        // Logged in means a held user with a non-empty id.
        return !TextUtils.isEmpty(mUserInfo.id);
    }


    public void clearUserInfo() {
        // Clears only the stored user and token keys. The in-memory fields stay until logout nulls
        // them.
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null && !StringUtils.isEmpty(userInfo.showId)) {
            int result = Integer.parseInt(userInfo.showId);
            JPushInterface.setAlias(BaseApplication.mContext, result, userInfo.showId);
        }
        SPUtils.getInstance().remove(BaseApplication.mContext, "kjd_user_info");
        SPUtils.getInstance().remove(BaseApplication.mContext, "kjd_user_token");
        SPUtils.getInstance().remove(BaseApplication.mContext, "kjd_user_info");
        SPUtils.getInstance().remove(BaseApplication.mContext, "kjd_user_token");
    }

    public void logout() {
        // The IM sign-out is asynchronous; the user and token are nulled without waiting for it.
        // CommonConfig.setHeaders runs last, after both are cleared.
        clearUserInfo();
        logoutTim();
        mUserInfo = null;
        mToken = null;
        CommonConfig.setHeaders();
    }

    public void logoutTim() {
        TUILogin.logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("api2", "退出登录成功");
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }



    public void loginTim() {
    }


    public void getSelfInfo(String id, String nickName, String face, int gender) {

        List<String> userIDList = new ArrayList<>();
        userIDList.add(id);
        // Fetches the IM profile for id and edits the first entry. It overwrites gender, nickname
        // and a face URL expanded through BaseRequestApi.getUrl, then pushes the result through
        // setFaceMethod. Errors and an empty result do nothing.
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(final int code, final String s) {

            }

            @Override
            public void onSuccess(final List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                    V2TIMUserFullInfo tim = v2TIMUserFullInfos.get(0);
                    tim.setGender(gender);
                    tim.setFaceUrl(BaseRequestApi.getUrl(face));
                    tim.setNickname(nickName);
                    setFaceMethod(tim);
                }
            }
        });

    }

    public void setFaceMethod(V2TIMUserFullInfo v2TIMUserFullInfo) {
        // Sends the full profile to IM as the user's own info; the outcome is only logged.
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e("api2", code + "设置失败" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("api2", "设置成功");
            }
        });
    }


    public boolean getIsOnline() {
        return false;
    }

    /**
     * app上下线状态
     *
     * @return
     */
    public boolean getOpenStatus() {
        return isOpen;
    }

    /**
     * 获取app是否处于打开或关闭状态
     *
     * @param activity
     */
    public void getAppStatus(Activity activity) {
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("/api/v1/5d67b2acdd34d"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<AppStatusData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<AppStatusData> data) {
                        if (data != null && data.data != null) {
                            String versionCode = CommonUtil.getVersionCode(activity) + "";
                            // Both values are compared as strings. For example, installed version
                            // 12 with version "12" and shelf_status "1" gives false. Version "13",
                            // or any shelf_status other than "1", gives true. Failures and null
                            // data leave isOpen unchanged.
                            isOpen = !TextUtils.equals(versionCode, data.data.version) || !TextUtils.equals("1", data.data.shelf_status);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
