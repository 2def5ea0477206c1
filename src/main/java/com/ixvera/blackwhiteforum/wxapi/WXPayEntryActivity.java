/*
 * Receives WeChat Pay results. onCreate builds the API object and passes the launching intent to
 * handleIntent, and onNewIntent does the same for later intents. handleIntent then calls onResp,
 * which shows the outcome, posts PaySuccessEvent on success and closes the screen.
 */
package com.ixvera.blackwhiteforum.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.blackwhiteforum.base.event.PaySuccessEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private IWXAPI wxAPI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		wxAPI.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the new one. The API object created
		// in onCreate is reused.
		setIntent(intent);
		wxAPI.handleIntent(getIntent(), this);
	}


	//微信请求响应后 回调函数
	@Override
	public void onResp(BaseResp resp) {
		Log.e("WXPayEntryActivity", "code=" + resp.errCode);
		// An errCode of 0 means paid, -2 means cancelled by the user, and anything else is treated
		// as a failure.
		if (resp.errCode == 0) {
			//支付成功
			ToastUtils.showBottom(this, "支付成功");
			EventBus.getDefault().post(new PaySuccessEvent(0));
			finish();
		} else if (resp.errCode == -2) {
			ToastUtils.showBottom(this, "取消支付");
			Log.e("WXPayEntryActivity", "取消支付");

		} else {
			//支付失败
			ToastUtils.showBottom(this, "支付失败");
			Log.e("WXPayEntryActivity", "支付失败");
		}
		// Every branch ends here, so the screen closes whatever the result.
		finish();

	}

	//微信发来的请求
	@Override
	public void onReq(BaseReq baseReq) {
	}

}
