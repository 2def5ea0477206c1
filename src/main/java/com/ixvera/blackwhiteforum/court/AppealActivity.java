/*
 * Runs the appeal payment flow. onReload fetches the grades for the tribunal id taken from the
 * intent and preselects the first one, then loadMoney fetches the balance. The pay field records
 * the chosen method (1 WeChat, 2 Alipay, 3 balance), and the pay button dispatches on it. Each
 * payment request sends the selected grade's appealRealPrice with the tribunal id as resourceId. A
 * successful balance payment, an Alipay result handled by mHandler, or a PaySuccessEvent all lead
 * to applyAppeal, which routes to the results screen. The shared fields data and amount decide
 * when the balance-shortfall tip shows.
 */
package com.ixvera.blackwhiteforum.court;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.ixvera.blackwhiteforum.CourtRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.bean.AliPayModel;
import com.ixvera.blackwhiteforum.base.bean.PayResult;
import com.ixvera.blackwhiteforum.base.bean.WxPayModel;
import com.ixvera.blackwhiteforum.base.event.PaySuccessEvent;
import com.ixvera.blackwhiteforum.base.http.MyBaseListResponse;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.manager.AccountManger;
import com.ixvera.blackwhiteforum.court.adapter.AppealAdapter;
import com.ixvera.blackwhiteforum.court.databinding.ActivityAppealBinding;
import com.ixvera.blackwhiteforum.court.model.UserLVModel;
import com.ixvera.blackwhiteforum.court.model.UserMoneyModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Appeal screen: the user picks a grade from the top grade list, pays by WeChat, Alipay or balance, and
 * the appeal is then submitted with the chosen grade's id.
 */
public class AppealActivity extends BaseStateActivity<ActivityAppealBinding> {
    private AppealAdapter appealAdapter;
    /**
     * The selected grade. onReload sets it to the first list item and item clicks replace it.
     * Every payment request reads its price, and applyAppeal reads its id.
     */
    private UserLVModel data;

    /**
     * Starts at 1, so WeChat is the method until the user picks another. It is also sent to the
     * results screen as payType.
     */
    private int pay = 1;

    /**
     * The what-code payRunnable puts on its message so mHandler can recognise the Alipay result.
     */
    public static final int ZFB_PAY = 2;
    /**
     * Tribunal id from the intent. It is sent as tribunalId when loading grades and as resourceId
     * in every payment request, and is passed on to the results screen.
     */
    private String id;
    /**
     * The balance as the server's string. It stays null until loadMoney succeeds, which is why the
     * item-click tip check tests it first.
     */
    private String amount;
    /**
     * Read from the intent and sent only as logId by applyAppeal.
     */
    private String logId;

