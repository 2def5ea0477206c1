/*
 * Takes a payment for publishing a comment, reply, forward or post, then publishes the content
 * once the payment succeeds. Intent extras give the amount, target ids, text and an optional local
 * image path, and onReload fetches the user's balance. The selected method in pay picks one of
 * three server calls. WeChat completion arrives as a PaySuccessEvent on paySuccess, Alipay
 * completion comes from a worker thread through mHandler, and balance payment completes straight
 * from its response. Every route ends in comment(), which may upload the image, publish through
 * extracted or transmit, and then open PaymentResultsActivity.
 */
package com.ixvera.blackwhiteforum.article;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.ArticleRequestApi;
import com.ixvera.blackwhiteforum.article.databinding.ActivityPayBinding;
import com.ixvera.blackwhiteforum.article.model.ImageFileModel;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.bean.AliPayModel;
import com.ixvera.blackwhiteforum.base.bean.PayResult;
import com.ixvera.blackwhiteforum.base.bean.UserMoneyModel;
import com.ixvera.blackwhiteforum.base.bean.WxPayModel;
import com.ixvera.blackwhiteforum.base.event.PaySuccessEvent;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.base.interfaces.IDialogListener;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class PayActivity extends BaseStateActivity<ActivityPayBinding> {
    private int type;
    private double money;
    private String id;
    private String content;
    private String path;
    /**
     * Starts at 1, so WeChat is preselected. comment() and the publish callbacks forward this
     * value as payType so the results screen can name the method.
     */
    private int pay = 1;//1微信 2支付宝 3余额
    /**
     * Written in aliPay's success callback just before the worker thread starts, and read by
     * payRunnable on that thread.
     */
    private String orderInfo = "";
    private boolean dynamic;
    private int commentType;
    private String replyUserId;
    private String replyDiscussId;
    private String directDiscussId;
    private int isTribunal;
    /**
     * Balance fetched in onReload; the balance option's click handler compares its amount string
     * with money.
     */
    private UserMoneyModel data;
    private int isSay;//0否 1是

    /**
     * Returning true registers this activity with EventBus, which is how paySuccess receives the
     * WeChat completion event.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // Type codes seen here: 3 and 4 use the anonymous-pay title and hide the rule icon, 4 also
        // publishes with isAnonymity 1, 5 with dynamic forwards, and 6 sends replyDiscussId as the
        // payment resourceId.
        type = getIntent().getIntExtra("type", 0);
        dynamic = getIntent().getBooleanExtra("dynamic", false);
        // Defaults to 1 and is sent as the "type" field when publishing, separate from the payment
        // type.
        commentType = getIntent().getIntExtra("commentType", 1);
        isSay = getIntent().getIntExtra("isSay", 0);

        if (type == 3 || type == 4) {
            initTitle("匿名支付", Title.BLACK_TITLE);
        } else if (type == 5 || type == 6) {
            initTitle("立即支付", Title.BLACK_TITLE);
        }
        money = getIntent().getDoubleExtra("money", 0);
        id = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");
        path = getIntent().getStringExtra("image");
        replyUserId = getIntent().getStringExtra("replyUserId");
        replyDiscussId = getIntent().getStringExtra("replyDiscussId");
        directDiscussId = getIntent().getStringExtra("directDiscussId");
        isTribunal = getIntent().getIntExtra("isTribunal", 0);

        // Shows the raw double, so an amount of 5 appears as "5.0".
        binding.tvPayMoney.setText("" + money);
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay = 1;
                binding.ivWx.setImageResource(R.mipmap.ic_check_selected);
                binding.ivAli.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivYue.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });
        binding.llAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay = 2;
                binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivAli.setImageResource(R.mipmap.ic_check_selected);
                binding.ivYue.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });

        binding.llYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The balance string is parsed and compared with the price. For example, amount
                // "3.50" against money 5 shows the low-balance toast and leaves the previous
                // selection unchanged.
                if (Double.parseDouble(data.amount) < money) {
                    toast("余额不足");
                    return;
                }
                pay = 3;
                binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivAli.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivYue.setImageResource(R.mipmap.ic_check_selected);
            }
        });

        //跳转说说规则
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_release_tips);
        if (type == 3 || type == 4) {
            inflate.icCommonTitleBar.ivRight.setVisibility(View.GONE);
        } else {
            inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        }
        inflate.icCommonTitleBar.ivRight.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            openActivity(SpeakingRuleActivity.class, bundle);
        });

        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pay == 1) {
                    //微信支付
                    wxPay();
                } else if (pay == 2) {
                    //支付宝支付
                    aliPay();
                } else if (pay == 3) {
                    //余额支付
                    balancePay();
                }
            }
        });
        // Shows the loading state. Only a successful balance fetch in onReload switches to the
        // content view.
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Fetches the user's balance, displays it, and shows the low-balance tip when it is below
        // money. A failure leaves the loading view in place.
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/userExtend/getUserExtend"))
                .build().getAsync(new ICallback<MyBaseResponse<UserMoneyModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserMoneyModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            PayActivity.this.data = data.data;
                            binding.tvBalance.setText("当前余额:" + data.data.amount);
                            if (Double.parseDouble(data.data.amount) < money) {
                                binding.tvTipsBalance.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvTipsBalance.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * The button stays disabled while the order request is pending, so repeated taps do not create
     * duplicate orders. It is enabled again on both success and failure.
     */
    private void wxPay() {
        binding.tvPay.setEnabled(false);
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/recharge/wxPay"))
                .addParam("money", money)
                .addParam("resourceId", type == 6 ? replyDiscussId : id)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse<WxPayModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WxPayModel> data) {
                        if (data.isSucc(true)) {
                            //微信支付
                            try {
                                WxPayModel.ResultModle resultModle = data.data.result;
                                // The server's order fields are copied into a PayReq for the
                                // WeChat SDK. Payment completion is not handled here; it comes
                                // back later through paySuccess.
                                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
                                PayReq req = new PayReq();
                                req.appId = resultModle.appid;//你的微信appid
                                req.partnerId = resultModle.partnerid;//商户号
                                req.prepayId = resultModle.prepayid;//预支付交易会话ID
                                req.packageValue = resultModle.packageX;//扩展字段
                                req.nonceStr = resultModle.noncestr;//随机字符串
                                // PayReq takes the timestamp as a String, so the numeric field is
                                // concatenated with "".
                                req.timeStamp = resultModle.timestamp + "";//时间戳
                                req.sign = resultModle.sign;//签名
                                api.sendReq(req);
                            } catch (Exception e) {

                            }
                        }
                        binding.tvPay.setEnabled(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.tvPay.setEnabled(true);
                    }
                });
    }

    private void aliPay() {
        binding.tvPay.setEnabled(false);
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/recharge/aliPay"))
                .addParam("money", money)
                .addParam("resourceId", type == 6 ? replyDiscussId : id)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse<AliPayModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<AliPayModel> data) {
                        if (data.isSucc(true)) {
                            // orderInfo must be set before the thread starts, because payRunnable
                            // reads it. payV2 blocks, so it cannot run on the main thread.
                            orderInfo = data.data.result;
                            //支付宝支付
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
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
     * The server deducts the amount from the stored balance. Success needs no client SDK step and
     * goes straight to comment().
     */
    private void balancePay() {
        binding.tvPay.setEnabled(false);
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/recharge/amountPay"))
                .addParam("money", money)
                .addParam("resourceId", type == 6 ? replyDiscussId : id)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            comment();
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
     * 支付宝支付业务
     */
    public static final int ZFB_PAY = 2;
    public String orderSn;
    /**
     * Runs on the worker thread that aliPay starts. It calls the blocking Alipay payV2 with the
     * loading UI enabled and posts the result map to mHandler tagged ZFB_PAY.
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

    /**
     * A Handler built without a Looper binds to the constructing thread. Field initializers run
     * during activity construction on the main thread, so handleMessage can touch the UI and call
     * comment().
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFB_PAY:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();//同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Alipay's resultStatus "9000" means the payment succeeded. Any other status,
                    // including user cancellation, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        comment();
                    } else {
                        toast("支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * For isSay 1, payment alone completes the action and the results screen opens at once. For
     * type 3, a success dialog closes the screen. Otherwise a local image is uploaded first, and
     * then a forward (type 5 with dynamic) or a comment is published.
     */
    public void comment() {
        if (isSay == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("payType", pay);
            openActivity(PaymentResultsActivity.class, bundle);
            finish();
        } else if (this.type == 3) {
            // The left button text is empty, and only the right button finishes the activity.
            twoButtonDialog().show("发布成功", "可以在“我的发布”查看发布的内容", "", "好的", new IDialogListener() {
                @Override
                public void rightClick() {
                    finish();
                }

                @Override
                public void leftClick() {

                }
            });
        } else {
            if (StringUtils.isEmpty(path)) {
                if (type == 5 && dynamic) {
                    transmit();
                } else {
                    extracted();
                }
            } else {
                upLoadFile();
            }
        }
    }

    /**
     * Publishes the comment or reply using postBodyAsync, unlike the payment calls. With
     * isTribunal 1, the returned id and type 1 go to the results screen so its button leads to the
     * court page. Otherwise no id is passed, and that button just closes.
     */
    private void extracted() {
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/invitationDiscuss/releaseDiscuss"))
                .addParam("content", content)
                .addParam("invitationId", id)
                .addParam("isAnonymity", type == 4 ? 1 : 0)// 是否匿名 0否 1是
                .addParam("image", StringUtils.isEmpty(path) ? "" : path)// 评论图片
                .addParam("replyUserId", replyUserId)// 回复用户id
                .addParam("isTribunal", isTribunal)// 是否选赠送裁决次卡 0否 1是
                .addParam("directDiscussId", directDiscussId)// 直接评论id
                .addParam("type", commentType)
                .addParam("replyDiscussId", replyDiscussId)// 回复评论id
                .build().postBodyAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc()) {
                            if (isTribunal == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                bundle.putInt("payType", pay);
                                bundle.putString("id", data.data);
                                openActivity(PaymentResultsActivity.class, bundle);
                                finish();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("payType", pay);
                                openActivity(PaymentResultsActivity.class, bundle);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Publishes a forward that is never anonymous. The progress indicator is hidden on both
     * outcomes, and the returned id lets the results screen open the article.
     */
    private void transmit() {
        ProRequest.get(mActivity).setUrl(ArticleRequestApi.getUrl("/api/v1/invitation/transmit"))
                .addParam("content", content)// 转发说说内容
                .addParam("invitationId", id)// 说说id
                .addParam("isAnonymity", 0)// 是否匿名
                .addParam("type", commentType)
                .addParam("image", StringUtils.isEmpty(path) ? "" : path)// 评论图片
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        ProgressUtil.hideProgress();
                        if (data.isSucc(true)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("payType", pay);
                            bundle.putString("id", data.data);
                            openActivity(PaymentResultsActivity.class, bundle);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Receives the event on EventBus registration; all three payment routes converge on comment().
     */
    @Subscribe
    public void paySuccess(PaySuccessEvent data) {
        comment();
    }

    /**
     * @Description: 上传图片
     */
    private void upLoadFile() {
        // The single local path is sent under the "file" key. On success, path is replaced by the
        // returned URL, so the publish call sends the URL. The branch after upload repeats the one
        // in comment().
        List<String> images = new ArrayList<>();
        images.add(path);
        HashMap<String, List<String>> imageListMap = new HashMap<>();
        imageListMap.put("file", images);
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/v1/common/fileUploadAli"))
                .upLoadImages(imageListMap)
                .build().uploadFiles(new ICallback<MyBaseResponse<ImageFileModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ImageFileModel> data) {
                        if (data.isSucc(true)) {
                            path = data.data.url;
                            if (type == 5 && dynamic) {
                                transmit();
                            } else {
                                extracted();
                            }
                        } else {
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        ProgressUtil.hideProgress();
                    }
                });
    }
}
