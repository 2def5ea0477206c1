/*
 * Plays a case to its verdict on the test server and checks the outcome on the review records, the
 * case screen and the wisdom scores. Votes are cast through the API, and setting the voting time
 * to 0 then closes the case, so each screen is opened after that call to show the verdict. The
 * other tests start from decided(), a case the author won. They cover the winner's single remark,
 * the loser's appeal paid by Alipay or from the balance, and the second round an appeal opens,
 * whose verdict reverses the score changes.
 */
package com.ixvera.blackwhiteforum.court;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.article.PaymentResultsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The verdict when the voting time is up, the review records, the winner's remark and the loser's appeal. */
public class VerdictTest extends CourtCases {

    @Test
    public void theSideWithMoreVotesWinsAndBothPartiesRecordsAndTheCaseShowIt() throws Exception {
        // The end scores are read as changes from 30, the score the draw test shows both parties
        // keeping.
        String plaintiff = scored(AUTHOR, "原告"), defendant = scored(READER, "被告");
        String id = openCase(plaintiff, defendant, "一案");
        String forPlaintiff = scored(JUROR, "甲"), forDefendant = scored(SECOND_JUROR, "乙");
        vote(forPlaintiff, id, 1);
        vote(forDefendant, id, 2);
        // A third juror for the plaintiff makes it 2 to 1.
        vote(scored("13800000005", "丙"), id, 1);
        // While the case is open, the appeal action on the accused's row stays hidden.
        assertFalse("no appeal while the case is open", own(row(records(READER), R.id.recycler, "一案"), R.id.tv_state).isShown());
        // Screens are closed before voting ends, so the records below load fresh with the verdict.
        host.close();
        server.setVotingTime(0);

        ReviewRecordsActivity mine = records(READER);
        View row = row(mine, R.id.recycler, "一案");
        // The accused sees the plaintiff's win with the 5 points lost, and is offered an appeal.
        assertEquals("原告胜利 -5智慧分", text(row, R.id.tv_title_state));
        assertEquals("申请上诉", text(row, R.id.tv_state));
        tap(row);
        DemonstrateActivity screen = host.top(DemonstrateActivity.class);
        waitFor(() -> "原告胜利!".equals(text(screen, R.id.tv_state)));
        // Vote bar: max is 3, the votes in all, and progress is 2, the plaintiff's votes.
        assertEquals("2人支持原告", text(screen, R.id.tv_Support_plaintiff));
        assertEquals("1人支持被告", text(screen, R.id.tv_Support_defendant));
        ProgressBar votes = screen.findViewById(R.id.pb_Support);
        assertEquals(3, votes.getMax());
        assertEquals(2, votes.getProgress());
        // A decided case has no vote button.
        assertFalse(screen.findViewById(R.id.iv_plaintiff).isShown());
        host.close();

        View won = row(records(AUTHOR), R.id.recycler, "一案");
        assertEquals("原告获胜", text(won, R.id.tv_title_state));
        assertEquals("回复", text(won, R.id.tv_state));
        // From 30: the winning plaintiff keeps 30, the losing accused has 30 − 5 = 25, the juror
        // on the winning side has 30 + 2 = 32 and the other juror 30 − 5 = 25.
        assertEquals(30, score(plaintiff));
        assertEquals(25, score(defendant));
        assertEquals(32, score(forPlaintiff));
        assertEquals(25, score(forDefendant));
    }

    @Test
    public void evenVotesMakeADrawThatMovesNoScore() throws Exception {
        String plaintiff = scored(AUTHOR, "原告"), defendant = scored(READER, "被告");
        String id = openCase(plaintiff, defendant, "一案");
        server.setVotingTime(0);
        // With no votes at all the result has wimType 0, the case goes to status 4 and both
        // parties keep 30.
        JsonObject result = call("/api/v1/tribunal/tribunalVote/voteResult", plaintiff, "tribunalId", id).getAsJsonObject("data");
        assertEquals(0, result.get("wimType").getAsInt());
        assertEquals("4", caseField(plaintiff, id, "status"));
        assertEquals(30, score(plaintiff));
        assertEquals(30, score(defendant));
    }

    @Test
    public void theWinnerPostsOneRemarkAndAnEmptyOneIsRefused() throws Exception {
        String id = decided();
        ReviewRecordsActivity mine = records(AUTHOR);
        tap(own(row(mine, R.id.recycler, "一案"), R.id.tv_state));
        // An empty remark only raises a toast.
        write(R.id.et_input, "", R.id.tv_send);
        waitForToast("请输入回复内容");
        write(R.id.et_input, "谢谢大家", R.id.tv_send);
        waitForToast("回复成功");
        // After one remark, the reply action is gone from the row.
        waitFor(() -> own(row(mine, R.id.recycler, "一案"), R.id.tv_state).getVisibility() == View.GONE);

        String defendant = token(READER);
        // The loser's attempt to post a remark on their own log entry is refused by the server.
        assertEquals("胜诉方才可回复", call("/api/v1/tribunal/tribunalLog/winSay", defendant, "logId", logId(defendant, id), "winSay", "不服").get("msg").getAsString());
    }

