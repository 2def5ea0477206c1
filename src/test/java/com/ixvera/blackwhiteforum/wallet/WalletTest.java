/*
 * Exercises the wallet against the test server: the balance and movement lists, recharge through
 * WeChat and Alipay, withdrawals with their screen and server checks, and binding receiving
 * accounts. Every test starts with PHONE registered and signed in. Money and bindings are often
 * set up straight through server calls (topUp, bindOnServer, withdraw). The screens are then
 * driven by tap, tapText, type and text, which act on whatever activity is on top. Server answers
 * are read back with balance or call to confirm that a screen's action reached the server.
 */
package com.ixvera.blackwhiteforum.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.ServerTest;
import com.ixvera.blackwhiteforum.base.utils.CacheUtil;
import com.ixvera.blackwhiteforum.wallet.balance.BalanceDetailsActivity;
import com.ixvera.blackwhiteforum.wallet.bind.AccountBindingActivity;
import com.ixvera.blackwhiteforum.wallet.bind.BindAlipayActivity;
import com.ixvera.blackwhiteforum.wallet.bind.BindBankCardActivity;
import com.ixvera.blackwhiteforum.wallet.bind.BindWeChatActivity;
import com.ixvera.blackwhiteforum.wallet.recharge.RechargeActivity;
import com.ixvera.blackwhiteforum.wallet.withdrawal.WithdrawalActivity;
import com.ixvera.blackwhiteforum.wallet.withdrawal.WithdrawalDetailsActivity;
import com.ixvera.blackwhiteforum.wallet.withdrawal.WithdrawalSuccessfulActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

public class WalletTest extends ServerTest {
    private static final String PHONE = "13800000001";
    /**
     * The member's token from registration, used for every authorized server call.
     */
    private String token;

    @Before
    public void aSignedInMember() throws Exception {
        // The same status flag that SettingsTest saves, then the member is registered and signed
        // in before each test.
        new CacheUtil().saveUserStatus(1);
        token = member(PHONE);
        signIn(PHONE);
    }

    @Test
    public void theWalletShowsTheBalanceAndTheDetailsListEachMovementInItsTab() throws Exception {
        topUp("50");
        // A 1 yuan spend made on the server, so the wallet shows 50 - 1 = 49.00 with one income
        // and one expense row.
        call("/api/v1/recharge/amountPay", token, "money", "1", "type", "3", "resourceId", "7");
        openWallet();
        assertEquals("49.00", text(R.id.tv_num));
        waitFor(() -> host.screen().contains("充值") && host.screen().contains("-1.0"));
        assertTrue(host.screen().contains("+50.0") && host.screen().contains("匿名发帖"));

        tap(R.id.tv_all);
        host.top(BalanceDetailsActivity.class);
        waitFor(() -> host.screen().contains("+50.0") && host.screen().contains("-1.0"));
        tapText("收入记录");
        // The income tab shows only the +50.0 row and the expense tab only the -1.0 row.
        waitFor(() -> host.screen().contains("+50.0") && !host.screen().contains("-1.0"));
        tapText("支出记录");
        waitFor(() -> host.screen().contains("-1.0") && !host.screen().contains("+50.0"));
    }