    @Override
    protected boolean isUseEventBus() {
        // paySuccess is an @Subscribe handler, so this activity opts into the event bus here.
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("上诉", BaseStateActivity.Title.BLACK_TITLE);
        // Both extras are read once here and reused by every later request.
        id = getIntent().getStringExtra("id");
        logId = getIntent().getStringExtra("logId");
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_release_tips);
        inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 9);
                routeActivity("/article/speaking_rule", bundle);
            }
        });
        appealAdapter = new AppealAdapter();
        binding.recycler.setAdapter(appealAdapter);

        appealAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Every item's flag is cleared before the tapped one is marked, so exactly one
                // grade is selected. notifyDataSetChanged redraws the whole list because two rows
                // can change.
                for (int j = 0; j < appealAdapter.getItemCount(); j++) {
                    appealAdapter.getItem(j).isSelect = false;
                }
                appealAdapter.getItem(i).isSelect = true;
                data = appealAdapter.getItem(i);
                appealAdapter.notifyDataSetChanged();
                // The tip is re-evaluated only once the balance has loaded. For example, a balance
                // of "20.00" against a price of "30.00" shows the tip. Equal values hide it
                // because the test is strictly less than.
                if (data != null && amount != null) {
                    if (Double.parseDouble(amount) < Double.parseDouble(data.appealRealPrice)) {
                        binding.tvYueTips.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvYueTips.setVisibility(View.GONE);
                    }
                }
            }
        });


        // WeChat and Alipay need no balance check; only pay and the three check icons change.
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay = 1;
                binding.ivWx.setImageResource(R.mipmap.ic_check_selected);
                binding.ivAli.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivYue.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });

        binding.llAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay = 2;
                binding.ivAli.setImageResource(R.mipmap.ic_check_selected);
                binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivYue.setImageResource(R.mipmap.ic_check_unselect_gray);

            }
        });

        binding.llYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance can be chosen only when it covers the selected grade's price. Otherwise
                // pay keeps its previous value and the icons stay as they were.
                if (Double.parseDouble(amount) < Double.parseDouble(data.appealRealPrice)) {
                    toast("余额不足");
                    return;
                }
                pay = 3;
                binding.ivYue.setImageResource(R.mipmap.ic_check_selected);
                binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivAli.setImageResource(R.mipmap.ic_check_unselect_gray);

            }
        });

        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each payment method disables this button itself and re-enables it when its
                // request returns.
                if (pay == 1) {
                    wxPay();
                } else if (pay == 2) {
                    aliPay();
                } else if (pay == 3) {
                    balancePay();
                }

            }
        });

        // The screen stays in the loading state until the grade request in onReload succeeds and
        // calls showContentView.
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Loads the grades for the current user and tribunal. The first grade's flag and data are
        // set before setList, so the adapter draws it as checked. loadMoney is started after data
        // is set, so its tip check sees that selection.
        ProRequest.get(mActivity).setUrl(CourtRequestApi.getUrl("/api/v1/grade/topGradeList"))
                .addParam("userId", AccountManger.getInstance().getUserId())
                .addParam("tribunalId", id)
                .build().getAsync(new ICallback<MyBaseListResponse<UserLVModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<UserLVModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // An empty list leaves data null, and loadMoney then keeps the tip
                            // hidden.
                            if (!data.data.isEmpty()) {
                                data.data.get(0).isSelect = true;
                                AppealActivity.this.data = data.data.get(0);
                            }
                            loadMoney();
                            appealAdapter.setList(data.data);
                        }
                    }

                    // Neither a failure nor an unsuccessful response changes the view.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Requests a WeChat prepay order for the selected grade's price and launches the WeChat client
     * with the returned fields. wxPay never calls applyAppeal itself; that happens in paySuccess.
     */
    private void wxPay() {
        binding.tvPay.setEnabled(false);
        ProRequest.get(mActivity).setUrl(CourtRequestApi.getUrl("/api/v1/recharge/wxPay"))
                .addParam("money", data.appealRealPrice)
                .addParam("resourceId", id)
                .addParam("type", 7)
                .build().postAsync(new ICallback<MyBaseResponse<WxPayModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WxPayModel> data) {
                        if (data.isSucc(true)) {
                            // An exception while building or sending the request skips the launch
                            // without a message. The button is still re-enabled below.
                            try {
                                WxPayModel.ResultModle json = data.data.result;
                                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID");
                                PayReq req = new PayReq();
                                req.appId = json.appid;//你的微信appid
                                req.partnerId = json.partnerid;//商户号
                                req.prepayId = json.prepayid;//预支付交易会话ID
                                req.packageValue = json.packageX;//扩展字段
                                req.nonceStr = json.noncestr;//随机字符串
                                // Concatenation turns the timestamp into the String that
                                // PayReq.timeStamp holds.
                                req.timeStamp = json.timestamp + "";//时间戳
                                req.sign = json.sign;//签名
                                api.sendReq(req);
                            } catch (Exception e) {

                            }
                        }
                        // Re-enabled whether or not the response succeeded, so the user can try
                        // again.
                        binding.tvPay.setEnabled(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.tvPay.setEnabled(true);
                    }
                });
    }

    /**
     * Requests a signed Alipay order string, stores it in orderInfo and runs payRunnable on a new
     * thread. PayTask.payV2 blocks until the Alipay flow ends, so it must stay off the main
     * thread.
     */
    private void aliPay() {
        binding.tvPay.setEnabled(false);
        ProRequest.get(mActivity).setUrl(CourtRequestApi.getUrl("/api/v1/recharge/aliPay"))
                .addParam("money", data.appealRealPrice)
                .addParam("resourceId", id)
                .addParam("type", 7)
                .build().postAsync(new ICallback<MyBaseResponse<AliPayModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<AliPayModel> data) {
                        if (data.isSucc(true)) {
                            orderInfo = data.data.result;
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                        // Re-enabled as soon as the order arrives, while the payment thread may
                        // still be running.
                        binding.tvPay.setEnabled(true);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.tvPay.setEnabled(true);
                    }
                });
    }

    /**
     * Pays from the user's balance on the server. On success the appeal is submitted right away,
     * because no outside payment app is involved.
     */
    private void balancePay() {
        binding.tvPay.setEnabled(false);
        ProRequest.get(mActivity).setUrl(CourtRequestApi.getUrl("/api/v1/recharge/amountPay"))
                .addParam("money", data.appealRealPrice)
                .addParam("resourceId", id)
                .addParam("type", 7)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            applyAppeal();
                        }
                        binding.tvPay.setEnabled(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.tvPay.setEnabled(true);
                    }
                });
    }

    /**
     * Loads the user's balance and shows the shortfall tip when it is below the selected grade's
     * price. The tip stays hidden when no grade is selected.
     */
    private void loadMoney() {
        ProRequest.get(mActivity)
                .setUrl(CourtRequestApi.getUrl("/api/v1/userExtend/getUserExtend"))
                .build()
                .getAsync(new ICallback<MyBaseResponse<UserMoneyModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserMoneyModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            amount = data.data.amount;
                            binding.tvYue.setText("当前余额:" + data.data.amount);
                            if (AppealActivity.this.data != null && Double.parseDouble(data.data.amount) < Double.parseDouble(AppealActivity.this.data.appealRealPrice)) {
                                binding.tvYueTips.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvYueTips.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Written by aliPay on the main thread just before payRunnable starts, then read by that
     * worker thread.
     */
    private String orderInfo = "";//订单信息

    /**
     * Runs on a worker thread and posts the result map through mHandler, so the follow-up work
     * runs on the thread that owns mHandler.
     */
    private Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = ZFB_PAY;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    public String orderSn;

    /**
     * Created as a field initializer with the no-argument constructor, so it binds to the looper
     * of the thread constructing the activity, the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFB_PAY:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" submits the appeal. Every other status shows the failure
                    // toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        applyAppeal();
                    } else {
                        toast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Submits the appeal with the selected grade's id and logId after payment. It is reached from
     * balancePay, the Alipay handler and paySuccess. The results screen receives pay, so pay must
     * still hold the method that was actually used.
     */
    public void applyAppeal() {
        ProRequest.get(mActivity).setUrl(CourtRequestApi.getUrl("/api/v1/tribunal/tribunal/appeal"))
                .addParam("gradeId", data.id)
                .addParam("logId", logId)
                .build().getAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // An unsuccessful response shows nothing; only onFail shows the toast.
                        if (data.isSucc()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putInt("payType", pay);
                            bundle.putString("id", id);
                            routeActivity("/article/payment_results", bundle);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast("上诉提交失败");
                    }
                });
    }

    /**
     * In this class, this handler is the only path by which a WeChat payment reaches applyAppeal.
     */
    @Subscribe
    public void paySuccess(PaySuccessEvent event) {
        applyAppeal();
    }
}
