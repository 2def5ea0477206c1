/*
 * Drives the court screens against the test server: cases are opened through its base class's
 * helpers, then the tests tap the main court list and the case screen and check what the views
 * show and what the API reports afterwards. Votes go through the screen's buttons and also
 * straight to the vote endpoint, so each refusal is checked by its server message: a party voting,
 * a closed case, a repeat vote and an uncertified juror. Server state such as the voting time and
 * certification is changed between steps, and each assertion depends on the order of those
 * changes.
 */
package com.ixvera.blackwhiteforum.court;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.article.ArticleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The court tab's list of open cases and a case's screen: statements, the original post, the discussion and the votes. */
public class CourtTest extends CourtCases {

    @Test
    public void theCourtTabListsOpenCasesNewestFirstPagesThemAndATapOpensOneWhenLoggedIn() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        // Eleven cases, one more than the first page of ten, so loading more has exactly one row
        // to add and the count goes from 10 to 11.
        for (int i = 1; i <= 11; i++) openCase(author, reader, "案" + i);
        MainActivity main = court(null);
        RecyclerView cases = main.findViewById(R.id.recycler);
        waitFor(() -> cases.getAdapter().getItemCount() == 10);
        // Newest first: 案11, the last case opened, heads the list.
        assertTrue(text(cases.getChildAt(0), R.id.tv_title).startsWith("案11"));
        assertEquals("案11：请小法庭评理", text(cases.getChildAt(0), R.id.tv_comment));
        assertEquals("案11：我不同意", text(cases.getChildAt(0), R.id.tv_reply));
        // The list's parent is the refresh layout that drives paging.
        SmartRefreshLayout refresh = (SmartRefreshLayout) cases.getParent();
        refresh.autoLoadMore();
        waitFor(() -> cases.getAdapter().getItemCount() == 11);
        // A twelfth case is opened after the second page is loaded; a refresh drops back to the
        // first page, so the count returns to 10 with 案12 on top instead of growing to 12.
        openCase(author, reader, "案12");
        refresh.autoRefresh();
        waitFor(() -> cases.getAdapter().getItemCount() == 10 && text(cases.getChildAt(0), R.id.tv_title).startsWith("案12"));

