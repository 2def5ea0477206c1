package com.ixvera.blackwhiteforum.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvera.blackwhiteforum.ServerTest;
import com.ixvera.blackwhiteforum.base.event.PaySuccessEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** WeChat hands its pay answer to the app's WXPayEntryActivity, which tells the waiting pay screen. */
public class WXPayEntryActivityTest extends ServerTest {
    private final List<PaySuccessEvent> paid = new ArrayList<>();

    /** The waiting pay screen's part: it goes on when the payment is reported paid. */
    @Subscribe
    public void onPaid(PaySuccessEvent event) {
        paid.add(event);
    }

    @Before
    public void waitForThePayment() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopWaiting() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void unpaidShowsPayFailedAndCloses() {
        payInWeChat();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(host.top());
        assertTrue(paid.isEmpty());
    }

    @Test
    public void paidTellsTheWaitingScreenAndCloses() {
        WXAPIFactory.payAnswer = 0;
        payInWeChat();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertNull(host.top());
        assertEquals(1, paid.size());
    }

    /** The pay request that the app's pay screens send; WeChat answers a second later. */
    private void payInWeChat() {
        WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "").sendReq(new PayReq());
        host.settle(1500);
    }
}