    @Test
    public void theLoserAppealsUnpaidThenPaidByAlipay() throws Exception {
        String id = decided();
        AppealActivity appeal = appeal();
        RecyclerView grades = appeal.findViewById(R.id.recycler);
        // The first grade, LV3, comes checked; the balance option shows its tip, and a tap on it
        // is refused.
        assertEquals("LV3", text(grades.getChildAt(0), R.id.tv_lv));
        assertEquals(View.VISIBLE, own(grades.getChildAt(0), R.id.iv_check).getVisibility());
        assertEquals(View.VISIBLE, own(appeal.getWindow().getDecorView(), R.id.tv_yue_tips).getVisibility());
        tap(appeal, R.id.ll_yue);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The default payment fails; the reset clears that toast so that the wait after choosing
        // 支付宝 sees a new failure, not the old one.
        tap(appeal, R.id.tv_pay);
        settleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        tapText(appeal, "支付宝");
        tap(appeal, R.id.tv_pay);
        settleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Failed payments leave the case at status 1.
        assertEquals("1", caseField(null, id, "status"));

        // Changes the answer PayTask returns; the last order number is kept so the wait can tell
        // when this third attempt has made a new order.
        PayTask.answer = "9000";
        String unpaid = server.lastOrder();
        tap(appeal, R.id.tv_pay);
        waitFor(() -> !unpaid.equals(server.lastOrder()));
        payTheOrder();
        settleUntil(() -> host.top() instanceof PaymentResultsActivity);
        assertEquals("支付方式：支付宝支付", text(host.top(), R.id.tv_pay_type));
        // Once paid, the appeal moves the case to status 3.
        assertEquals("3", caseField(null, id, "status"));
    }

    @Test
    public void theLoserAppealsWithTheBalance() throws Exception {
        String id = decided();
        String defendant = token(READER);
        // Funds the balance with 20 through a recharge order, which the notify endpoint then marks
        // as paid.
        call("/notify/pay", null, "orderNo", call("/api/v1/recharge/wxPay", defendant, "money", "20", "type", "1")
                .getAsJsonObject("data").get("orderNo").getAsString());
        AppealActivity appeal = appeal();
        assertEquals("当前余额:20.00", text(appeal, R.id.tv_yue));
        tap(appeal, R.id.ll_yue);
        tap(appeal, R.id.tv_pay);
        PaymentResultsActivity done = host.top(PaymentResultsActivity.class);
        assertEquals("支付方式：余额支付", text(done, R.id.tv_pay_type));
        assertEquals("3", caseField(defendant, id, "status"));
        // The appeal takes 15 of the 20, the amount the second-round test pays, leaving 5.00.
        assertEquals("5.00", call("/api/v1/userExtend/getUserExtend", defendant).getAsJsonObject("data").get("amount").getAsString());
        // tv_send on the results screen leads back to the case screen.
        tap(done, R.id.tv_send);
        host.top(DemonstrateActivity.class);
    }

    @Test
    public void anAppealOpensASecondRoundForJurorsOfItsGradeWhoseVerdictTheScoresFollow() throws Exception {
        String id = decided();
        String plaintiff = token(AUTHOR);
        String defendant = token(READER);
        String log = logId(defendant, id);
        // Before payment, the appeal endpoint refuses.
        assertEquals("请先支付上诉费用", call("/api/v1/tribunal/tribunal/appeal", defendant, "gradeId", "3", "logId", log).get("msg").getAsString());
        // A recharge of 15, then spent on this case with type 7, after which the appeal is
        // accepted.
        call("/notify/pay", null, "orderNo", call("/api/v1/recharge/wxPay", defendant, "money", "15", "type", "1")
                .getAsJsonObject("data").get("orderNo").getAsString());
        call("/api/v1/recharge/amountPay", defendant, "money", "15", "resourceId", id, "type", "7");
        // Grade 2 is refused as not higher; grade 3 succeeds once, and a repeat of it is refused.
        assertEquals("请选择更高的上诉等级", call("/api/v1/tribunal/tribunal/appeal", defendant, "gradeId", "2", "logId", log).get("msg").getAsString());
        assertEquals("上诉成功", call("/api/v1/tribunal/tribunal/appeal", defendant, "gradeId", "3", "logId", log).get("msg").getAsString());
        assertEquals("该案件已上诉", call("/api/v1/tribunal/tribunal/appeal", defendant, "gradeId", "3", "logId", log).get("msg").getAsString());

        // The second round only takes jurors of the appeal's grade: a juror below LV3 is refused,
        // while the juror's vote after answerRight succeeds.
        assertEquals("需达到LV3方可评审", vote(scored(SECOND_JUROR, "乙"), id, 2).get("msg").getAsString());
        String senior = scored("13800000005", "丙");
        answerRight(senior);
        assertEquals("评审成功", vote(senior, id, 2).get("msg").getAsString());
        // Closing voting settles the second round at status 2: the first verdict's 5-point loss
        // moves from the accused (back to 30) to the plaintiff (30 → 25), and the refund shows in
        // the accused's bill list.
        server.setVotingTime(0);
        assertEquals("2", caseField(defendant, id, "status"));
        assertEquals(25, score(plaintiff));
        assertEquals(30, score(defendant));
        assertEquals(62, score(senior));
        assertTrue(call("/api/v1/bill/gradeBill/list", defendant).toString().contains("上诉改判返还"));
    }

    /** The loser (reader) opens the appeal from the review records' row. */
    private AppealActivity appeal() throws Exception {
        // loaded waits for the appeal screen's data before the screen is handed back.
        tap(own(row(records(READER), R.id.recycler, "一案"), R.id.tv_state));
        loaded(AppealActivity.class);
        return host.top(AppealActivity.class);
    }

    /**
     * Finds the user's log entry for a case, which winSay and appeal take; fails with the case id
     * if there is none.
     */
    private String logId(String token, String caseId) throws Exception {
        for (com.google.gson.JsonElement e : call("/api/v1/tribunal/tribunalLog/myLogList", token).getAsJsonObject("data").getAsJsonArray("rows"))
            if (e.getAsJsonObject().get("tribunalId").getAsString().equals(caseId)) return e.getAsJsonObject().get("id").getAsString();
        throw new AssertionError(caseId);
    }
}
