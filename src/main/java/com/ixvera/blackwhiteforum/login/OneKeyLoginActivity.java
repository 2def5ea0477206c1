/*
 * Runs a one-tap phone-number login through the gateway auth SDK, and opens LoginActivity instead
 * when an SDK step reports failure, except a user cancel, which only closes this screen. onCreate
 * sets up the helper and starts an environment check. A passing check triggers a 5 s pre-login,
 * and its success opens the authorisation page through getLoginToken. The token from that page
 * goes to a worker thread, then back on the main thread to the localNumLogin endpoint, whose reply
 * stores the session and routes the user onward. The callbacks share mPhoneNumberAuthHelper,
 * mTokenResultListener and sdkAvailable.
 */
package com.ixvera.blackwhiteforum.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.LoginRequestApi;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.base.utils.CommonConfig;
import com.ixvera.blackwhiteforum.login.bean.LoginResponse;
import com.ixvera.blackwhiteforum.login.config.BaseUIConfig;
import com.ixvera.blackwhiteforum.login.uitls.ExecutorManager;
import com.ixvera.blackwhiteforum.login.uitls.MockRequest;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import org.greenrobot.eventbus.EventBus;

public class OneKeyLoginActivity extends Activity {
    private static final String TAG = OneKeyLoginActivity.class.getSimpleName();
    private BaseUIConfig mUIConfig;


    /**
     * Reassigned by PhoneNumberAuthHelper.getInstance more than once; every SDK call uses
     * whichever instance was assigned last.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Holds the environment-check listener from sdkInit until getLoginToken replaces it with the
     * authorisation-page listener. The pre-login success path reads it before that replacement, so
     * it still hands the environment-check listener to getInstance.
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Last token that arrived with result code 600000; the same value is passed straight to
     * getResultWithToken.
     */
    private String token;