        // Still logged out, so the tap brings the login dialog instead of the case; the dialog has
        // to be dismissed before signing in.
        tap(cases.getChildAt(0));
        waitFor(() -> host.screen().contains("您还没有登录或登录过期"));
        dialog().dismiss();
        signIn(AUTHOR);
        tap(cases.getChildAt(0));
        DemonstrateActivity shown = host.top(DemonstrateActivity.class);
        // The case screen receives the id of the first row that the list endpoint returns.
        assertEquals(call("/api/v1/tribunal/tribunal/list", null).getAsJsonObject("data").getAsJsonArray("rows").get(0)
                .getAsJsonObject().get("id").getAsString(), shown.getIntent().getStringExtra("id"));
    }

    @Test
    public void aJurorReadsTheCaseAndVotesOnceWithAReason() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String id = openCase(author, reader, "一案");
        String juror = ready(JUROR, "陪审");
        DemonstrateActivity screen = openFromCourt(JUROR, "一案");
        assertEquals("一案：请小法庭评理", text(screen, R.id.tv_plaintiff));
        assertEquals("一案：我不同意", text(screen, R.id.tv_accused));
        assertEquals("一案的内容", text(screen, R.id.tv_content));
        assertEquals("若评审正确得2智慧分", text(screen, R.id.tv_tips));
        RecyclerView discussion = screen.findViewById(R.id.recyclerView);
        // The discussion has two entries, the accused reader's first and the author's second.
        waitFor(() -> discussion.getAdapter().getItemCount() == 2);
        assertEquals("读者", text(discussion.getChildAt(0), R.id.tv_accused_name));
        assertEquals("作者", text(discussion.getChildAt(1), R.id.tv_plaintiff_name));
        assertEquals("", text(screen, R.id.tv_plaintiff_time));

        // The results panel stays hidden while the case is open.
        assertFalse(screen.findViewById(R.id.ll_Argumentation_results).isShown());
        tap(screen, R.id.iv_plaintiff);
        // An empty reason only raises a toast and sends no vote.
        write(R.id.et_input, "", R.id.tv_confirm);
        waitForToast("请输入支持的原因");
        write(R.id.et_input, "他讲道理", R.id.tv_confirm);
        // The vote is posted asynchronously, so the test polls the case as the juror sees it until
        // isReview becomes 1; supportType 1 is the plaintiff's side.
        waitFor(() -> "1".equals(caseFieldQuietly(juror, id, "isReview")));
        assertEquals("1", caseField(juror, id, "supportType"));
        loaded(DemonstrateActivity.class);
        assertFalse(screen.findViewById(R.id.iv_defendant).isShown());
        // A second vote through the API, for the other side, is refused and supportType stays 1,
        // so only the first vote counts.
        assertEquals("您已评审过该案件", vote(juror, id, 2).get("msg").getAsString());
        assertEquals("1", caseField(juror, id, "supportType"));

        // tv_look opens the case's original post.
        tap(screen, R.id.tv_look);
        ArticleActivity post = host.top(ArticleActivity.class);
        waitFor(() -> "一案".equals(text(post, R.id.tv_title)));
    }

    @Test
    public void anotherCaseShowsOnChangeAndTheVoteAsksForCertificationThenTheTest() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        openCase(author, reader, "一案");
        openCase(author, reader, "二案");
        // The juror is set up with member instead of ready, and the vote below then asks for
        // certification.
        member(JUROR);
        DemonstrateActivity screen = openFromCourt(JUROR, "二案");
        // With two open cases, change flips from 二案 to 一案 and back.
        tap(screen, R.id.tv_change);
        waitFor(() -> "一案".equals(text(screen, R.id.tv_title)));
        tap(screen, R.id.tv_change);
        waitFor(() -> "二案".equals(text(screen, R.id.tv_title)));

        tap(screen, R.id.iv_plaintiff);
        waitFor(() -> host.screen().contains("未实名认证，需认证资料方可操作"));
        dialog().dismiss();
        // Once certified, the juror signs in again, and the vote then asks for the next
        // requirement, the test.
        server.certify(JUROR);
        signIn(JUROR);
        tap(screen, R.id.iv_defendant);
        waitFor(() -> host.screen().contains("未答题，需答题完成方可操作"));
        // An uncertified second juror gets the same message as the dialog straight from the vote
        // endpoint.
        assertEquals("未实名认证，需认证资料方可操作", call("/api/v1/tribunal/tribunalVote/add", member(SECOND_JUROR),
                "tribunalId", caseIdOf("一案"), "supportType", "1", "content", "理由").get("msg").getAsString());
    }

    @Test
    public void thePartiesMayNotVoteNorAnyoneOnAClosedCase() throws Exception {
        String author = ready(AUTHOR, "作者"), reader = ready(READER, "读者");
        String id = openCase(author, reader, "一案");
        // The accused, being a party to the case, may not vote.
        assertEquals("当事人不能参与评审", vote(reader, id, 2).get("msg").getAsString());
        // A voting time of 0 ends voting on the open case: a juror's vote is refused and the list
        // of open cases totals 0.
        server.setVotingTime(0);
        assertEquals("评审已结束", vote(ready(JUROR, "陪审"), id, 1).get("msg").getAsString());
        assertEquals(0, call("/api/v1/tribunal/tribunal/list", null).getAsJsonObject("data").get("total").getAsInt());
    }

    /**
     * Finds a case's id by its post title among the rows the list endpoint returns; an unknown
     * title fails the test with that title.
     */
    private String caseIdOf(String title) throws Exception {
        for (com.google.gson.JsonElement e : call("/api/v1/tribunal/tribunal/list", null).getAsJsonObject("data").getAsJsonArray("rows"))
            if (e.getAsJsonObject().get("invitationTitle").getAsString().equals(title)) return e.getAsJsonObject().get("id").getAsString();
        throw new AssertionError(title);
    }

    /**
     * caseField throws checked exceptions, which the waitFor lambda cannot throw; this wraps them
     * so that a failed read fails the test.
     */
    private String caseFieldQuietly(String token, String id, String field) {
        try {
            return caseField(token, id, field);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