    @Test
    public void theRechargeMenuFillsTheAmountAndABadAmountIsRefused() {
        openWallet();
        tap(R.id.tv_recharge);
        host.top(RechargeActivity.class);
        // The 128 yuan option marks that the amount menu has loaded; the input is then already
        // filled with 6.
        waitFor(() -> host.screen().contains("128元"));
        assertEquals("6", text(R.id.et_input));
        ViewGroup amounts = host.top().findViewById(R.id.recycler);
        // Picking the second option fills 30 and moves the check mark off the first option.
        tap(amounts.getChildAt(1));
        assertEquals("30", text(R.id.et_input));
        assertOnScreen(amounts.getChildAt(1).findViewById(R.id.iv_select));
        assertFalse(amounts.getChildAt(0).findViewById(R.id.iv_select).isShown());

        // Text that is not a plain number is refused on the screen.
        type(R.id.et_input, "3元");
        tap(R.id.tv_recharge);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatAndAlipayBothAnswerUnpaidAndTheBalanceStays() throws Exception {
        openWallet();
        tap(R.id.tv_recharge);
        host.top(RechargeActivity.class);
        waitFor(() -> host.screen().contains("128元"));
        payAndWaitFor("支付失败");
        // One WeChat attempt leaves two log lines under the WXPayEntryActivity tag.
        assertEquals("WeChat answered", 2, ShadowLog.getLogsForTag("WXPayEntryActivity").size());

        tapText("支付宝");
        payAndWaitFor("支付失败");
        // Alipay adds nothing under that tag, so the count stays at 2.
        assertEquals("Alipay answered", 2, ShadowLog.getLogsForTag("WXPayEntryActivity").size());

        tapText("微信");
        payAndWaitFor("支付失败");
        // A second WeChat attempt brings the count to 4; no attempt was paid, so the server
        // balance stays 0.00.
        assertEquals("WeChat answered again", 4, ShadowLog.getLogsForTag("WXPayEntryActivity").size());
        assertEquals("0.00", balance());
    }

    @Test
    public void aPaidRechargeOfATypedAmountRaisesTheBalance() throws Exception {
        openWallet();
        tap(R.id.tv_recharge);
        host.top(RechargeActivity.class);
        waitFor(() -> host.screen().contains("128元"));
        type(R.id.et_input, "12.5");
        tapText("支付宝");
        // PayTask.answer is set before recharge is tapped, so the Alipay call returns this answer.
        PayTask.answer = "9000";
        tap(R.id.tv_recharge);
        payTheOrder();
        // Each round settles the host for 100 ms, giving the pay result time to reach its toast.
        waitFor(() -> {
            host.settle(100);
            return "充值成功".equals(ShadowToast.getTextOfLatestToast());
        });

        host.top().onBackPressed();
        loaded(WalletActivity.class);
        // Back on the wallet, the typed 12.5 shows as 12.50 and as a +12.5 movement.
        waitFor(() -> text(R.id.tv_num).equals("12.50") && host.screen().contains("+12.5"));
    }

    @Test
    public void theWithdrawalScreenRefusesEachBadRequestWithItsOwnMessage() throws Exception {
        topUp("50");
        openWithdrawal();
        // Each row fixes the earlier check and trips the next: empty and "." count as no amount,
        // 50.01 exceeds the 50 balance, 9.99 is below the minimum of 10, and 10 passes but WeChat
        // is not bound.
        String[][] tries = {{"", "请输入提现金额"}, {".", "请输入提现金额"}, {"50.01", "余额不足"}, {"9.99", "最低提现10"}, {"10", "未绑定微信,请选择其他方式"}};
        for (String[] t : tries) {
            type(R.id.et_money, t[0]);
            tap(R.id.tv_withdrawal);
            assertEquals(t[1], ShadowToast.getTextOfLatestToast());
        }
        tapText("支付宝");
        tap(R.id.tv_withdrawal);
        assertEquals("未绑定支付宝,请选择其他方式", ShadowToast.getTextOfLatestToast());
        tapText("银行卡");
        tap(R.id.tv_withdrawal);
        assertEquals("未绑定银行卡,请选择其他方式", ShadowToast.getTextOfLatestToast());
        // None of the refused tries reached the server, so the balance is still 50.00.
        assertEquals("50.00", balance());
    }

    @Test
    public void theWithdrawalTipsShowTheRulesInAPopupThatItsCloseCloses() {
        openWithdrawal();
        tap(R.id.iv_tips);
        waitFor(() -> host.screen().contains("单笔提现不低于10元"));
        Dialog rules = ShadowDialog.getLatestDialog();
        tap(rules.findViewById(R.id.iv_close));
        host.settle(0);
        // The close button dismisses the rules dialog.
        assertFalse(rules.isShowing());
    }

    @Test
    public void aGoodWithdrawalLowersTheBalanceAndShowsInTheRecords() throws Exception {
        topUp("50");
        // Type 1 is the Alipay binding, matching the unbound-Alipay message that withdraw("1",
        // ...) gets below.
        bindOnServer(1);
        openWithdrawal();
        tapText("支付宝");
        type(R.id.et_money, "20");
        tap(R.id.tv_withdrawal);
        host.top(WithdrawalSuccessfulActivity.class);
        assertTrue(host.screen().contains("提现金额： 20元"));
        assertTrue(host.screen().contains("提现方式： 支付宝"));

        host.top().onBackPressed();
        loaded(WalletActivity.class);
        // 50 - 20 leaves 30.00, and the withdrawal shows as a -20.0 movement.
        assertEquals("30.00", text(R.id.tv_num));
        assertTrue(host.screen().contains("-20.0"));
        tap(R.id.tv_withdrawal);
        host.top(WithdrawalActivity.class);
        tapText("明细");
        host.top(WithdrawalDetailsActivity.class);
        // The new withdrawal is listed with its amount and a pending review status.
        waitFor(() -> host.screen().contains("-20 | 审核中"));
    }

    @Test
    public void theWithdrawalRecordsNarrowToThePickedDateRange() throws Exception {
        topUp("50");
        bindOnServer(2);
        call("/api/v1/withdraw/withdrawApply", token, "type", "2", "withdrawalAmountNum", "10");
        // Two withdrawals of 10 and 15 made on the server through the bound type 2 account.
        call("/api/v1/withdraw/withdrawApply", token, "type", "2", "withdrawalAmountNum", "15");
        openWithdrawal();
        tapText("明细");
        WithdrawalDetailsActivity records = host.top(WithdrawalDetailsActivity.class);
        waitFor(() -> host.screen().contains("-15") && host.screen().contains("-10"));

        tap(records.findViewById(R.id.iv_right));
        // Days 1 and 2 of last month hold no withdrawal, so the list empties.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_last_month));
        pickDays(1, 2);
        waitFor(() -> host.screen().contains("暂无数据") && !host.screen().contains("-15"));

        tap(records.findViewById(R.id.iv_right));
        // The reopened dialog is expected to show the current month, where today alone holds both
        // withdrawals.
        int today = LocalDate.now().getDayOfMonth();
        pickDays(today, today);
        waitFor(() -> host.screen().contains("-15") && host.screen().contains("-10"));
    }

    @Test
    public void bindingAlipayAsksForEachMissingFieldThenShowsItBound() throws Exception {
        openWallet();
        tapText("绑定账号");
        host.top(AccountBindingActivity.class);
        tap(R.id.tv_ali);
        host.top(BindAlipayActivity.class);
        tap(R.id.tv_confirm);
        // The checks come in a fixed order: code, then QR code, then name.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(R.id.tv_code);
        // The code is typed only once the toast says it was sent.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.edt_code, server.lastCode(PHONE, "verifyPhone"));
        tap(R.id.tv_confirm);
        assertEquals("请上传收款二维码", ShadowToast.getTextOfLatestToast());
        pickQrCode();
        tap(R.id.tv_confirm);
        assertEquals("请输入支付宝姓名", ShadowToast.getTextOfLatestToast());
        type(R.id.et_name, "张三");
        refusedThenBound();

        loaded(AccountBindingActivity.class);
        tap(R.id.tv_ali);
        host.top(BindAlipayActivity.class);
        // Reopening the bound Alipay form shows the stored name.
        assertEquals("张三", text(R.id.et_name));
    }

    @Test
    public void boundWeChatAndBankCardShowBoundAndTakeWithdrawals() throws Exception {
        topUp("50");
        openWallet();
        tapText("绑定账号");
        host.top(AccountBindingActivity.class);
        tap(R.id.tv_wx);
        host.top(BindWeChatActivity.class);
        tap(R.id.tv_code);
        waitFor(() -> server.lastCode(PHONE, "verifyPhone") != null);
        type(R.id.edt_code, server.lastCode(PHONE, "verifyPhone"));
        pickQrCode();
        type(R.id.et_name, "李四");
        refusedThenBound();

        loaded(AccountBindingActivity.class);
        tap(R.id.tv_bank);
        host.top(BindBankCardActivity.class);
        int[] fields = {R.id.et_name, R.id.et_bank_name, R.id.et_bank_card, R.id.et_opening_bank};
        String[] values = {"李四", "工商银行", "6222020000000000", "北京分行"};
        for (int i = 0; i < fields.length; i++) {
            tap(R.id.tv_confirm);
            // Each confirm toasts the hint of the first empty field; filling that field moves the
            // next confirm to the following one.
            assertEquals(((TextView) host.top().findViewById(fields[i])).getHint().toString(), ShadowToast.getTextOfLatestToast());
            type(fields[i], values[i]);
        }
        tap(R.id.tv_confirm);
        // All four fields filled, so binding succeeds.
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));