    private TextView mTvResult;
    private ProgressDialog mProgressDialog;
    /**
     * Cleared when the environment check fails; the pre-login success callback reads it to choose
     * between the authorisation page and the fallback page.
     */
    private boolean sdkAvailable = true;
    private int mUIType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUIType = getIntent().getIntExtra("theme", 1);
        Log.e("TAG", "onCreate: " + mUIType);
        setContentView(R.layout.activity_login_aouth);
        mTvResult = findViewById(R.id.tv_result);
        //要获取loginToken，必须要调用此方法，对SDK初始化
        String sk = "YOUR_AUTH_SDK_SECRET";//填入从控制台获取的SK
        // sdkInit must come first: it assigns mPhoneNumberAuthHelper, which BaseUIConfig.init
        // receives on the next line, and its environment check starts the rest of the flow.
        sdkInit(sk);
        mUIConfig = BaseUIConfig.init(6, OneKeyLoginActivity.this, mPhoneNumberAuthHelper);
    }


    /**
     * 初始化一键登录SDK并检测环境
     *
     * @param sk SDK密钥
     */
    public void sdkInit(String sk) {
        //创建SDK实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(OneKeyLoginActivity.this, mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                //先调用checkEnvAvailable()接口，检测环境
                try {
                    Log.e(TAG, "checkEnvAvailable：" + ret);
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    //判断成功码，检测环境成功后预取号
                    if ("600024".equals(tokenRet.getCode())) {
                        //预取号5s超时
                        accelerateLoginPage(5000);
                    } else {
                        // Any result code other than the success code also opens the fallback
                        // LoginActivity and closes this one.
                        Intent intentPass = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
                        startActivityForResult(intentPass, 1002);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                sdkAvailable = false;
                //检测环境失败，走短信验证码登录
                Log.e(TAG, "checkEnvAvailable：" + ret);
                Intent intentPass = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
                startActivityForResult(intentPass, 1002);
                finish();
            }
        });
        //获取日志管理实例对象
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        // The secret is registered before the environment check is started, and that check's
        // result arrives in the listener above.
        mPhoneNumberAuthHelper.setAuthSDKInfo(sk);
        mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    /**
     * 一键登录
     */
    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
        if (mUIConfig != null) {
            mUIConfig.configAuthPage();
        }
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        getLoginToken(5000);
    }

    /**
     * 预取号
     *
     * @param timeOut 超时时间 单位：毫秒
     */
    public void accelerateLoginPage(int timeOut) {
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String vendor) {
                Log.e(TAG, "预取号成功: " + vendor);
                // Pre-login success alone is not enough: if the environment check failed earlier,
                // the user still goes to the fallback page.
                if (sdkAvailable) {
                    //初始化实例，需传入TokenResultListener
                    mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);

                    //检测环境
                    mPhoneNumberAuthHelper.checkEnvAvailable();
                    if (mUIConfig != null) {
                        mUIConfig.configAuthPage();
                    }
                    mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
                    //扩大授权页checkbox的点击范围
                    mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
                    getLoginToken(5000);

                } else {
                    // The auth listener is cleared before leaving, so later SDK results are not
                    // delivered to this finishing activity.
                    mPhoneNumberAuthHelper.setAuthListener(null);
                    Intent intentPass = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
                    startActivityForResult(intentPass, 1002);
                    finish();
                }
            }

            @Override
            public void onTokenFailed(final String vendor, final String s1) {
                Log.e(TAG, "预取号失败：, " + s1);
                mPhoneNumberAuthHelper.setAuthListener(null);
                //预取号失败时不调用获取token接口，转到短信登录
                Intent intentPass = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
                startActivityForResult(intentPass, 1002);
                finish();
            }
        });
    }

    /**
     * 获取loginToken
     */
    public void getLoginToken(int timeOut) {
        mUIConfig.configAuthPage();
        //重新设置取号回调
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // Each token callback dismisses the spinner that showLoadingDialog opens at the
                // end of this method.
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Two success codes arrive here. 600001 only logs that the page opened. 600000
                    // carries the token, starts the server login and then detaches the listener.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.e(TAG, "唤起授权页成功：" + ret);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.e(TAG, "获取token成功");
                        token = tokenRet.getToken();
                        getResultWithToken(token);
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e(TAG, "获取token失败：" + ret);
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // 700000 only closes this activity; any other failure code opens LoginActivity
                    // first. In both cases the page is quit and the listener cleared afterwards.
                    if (!"700000".equals(tokenRet.getCode())) {
                        Intent intentPass = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
                        startActivityForResult(intentPass, 1002);
                        finish();
                    } else if ("700000".equals(tokenRet.getCode())) {
                        //700000 为用户取消
                        finish();
                    } else {
                        ToastUtils.showBottom(OneKeyLoginActivity.this, "获取token失败：" + tokenRet.getCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        //设置授权回调
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        //启动授权页，在TokenResult回调中处理状态码
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        // The spinner is cancelable, so the user can dismiss it while the page is opening.
        showLoadingDialog("正在唤起授权页");
    }

    /**
     * 通过token获取结果
     */
    public void getResultWithToken(final String token) {
        // MockRequest.getPhoneNumber runs off the main thread. Only after it returns is
        // phoneOneLogin posted to the UI thread with the same token.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                MockRequest.getPhoneNumber(token);

                //回到主线程登录
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        phoneOneLogin(token);
                    }
                });
            }
        });
    }

    //一键登录
    public void phoneOneLogin(String token) {
        // Posts the SDK token as accessToken. On isSucc it closes the auth page and stores the
        // session token and user. It then calls CommonConfig.setHeaders and AccountManger.loginTim
        // and posts a "登录成功" event. A loginType of 2 just finishes; any other value opens
        // ImproveInformationActivity before finishing. An unsuccessful or failed reply only toasts
        // its message and leaves the auth page open.
        ProRequest.get(this).setUrl(LoginRequestApi.getUrl("/api/v1/user/localNumLogin"))
                .addParam("accessToken", token)
                .build().postAsync(new ICallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data) {
                if (data.isSucc()) {
                    ToastUtils.show(OneKeyLoginActivity.this, "登录成功");
                    mPhoneNumberAuthHelper.quitLoginPage();
                    AccountManger.getInstance().setUserToken(data.data.token);
                    AccountManger.getInstance().setUserInfo(data.data.userVo);
                    CommonConfig.setHeaders();
                    AccountManger.getInstance().loginTim();

                    EventBus.getDefault().post("登录成功");
                    if (data.data.userVo.loginType == 2) {
                        finish();
                    } else {
                        Intent intent = new Intent(OneKeyLoginActivity.this, ImproveInformationActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    ToastUtils.show(OneKeyLoginActivity.this, data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.show(OneKeyLoginActivity.this, msg);
            }
        });
    }


    /**
     * The dialog is created once and reused; later calls only change its message and show it
     * again.
     */
    public void showLoadingDialog(String hint) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(hint);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUIConfig.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUIConfig.onResume();

        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
        }
    }

}
