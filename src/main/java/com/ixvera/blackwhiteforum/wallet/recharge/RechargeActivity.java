/*
 * Lets the user pick or type a recharge amount and pay it through WeChat or Alipay. onReload
 * fetches the preset menu, preselects its first entry and copies that price into the amount field;
 * tapping an entry does the same for that entry. The recharge button parses the amount and, based
 * on payType, calls rechargeWx or rechargeAli. Each of these posts the amount and keeps the button
 * disabled until the server answers. The WeChat path hands a signed PayReq to the WeChat SDK, and
 * the Alipay path runs PayTask on a worker thread and routes its result through mHandler to a
 * toast.
 */
package com.ixvera.blackwhiteforum.wallet.recharge;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.ixvera.blackwhiteforum.WalletRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.bean.AliPayModel;
import com.ixvera.blackwhiteforum.base.bean.PayResult;
import com.ixvera.blackwhiteforum.base.event.PaySuccessEvent;
import com.ixvera.blackwhiteforum.base.http.MyBaseListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.wallet.R;
import com.ixvera.blackwhiteforum.wallet.adapter.RechargeAdapter;
import com.ixvera.blackwhiteforum.wallet.databinding.ActivityRechargeBinding;
import com.ixvera.blackwhiteforum.wallet.recharge.model.RechargeModel;
import com.ixvera.blackwhiteforum.wallet.recharge.model.WxModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class RechargeActivity extends BaseStateActivity<ActivityRechargeBinding> {

    private RechargeAdapter rechargeAdapter;
    /**
     * Used as Message.what to tag Alipay results sent to mHandler; it is unrelated to the payType
     * values.
     */
    public static final int ZFB_PAY = 2;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void pay(PaySuccessEvent paySuccessEvent) {
        toast("充值成功");
    }

    /**
     * Selected channel read by the recharge button: 1 is WeChat and 2 is Alipay. It starts at 1,
     * the WeChat branch.
     */
    private int payType = 1;
    public String orderSn;

    @Override
    protected void initViewsAndEvents() {
        initTitle("充值", Title.BLACK_TITLE);
        rechargeAdapter = new RechargeAdapter();
        binding.recycler.setAdapter(rechargeAdapter);
        // The progress view stays up until onReload's callback calls showContentView.
        showProgressView("");

        rechargeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Keeps a single selection: every item is cleared, then the tapped one is marked,
                // and notifyDataSetChanged redraws all rows. The price is then copied into the
                // field with the cursor at its end, so a price of "30" gives the text "30" and
                // selection 2.
                for (int i = 0; i < rechargeAdapter.getItemCount(); i++) {
                    rechargeAdapter.getItem(i).isSelect = false;
                }
                rechargeAdapter.getItem(position).isSelect = true;
                rechargeAdapter.notifyDataSetChanged();
                binding.etInput.setText(rechargeAdapter.getItem(position).price);
                binding.etInput.setSelection(rechargeAdapter.getItem(position).price.length());
            }
        });
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only payType decides the channel; the two icon swaps just mirror it on screen.
                payType = 1;
                binding.ivWx.setImageResource(R.mipmap.ic_check_selected);
                binding.ivAli.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });
        binding.llAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 2;
                binding.ivAli.setImageResource(R.mipmap.ic_check_selected);
                binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });
        binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parsing fails for empty or non-numeric text such as "abc" and shows the toast in
                // the catch. An amount of 0 or below parses but does nothing, with no message. The
                // catch also covers any exception thrown synchronously by rechargeWx or
                // rechargeAli.
                String trim = binding.etInput.getText().toString();
                try {
                    double input = Double.parseDouble(trim);
                    if (input > 0) {
                        if (payType == 1) {
                            rechargeWx();
                        } else {
                            rechargeAli();
                        }
                    }
                } catch (Exception e) {
                    toast("请输入正确的金额");
                }

            }
        });
    }

    /*微信充值*/
    private void rechargeWx() {
        // Disabled so a second tap cannot place another order while this request is in flight;
        // both onSuccess and onFail turn it back on. The field's raw text is sent as money, not
        // the parsed double.
        binding.tvRecharge.setEnabled(false);
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/recharge/wxPay"))
                .addParam("money", binding.etInput.getText().toString())
                .addParam("type", 1)
                .build().postAsync(new ICallback<MyBaseResponse<WxModel>>() {
            @Override
            public void onSuccess(MyBaseResponse<WxModel> response) {
                if (response.isSucc(true)) {
                    // Any exception while building the request, such as a null result, shows a toast;
                    // the button is still re-enabled below.
                    try {
                        WxModel.ResultModle result = response.data.result;
                        // Each PayReq field is copied from the server's signed result, and the
                        // numeric timestamp is turned into a String by concatenation. sendReq only
                        // hands the request to WeChat, so no payment outcome comes back here.
                        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                        PayReq payReq = new PayReq();
                        payReq.appId = result.appid;
                        payReq.partnerId = result.partnerid;
                        payReq.prepayId = result.prepayid;
                        payReq.packageValue = result.packageX;
                        payReq.nonceStr = result.noncestr;
                        payReq.timeStamp = "" + result.timestamp;
                        payReq.sign = result.sign;
                        api.sendReq(payReq);
                    } catch (Exception e) {
                        toast("支付失败");
                    }
                }
                binding.tvRecharge.setEnabled(true);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                binding.tvRecharge.setEnabled(true);
            }
        });
    }

    /**
     * Carries the Alipay order string from the network callback to payRunnable. It is set before
     * the thread starts, so the thread sees the new value.
     */
    private String orderInfo = "";

    private void rechargeAli() {
        binding.tvRecharge.setEnabled(false);
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/recharge/aliPay"))
                .addParam("money", binding.etInput.getText().toString())
                .addParam("type", 1)
                .build().postAsync(new ICallback<MyBaseResponse<AliPayModel>>() {
            @Override
            public void onSuccess(MyBaseResponse<AliPayModel> response) {
                if (response.isSucc(true)) {
                    orderInfo = response.data.result;
                    // PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new
                    // thread rather than in this callback.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                binding.tvRecharge.setEnabled(true);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                binding.tvRecharge.setEnabled(true);
            }
        });
    }

    private Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            // The result map cannot be shown from the worker thread, so it is wrapped in a Message
            // tagged ZFB_PAY and posted to mHandler.
            Message msg = new Message();
            msg.what = ZFB_PAY;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Created during construction on the main thread, so its no-argument constructor binds it to
     * the main looper and handleMessage can show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only ZFB_PAY messages are acted on; any other what value is ignored.
            switch (msg.what) {
                case ZFB_PAY:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("充值成功");
                    } else {
                        toast("支付失败");
                    }
                    break;
                default:
                    break;
            }

        }
    };


    @Override
    public void onReload() {
        // Requests the recharge menu with type 0. On success the first entry is marked and its
        // price is put in the field before setList, so the adapter draws that row as selected. An
        // empty list leaves the field untouched. On failure the content view is still shown, with
        // the error as a toast.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/recharge/queryRechargeMenu"))
                .addParam("type", 0)
                .build().getAsync(new ICallback<MyBaseListResponse<RechargeModel>>() {
            @Override
            public void onSuccess(MyBaseListResponse<RechargeModel> response) {
                if (response.isSucc()) {
                    showContentView();
                    if (!response.data.isEmpty()) {
                        response.data.get(0).isSelect = true;
                        binding.etInput.setText(response.data.get(0).price);
                        binding.etInput.setSelection(response.data.get(0).price.length());
                    }
                    rechargeAdapter.setList(response.data);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                showContentView();
                toast(errorMsg);
            }
        });
    }
}
