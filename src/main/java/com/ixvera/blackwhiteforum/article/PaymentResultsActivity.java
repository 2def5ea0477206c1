/*
 * Shows the result of a payment: the method, the time this screen opened, and a follow-up button.
 * payType selects the method label. An extra type of 1 makes the button open the court page with
 * id. Otherwise the button opens the article when id is present, or simply closes.
 */
package com.ixvera.blackwhiteforum.article;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.blackwhiteforum.article.databinding.ActivityPaymentResultsBinding;
import com.ixvera.blackwhiteforum.base.BaseStateActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PaymentResultsActivity extends BaseStateActivity<ActivityPaymentResultsBinding> {
    private int payType;
    private String id;

    @Override
    protected void initViewsAndEvents() {
        initTitle("支付结果", Title.BLACK_TITLE);
        // Defaults to 1, so a missing extra shows the WeChat label. Values outside 1–3 leave the
        // layout's text unchanged.
        payType = getIntent().getIntExtra("payType", 1);//1微信 2支付宝 3余额
        id = getIntent().getStringExtra("id");
        if (payType == 1) {
            binding.tvPayType.setText("支付方式：微信支付");
        } else if (payType == 2) {
            binding.tvPayType.setText("支付方式：支付宝支付");
        } else if (payType == 3) {
            binding.tvPayType.setText("支付方式：余额支付");
        }
        String date = "yyyy-MM-dd HH:mm";
        // Uses the device clock when the screen opens, formatted as year-month-day hour:minute,
        // not a time returned by the server.
        String time = new SimpleDateFormat(date).format(new Date(System.currentTimeMillis()));
        binding.tvPayTime.setText("支付时间:" + time);

        // PayActivity.extracted sends type 1 only when the court card was chosen, together with
        // the new comment id.
        if (getIntent().getIntExtra("type", 0) == 1) {
            binding.tvSend.setText("去诉讼");
            binding.tvSend.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                routeActivity("/court/demonstrate", bundle);
                finish();
            });
        } else {
            //继续评论
            binding.tvSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtils.isEmpty(id)) {
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        routeActivity("/article/article", bundle);
                        finish();
                    }

                }
            });
        }
    }
}