        loaded(AccountBindingActivity.class);
        tap(R.id.tv_bank);
        host.top(BindBankCardActivity.class);
        // The bound card number is shown again when the form reopens.
        assertEquals("6222020000000000", text(R.id.et_bank_card));
        host.top().onBackPressed();
        host.top(AccountBindingActivity.class).onBackPressed();
        host.top(WalletActivity.class);

        // One withdrawal of 10 through each newly bound account: 50 - 10 - 10 = 30.00.
        for (int row : new int[]{R.id.ll_wx, R.id.ll_bank}) {
            toWithdrawal();
            tap(row);
            type(R.id.et_money, "10");
            tap(R.id.tv_withdrawal);
            host.top(WithdrawalSuccessfulActivity.class).onBackPressed();
            host.top(WalletActivity.class);
        }
        assertEquals("30.00", balance());
    }

    @Test
    public void theServerRefusesAWithdrawalThatTheBalanceMinimumOrBindingDoNotAllow() throws Exception {
        topUp("50");
        // Straight to the server: 60 is over the 50 balance, 5 is under the minimum of 10, and 20
        // is refused while Alipay is unbound.
        assertEquals("余额不足", withdraw("1", "60").get("msg").getAsString());
        assertEquals("最低提现10", withdraw("1", "5").get("msg").getAsString());
        assertEquals("未绑定支付宝", withdraw("1", "20").get("msg").getAsString());
        bindOnServer(1);
        // Once bound, 20 goes through and leaves 30, so 40 is now over the balance.
        assertEquals("1", withdraw("1", "20").get("code").getAsString());
        assertEquals("余额不足", withdraw("1", "40").get("msg").getAsString());
        assertEquals("30.00", balance());
    }

    @Test
    public void bindingAReceivingAccountNeedsTheCodeSentToTheMembersOwnPhone() throws Exception {
        String other = member("13800000002");
        call("/api/v1/sms/aliSend", null, "mobile", "13800000002", "event", "verifyPhone");
        // A code sent to the other member's phone does not bind for this member.
        String foreign = server.lastCode("13800000002", "verifyPhone");
        assertEquals("验证码错误", bindAlipay(foreign).get("msg").getAsString());
        call("/api/v1/sms/aliSend", null, "mobile", PHONE, "event", "verifyPhone");
        String code = server.lastCode(PHONE, "verifyPhone");
        assertEquals("1", bindAlipay(code).get("code").getAsString());
        // Reusing the code that already bound is refused, and the other member's Alipay stays
        // unbound.
        assertEquals("验证码错误", bindAlipay(code).get("msg").getAsString());
        assertEquals(0, call("/api/v1/account/queryAccount", other).getAsJsonObject("data").get("aliIsBind").getAsInt());
    }

    // ---- the app's screens

    @Test
    public void aFailedBalanceLoadStillShowsTheWalletAndTheBindingsShowTheErrorUntilATapLoadsAgain() throws Exception {
        // The wallet entry is tapped only once it is on screen.
        host.launch(MainActivity.class);
        tap(R.id.ll_mine_tab);
        waitFor(() -> host.top().findViewById(R.id.tv_Wallet) != null && host.top().findViewById(R.id.tv_Wallet).isShown());
        offline();
        tap(R.id.tv_Wallet);
        WalletActivity wallet = host.top(WalletActivity.class);
        // With the server offline the wallet still shows its content view.
        waitFor(() -> wallet.inflate.viewContent.getVisibility() == View.VISIBLE);
        tapText("绑定账号");
        retryAfterTheError(host.top(AccountBindingActivity.class));
        host.top().onBackPressed();
        host.top(WalletActivity.class);
        // Offline again before opening withdrawal, so its load fails too.
        offline();
        tap(R.id.tv_withdrawal);
        retryAfterTheError(host.top(WithdrawalActivity.class));
    }

    private void openWallet() {
        host.launch(MainActivity.class);
        tap(R.id.ll_mine_tab);
        waitFor(() -> host.top().findViewById(R.id.tv_Wallet) != null && host.top().findViewById(R.id.tv_Wallet).isShown());
        tap(R.id.tv_Wallet);
        host.top(WalletActivity.class);
        // The balance text turning into digits and dots marks that it has loaded.
        waitFor(() -> text(R.id.tv_num).matches("[\\d.]+"));
    }

    private void openWithdrawal() {
        openWallet();
        toWithdrawal();
    }

    private void toWithdrawal() {
        tap(R.id.tv_withdrawal);
        host.top(WithdrawalActivity.class);
        // The amount hint starting with the balance label marks that the withdrawal screen has
        // loaded.
        waitFor(() -> ((TextView) host.top().findViewById(R.id.et_money)).getHint().toString().startsWith("账户余额"));
    }

    /** The gallery hands back the image that lies in the app's Pictures folder. */
    private void pickQrCode() throws Exception {
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // An 8x8 PNG is written where the gallery looks, then the add-image cell picks it.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "qr.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(R.id.iv_addImg);
        host.settle(0);
    }

    /** Confirms a filled binding form with a wrong code: the server's message shows, the loading dialog is gone, and the right code then binds. */
    private void refusedThenBound() {
        // Keeps the right code already typed, so it can be restored after the refused try with
        // "0".
        String right = text(R.id.edt_code);
        type(R.id.edt_code, "0");
        tap(R.id.tv_confirm);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the server's refusal, the loading dialog has to be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(R.id.edt_code, right);
        tap(R.id.tv_confirm);
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the first day, then the second, in the calendar dialog's month. */
    private void pickDays(int first, int second) {
        // Days are tapped by their number text inside the dialog's calendar view.
        ViewGroup calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        for (int day : new int[]{first, second}) {
            tapText(calendar, String.valueOf(day));
        }
        host.settle(0);
    }

    /** Pays and lets the app's clock run until the pay stand-in's answer shows. */
    private void payAndWaitFor(String text) {
        // Clears earlier toasts, so a toast with the same text from an earlier payment cannot end
        // the wait.
        ShadowToast.reset();
        tap(R.id.tv_recharge);
        waitFor(() -> {
            host.settle(100);
            return text.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    private void tap(int id) {
        // Every tap is followed by settle(0), so the tap's effects run before the next step.
        tap(host.top().findViewById(id));
        host.settle(0);
    }

    private void tapText(String text) {
        tapText(host.top(), text);
        host.settle(0);
    }

    /**
     * Sets the text directly, with no settle.
     */
    private void type(int id, String text) {
        ((TextView) host.top().findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    // ---- the server's side

    /** A recharge that the pay service reports paid. */
    private void topUp(String money) throws Exception {
        // Creates a WeChat recharge order; the notify call then marks the server's last order
        // paid, which credits the balance.
        call("/api/v1/recharge/wxPay", token, "money", money, "type", "1");
        call("/notify/pay", null, "orderNo", server.lastOrder());
    }

    private String balance() throws Exception {
        // The amount comes back formatted with two decimals, such as 50.00.
        return call("/api/v1/userExtend/getUserExtend", token).getAsJsonObject("data").get("amount").getAsString();
    }

    private JsonObject withdraw(String type, String money) throws Exception {
        return call("/api/v1/withdraw/withdrawApply", token, "type", type, "withdrawalAmountNum", money);
    }

    private void bindOnServer(int type) throws Exception {
        call("/api/v1/sms/aliSend", null, "mobile", PHONE, "event", "verifyPhone");
        // Asks for a verifyPhone code and binds the account type with it, so withdrawals through
        // that type are allowed.
        call("/api/v1/account/bindReceivablesInfo", token, "captcha", server.lastCode(PHONE, "verifyPhone"), "name", "张三",
                "qrCode", "https://oss.forum.example/upload/qr.png", "type", String.valueOf(type));
    }

    /**
     * Binds Alipay with the given code and returns the server's answer, so a test can check code
     * or msg.
     */
    private JsonObject bindAlipay(String code) throws Exception {
        return call("/api/v1/account/bindReceivablesInfo", token, "captcha", code, "name", "张三",
                "qrCode", "https://oss.forum.example/upload/qr.png", "type", "1");
    }
}
