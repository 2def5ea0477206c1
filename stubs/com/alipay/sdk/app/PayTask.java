// Stand-in for Alipay pay (com.alipay.sdk): a plain stand-in, not rebuilt. payV2 blocks for a second of the
// app's clock (the user in Alipay), then answers the resultStatus in answer: 6001, cancelled (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class PayTask {
    /** The resultStatus that Alipay answers a payment with. */
    public static String answer = "6001";

    public PayTask(Activity activity) {
    }

    /** Called off the main thread, as the SDK asks. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = answer;
        CountDownLatch back = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).postDelayed(back::countDown, 1000);
        try {
            back.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
