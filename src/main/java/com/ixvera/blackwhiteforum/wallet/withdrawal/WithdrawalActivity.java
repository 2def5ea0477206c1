/*
 * Collects a withdrawal amount and channel and submits them. onReload fetches WithdrawDataModel,
 * which holds the balance, minimum, fee ratio and bind flags, and shows the balance and fee. The
 * withdraw button runs withdrawal(), which checks the amount and the chosen channel against that
 * data before withdrawApply posts the request. On success it opens the success screen and
 * finishes. The tip icon loads the withdrawal rules text into a popup.
 */
package com.ixvera.blackwhiteforum.wallet.withdrawal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import java.math.BigDecimal;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.WalletRequestApi;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.base.app.BaseRequestApi;
import com.ixvera.blackwhiteforum.base.http.MyBaseResponse;
import com.ixvera.blackwhiteforum.wallet.R;
import com.ixvera.blackwhiteforum.wallet.databinding.ActivityWithdrawBinding;
import com.ixvera.blackwhiteforum.fraction.dialog.RulesPopup;
import com.ixvera.blackwhiteforum.wallet.model.WithdrawDataModel;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.lxj.xpopup.XPopup;

public class WithdrawalActivity extends BaseStateActivity<ActivityWithdrawBinding> {
    private String amount;
    /**
     * Channel sent to the server: 1 is Alipay, 2 is WeChat and 3 is bank card, as set by the click
     * handlers below. It starts at 2.
     */
    private int type = 2;
    /**
     * Filled by onReload. withdrawal() and the all-amount button read the balance, the minimum and
     * the bind flags from it.
     */
    private WithdrawDataModel data;

    @Override
    protected void initViewsAndEvents() {
        initTitle("提现", Title.BLACK_TITLE);
        amount = getIntent().getStringExtra("amount");
        // Turns the title bar's right text into a link that opens WithdrawalDetailsActivity.
        inflate.icCommonTitleBar.rightTitle.setText("明细");
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#333333"));
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openActivity(WithdrawalDetailsActivity.class);
            }
        });
        binding.tvWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                withdrawal();
            }
        });
        binding.ivTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                config();
            }
        });
        // Each channel row sets type and swaps the icons so that only its own check shows as
        // selected.
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                binding.ivWx.setImageResource(R.mipmap.ic_check_selected);
                binding.ivBank.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivAli.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });
        binding.llAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                binding.ivAli.setImageResource(R.mipmap.ic_check_selected);
                binding.ivBank.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });
        binding.llBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                binding.ivBank.setImageResource(R.mipmap.ic_check_selected);
                binding.ivAli.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });

        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills in the full balance string as given by the server, with the cursor at the
                // end.
                binding.etMoney.setText(data.balance);
                binding.etMoney.setSelection(data.balance.length());
            }
        });
        showProgressView("");

    }


    //发起提现申请
    private void withdrawal() {
        // Checks run in order and the first one that fails shows a toast and returns: empty text,
        // unparsable text, above balance, below minimum, then channel not bound. For example, with
        // balance "100" and minimum "10", an input of 150 fails the balance check, 5 fails the
        // minimum check, and 50 goes on to the binding check.
        String money = binding.etMoney.getText().toString();
        if (StringUtils.isEmpty(money)) {
            toast("请输入提现金额");
            return;
        }
        double input;
        try {
            input = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            toast("请输入提现金额");
            return;
        }
        if (input > Double.parseDouble(data.balance)) {
            toast("余额不足");
            return;
        }
        if (input < Double.parseDouble(data.lowestWithdrawalAmountNum)) {
            toast("最低提现" + data.lowestWithdrawalAmountNum);
            return;
        }
        // The bind flag checked depends on type. A value of 0 blocks the request, and any non-zero
        // value lets it through.
        switch (type) {
            case 1:
                if (data.aliIsBind.intValue() == 0){
                    toast("未绑定支付宝,请选择其他方式");
                    return;
                }
                break;
            case 2:
                if (data.wxIsBind.intValue() == 0){
                    toast("未绑定微信,请选择其他方式");
                    return;
                }
                break;
            case 3:
                if (data.bankIsBind.intValue() == 0){
                    toast("未绑定银行卡,请选择其他方式");
                    return;
                }
                break;
        }
        withdrawApply();
    }

    /*发起提现*/
    private void withdrawApply() {
        // Posts type and the field's raw text. On success the same two values are passed in a
        // Bundle to WithdrawalSuccessfulActivity, and finish removes this screen so Back does not
        // return to it. The amount is read from the field again when the response arrives. onFail
        // shows nothing and the screen stays as it is.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/withdraw/withdrawApply"))
                .addParam("type", type)
                .addParam("withdrawalAmountNum", binding.etMoney.getText().toString())
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse response) {
                if (response.isSucc(true)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putString("withdrawalAmountNum", binding.etMoney.getText().toString());
                    openActivity(WithdrawalSuccessfulActivity.class, bundle);
                    finish();
                }

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }


    @Override
    public void onReload() {
        // On success the model is stored and the balance goes into the hint. A non-success
        // response or a failure shows the empty view with the message and the logo.
        ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("/api/v1/withdraw/withdrawData"))
                .build().getAsync(new ICallback<MyBaseResponse<WithdrawDataModel>>() {
            @Override
            public void onSuccess(MyBaseResponse<WithdrawDataModel> response) {
                if (response.isSucc()) {
                    showContentView();
                    WithdrawalActivity.this.data = response.data;
                    binding.etMoney.setHint("账户余额" + WithdrawalActivity.this.data.balance);
                    // The ratio is a fraction shown as a whole percent; intValue truncates,
                    // e.g. 0.5 shows 50 and 0.015 shows 1.
                    binding.tvServiceChargeRatio.setText("提现收取 " + new BigDecimal(WithdrawalActivity.this.data.serviceChargeRatio.trim()).multiply(BigDecimal.valueOf(100)).intValue() + "% 的手续费");
                } else {
                    showEmptyView(response.msg, R.mipmap.ic_logo);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                showEmptyView(errorMsg, R.mipmap.ic_logo);
            }
        });
    }

    private void config() {
        // The rules come from the base API rather than the wallet API, as the agreement named
        // withdrawRule. The popup opens on any onSuccess call with response.data as its content,
        // and onFail does nothing.
        ProRequest.get(mActivity)
                .addParam("configName", "withdrawRule")
                .setUrl(BaseRequestApi.getUrl("/api/v1/config/getAgreement"))
                .build().getAsync(new ICallback<MyBaseResponse<String>>() {
            @Override
            public void onSuccess(MyBaseResponse<String> response) {
                RulesPopup rulesPopup = new RulesPopup(mActivity, response.data);
                new XPopup.Builder(mActivity)
                        .asCustom(rulesPopup)
                        .show();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }
}
