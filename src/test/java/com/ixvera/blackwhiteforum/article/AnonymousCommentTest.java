/*
 * Tests anonymous first comments, whose fee is paid on PayActivity. A failed WeChat payment posts
 * nothing, while a paid one posts the comment and shows it as 匿名用户 to the screen and to other
 * members. The balance pays once a top-up covers the fee, and a guest who signs in from the post
 * is still asked the fee. Payment runs on ServerTest's test switches: WXAPIFactory.payAnswer
 * decides WeChat's answer, and the /notify/pay call marks an order paid on the server.
 */
package com.ixvera.blackwhiteforum.article;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixvera.blackwhiteforum.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** An anonymous first comment costs a fee (PayActivity type 4), paid by WeChat, Alipay or the balance. */
public class AnonymousCommentTest extends PostTest {

    /**
     * Opens the comment dialog, picks the anonymous choice, writes the text and releases it. The
     * pay screen counts as ready only once its title and its balance, which comes from the server,
     * have both shown.
     */
    private PayActivity anonymously(ArticleActivity article, String content) {
        waitFor(() -> ReflectionHelpers.getField(article, "replyMoney") != null); // the fee, asked for as the post opens
        tap(article, R.id.tv_comment);
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tv_anonymous) != null);
        tap(dialog().findViewById(R.id.tv_anonymous));
        write(R.id.et_input, content, R.id.tv_release);
        PayActivity pay = host.top(PayActivity.class);
        waitFor(() -> text(pay, R.id.center_title).equals("匿名支付") && text(pay, R.id.tv_balance).startsWith("当前余额:"));
        return pay;
    }

    /**
     * Reads the post's comment count from the server's list total, so what got stored is checked
     * apart from the screen.
     */
    private int comments(String token, String id) throws Exception {
        return call("/api/v1/invitation/invitationDiscuss/list", token, "invitationId", id).getAsJsonObject("data").get("total").getAsInt();
    }

    @Test
    public void unpaidItFailsAndPaidTheCommentShowsAnonymous() throws Exception {
        String author = ready(AUTHOR, "作者");
        ready(READER, "读者");
        String id = post(author, "第一帖");
        ArticleActivity article = openNewest(READER, "第一帖");
        PayActivity pay = anonymously(article, "悄悄话");
        assertEquals("1.0", text(pay, R.id.tv_pay_money));
        tap(pay, R.id.tv_pay);
        // WeChat answers failure unless payAnswer is set, and it goes back to -1 after each test,
        // so this payment ends in the failure toast and stores no comment.
        settleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, comments(author, id));

        WXAPIFactory.payAnswer = 0;
        // Each pay tap makes a new order. Keeping the failed order lets the wait tell when the
        // second one exists; otherwise payTheOrder could notify the old order.
        String unpaid = server.lastOrder();
        tap(pay, R.id.tv_pay);
        waitFor(() -> !unpaid.equals(server.lastOrder()));
        payTheOrder();
        settleUntil(() -> host.top() instanceof PaymentResultsActivity);
        PaymentResultsActivity done = (PaymentResultsActivity) host.top();
        assertEquals("支付方式：微信支付", text(done, R.id.tv_pay_type));
        // Continuing from the result screen returns to the same post.
        tapText(done, "继续评论");
        host.top(ArticleActivity.class);
        ((SmartRefreshLayout) article.findViewById(R.id.refresh)).autoRefresh();
        // The list is refreshed so that the comment stored during payment shows. Its row shows the
        // mask text and hides the name.
        View row = row(article, R.id.recycler, "悄悄话");
        assertEquals("匿名用户", text(row, R.id.tv_masked));
        assertEquals(View.GONE, own(row, R.id.tv_name).getVisibility());
        assertEquals("others do not see who wrote it", "匿名用户", call("/api/v1/invitation/invitationDiscuss/list", author, "invitationId", id)
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("userName").getAsString());
    }

    @Test
    public void theBalancePaysWhenItCoversTheFee() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String id = post(author, "第一帖");
        ArticleActivity article = openNewest(READER, "第一帖");
        PayActivity pay = anonymously(article, "悄悄话");
        // With a zero balance, choosing 余额 is refused with a toast, and the pay screen is closed
        // so the flow can start again.
        tapText(pay, "余额");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        pay.finish();
        host.top(ArticleActivity.class);

        // A recharge order of 5 is made and then marked paid directly, so the pay screen reopens
        // showing a balance of 5.00.
        String order = call("/api/v1/recharge/wxPay", reader, "money", "5", "type", "1").getAsJsonObject("data").get("orderNo").getAsString();
        call("/notify/pay", null, "orderNo", order);
        pay = anonymously(article, "悄悄话");
        assertEquals("当前余额:5.00", text(pay, R.id.tv_balance));
        tapText(pay, "余额");
        tap(pay, R.id.tv_pay);
        PaymentResultsActivity done = host.top(PaymentResultsActivity.class);
        assertEquals("支付方式：余额支付", text(done, R.id.tv_pay_type));
        assertEquals(1, comments(author, id));
        // A balance of 5.00 less the 1.0 fee leaves 4.00 on the server.
        assertEquals("4.00", call("/api/v1/userExtend/getUserExtend", reader).getAsJsonObject("data").get("amount").getAsString());
    }

    @Test
    public void aGuestWhoSignsInFromThePostIsAskedTheFee() throws Exception {
        post(ready(AUTHOR, "作者"), "第一帖");
        ready(READER, "读者");
        ArticleActivity article = openNewest(null, "第一帖");
        tap(article, R.id.tv_comment);
        // Logged out, the comment button asks for login, and confirming opens the login screen.
        // signIn does what that screen does with the server's answer, and finishing login returns
        // to the post, which must now ask the signed-in reader for the fee.
        tap(dialog().findViewById(com.ixvera.blackwhiteforum.R.id.tv_define));
        LoginActivity login = host.top(LoginActivity.class);
        signIn(READER);
        login.finish();
        host.top(ArticleActivity.class);
        assertEquals("1.0", text(anonymously(article, "悄悄话"), R.id.tv_pay_money));
    }
}
