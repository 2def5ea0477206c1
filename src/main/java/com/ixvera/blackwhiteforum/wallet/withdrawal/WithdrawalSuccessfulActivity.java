/*
 * Shows the confirmation screen after a withdrawal request, using the method and amount passed as
 * intent extras.
 */
package com.ixvera.blackwhiteforum.wallet.withdrawal;

import com.ixvera.blackwhiteforum.base.BaseStateActivity;
import com.ixvera.blackwhiteforum.wallet.databinding.ActivityWithdrawalSuccessfulBinding;

public class WithdrawalSuccessfulActivity extends BaseStateActivity<ActivityWithdrawalSuccessfulBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("提现申请成功",Title.BLACK_TITLE);
        String withdrawalAmountNum = getIntent().getStringExtra("withdrawalAmountNum");
        // A missing type extra defaults to 2 and shows WeChat. A value of 1 shows Alipay, and any
        // other value shows bank card.
        int type = getIntent().getIntExtra("type", 2);
        if (type==2){
            binding.tvType.setText("提现方式： 微信");
        }else if (type==1) {
            binding.tvType.setText("提现方式： 支付宝");
        }else{
            binding.tvType.setText("提现方式： 银行卡");
        }
        // The amount string is shown unformatted, and a missing extra is concatenated as "null".
        binding.tvMoney.setText("提现金额： "+withdrawalAmountNum+"元");
    }


}
