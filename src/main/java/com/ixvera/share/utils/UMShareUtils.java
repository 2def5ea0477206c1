/*
 * Wraps the Umeng share SDK behind a lazily created singleton. preInit and initUm register the
 * Umeng key and channel, and initUm also registers the WeChat credentials. authWx and authQQ
 * request platform user info. The share methods build a web card, or a mini-program card, and hand
 * it to a ShareAction. Its callback turns success, failure or cancel into a localized string for
 * an OnShareInfoListener. The three web-link wrappers all pass isOffline false, so getUMMin is
 * reached only when a caller invokes shareUMWeb with isOffline true.
 */
package com.ixvera.share.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ixvera.share.Constants;
import com.ixvera.share.R;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class UMShareUtils {

    /**
     * Receives one user-facing string per finished share: success, failure or cancel, each read
     * from string resources. It is not told which platform was used.
     */
    public interface OnShareInfoListener {
        void onInfo(String info);
    }

    private static UMShareUtils instance;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The inner
     * check stops two threads that both passed the outer check from each creating an instance.
     */
    public static UMShareUtils getInstance() {
        if (instance == null) {
            synchronized (UMShareUtils.class) {
                if (instance == null) {
                    instance = new UMShareUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Passes the same key and channel as initUm, so changing a constant affects both calls.
     */
    public void preInit(Context context) {
        UMConfigure.preInit(context, Constants.UM_KEY, Constants.UM_DEFAULT_CHANNEL);
    }

    /**
     * 友盟分享参数初始化
     *
     * @param context Context
     */
    public void initUm(Context context) {

        UMConfigure.init(context, Constants.UM_KEY, Constants.UM_DEFAULT_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
        //设置微信AppId
        PlatformConfig.setWeixin(Constants.WX_APP_ID, Constants.WX_APP_SECRET);
        PlatformConfig.setWXFileProvider("com.ixvera.share.base.fileprovider");

    }

    /**
     * 微信授权
     *
     * @param umAuthListener
     * @param context
     */
    public void authWx(Activity context, UMAuthListener umAuthListener) {

        // The platform info is delivered through umAuthListener rather than returned. The Activity
        // both selects the UMShareAPI and hosts the auth flow.
        UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN,
                umAuthListener);
    }

    /**
     * QQ授权
     *
     * @param authListener Auth监听
     * @param context      Activity
     */
    public void authQQ(Activity context, UMAuthListener authListener) {

        UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.QQ,
                authListener);
    }


    /**
     * 分享web链接到微信
     *
     * @param activity
     * @param url      网页链接
     * @param title    标题
     * @param text     文本
     * @param imgUrl   图标地址
     * @param listener
     */
    public void shareUMWebToWx(final Activity activity, String url, String title, String text, String imgUrl, int img_id, OnShareInfoListener listener) {
        // The empty originid and uclickUrl are never read here, because isOffline false sends
        // control to the UMWeb branch of shareUMWeb.
        shareUMWeb(activity, url, title, text, imgUrl, img_id, "", "", false, SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * 分享web链接到微信朋友圈
     *
     * @param activity
     * @param url      网页链接
     * @param title    标题
     * @param text     文本
     * @param imgUrl   图标地址
     * @param listener
     */
    public void shareUMWebToWxCircle(final Activity activity, String url, String title, String text, String imgUrl, int img_id, OnShareInfoListener listener) {
        // Same as the chat wrapper except for the target, WEIXIN_CIRCLE.
        shareUMWeb(activity, url, title, text, imgUrl, img_id, "", "", false, SHARE_MEDIA.WEIXIN_CIRCLE, listener);
    }

    /**
     * 分享web链接到QQ
     *
     * @param activity
     * @param url      网页链接
     * @param title    标题
     * @param text     文本
     * @param imgUrl   图标地址
     * @param listener
     */
    public void shareUMWebToQQ(final Activity activity, String url, String title, String text, String imgUrl, int img_id, OnShareInfoListener listener) {
        // Same web-card path, targeting QQ; the empty mini-program fields are again ignored.
        shareUMWeb(activity, url, title, text, imgUrl, img_id, "", "", false, SHARE_MEDIA.QQ, listener);
    }

    /**
     * @param activity    Activity
     * @param url         网页链接
     * @param title       标题
     * @param text        文本
     * @param imgUrl      图标地址
     * @param share_media 分享到哪
     * @param listener
     */
    public void shareUMWeb(final Activity activity, final String url, String title, String text, String imgUrl, int imgId, String originid, String uclickUrl, boolean isOffline, SHARE_MEDIA share_media, OnShareInfoListener listener) {

        // With isOffline true, getUMMin builds a mini-program card that uses originid as its user
        // name and uclickUrl as its path. The return keeps a web card from also being sent.
        if (isOffline) {
            getUMMin(activity, url, title, text, imgUrl, imgId, originid, uclickUrl, share_media, listener);
            return;
        }
        UMWeb uMWeb = new UMWeb(url);
        uMWeb.setTitle(title);
        uMWeb.setDescription(text);

        // An empty or null imgUrl selects the drawable resource imgId; any other value is used as
        // an image address. For example, imgUrl "" with a mipmap id uses the resource. An
        // exception here is only logged, so the share still goes ahead without a thumbnail.
        try {
            if (TextUtils.isEmpty(imgUrl)) {
                uMWeb.setThumb(new UMImage(activity, imgId));
            } else {
                uMWeb.setThumb(new UMImage(activity, imgUrl));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // onStart does nothing. Each of the other three outcomes maps to exactly one string. A
        // null listener means the outcome is silently dropped, not reported.
        new ShareAction(activity).setPlatform(share_media)
                .withMedia(uMWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        if (listener != null) {
                            listener.onInfo(activity.getString(R.string.umeng_lib_str_share_success));
                        }
                    }

                    @Override
                    public void onError(final SHARE_MEDIA share_media, Throwable throwable) {
                        if (listener != null) {
                            listener.onInfo((activity.getString(R.string.umeng_lib_str_share_failed)));
                        }
                    }

                    @Override
                    public void onCancel(final SHARE_MEDIA share_media) {

                        if (listener != null) {
                            listener.onInfo(activity.getString(R.string.umeng_lib_str_share_cancel));
                        }
                    }
                }).share();
    }

    /**
     * Repeats shareUMWeb's thumbnail choice and outcome-to-string mapping. A change to either
     * method has to be made in both to keep their results the same.
     */
    private void getUMMin(final Activity activity, String url, String title, String text, String imgUrl, int imgId, String originid, String uclickUrl, SHARE_MEDIA share_media, OnShareInfoListener listener) {
        UMMin uMWeb = new UMMin(url);
        try {
            if (TextUtils.isEmpty(imgUrl)) {
                uMWeb.setThumb(new UMImage(activity, imgId));
            } else {
                uMWeb.setThumb(new UMImage(activity, imgUrl));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        uMWeb.setTitle(title);
        uMWeb.setDescription(text);
        // uclickUrl becomes the mini-program page path and originid its user name.
        uMWeb.setPath(uclickUrl);
        uMWeb.setUserName(originid);

        new ShareAction(activity).setPlatform(share_media)
                .withMedia(uMWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(final SHARE_MEDIA share_media) {
                        if (listener != null) {
                            listener.onInfo(activity.getString(R.string.umeng_lib_str_share_success));
                        }
                    }

                    @Override
                    public void onError(final SHARE_MEDIA share_media, Throwable throwable) {
                        if (listener != null) {
                            listener.onInfo((activity.getString(R.string.umeng_lib_str_share_failed)));
                        }
                    }

                    @Override
                    public void onCancel(final SHARE_MEDIA share_media) {
                        if (listener != null) {
                            listener.onInfo(activity.getString(R.string.umeng_lib_str_share_cancel));
                        }
                    }
                }).share();
    }

}
