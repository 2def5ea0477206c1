package com.ixvera.blackwhiteforum.court;

import com.google.gson.JsonObject;
import com.ixvera.blackwhiteforum.MainActivity;
import com.ixvera.blackwhiteforum.R;
import com.ixvera.blackwhiteforum.article.PostTest;

/** What the court tests share: members with a smart score, cases opened as the post screen opens them, the court tab. */
public abstract class CourtCases extends PostTest {
    protected static final String JUROR = "13800000003", SECOND_JUROR = "13800000004";

    /** A member who may act and vote, with the 30 smart score of a level test answered right (LV2). */
    protected String scored(String phone, String nickName) throws Exception {
        String token = ready(phone, nickName);
        answerRight(token);
        return token;
    }

    /** The level test taken again and answered right: 30 more smart score. */
    protected void answerRight(String token) throws Exception {
        String serial = call("/api/v1/issue/startAnswer", token).getAsJsonObject("data").get("serialId").getAsString();
        for (String[] a : new String[][]{{"1", "2"}, {"2", "对"}, {"3", "7"}}) call("/api/v1/issue/matter", token, "serialId", serial, "id", a[0], "result", a[1]);
        call("/api/v1/issue/submitAnswer", token);
    }

    /** A new token of the member, as a login answers it. */
    protected String token(String phone) throws Exception {
        return call("/api/v1/user/login", null, "mobile", phone, "password", "abc123").getAsJsonObject("data").get("token").getAsString();
    }

    /** The plaintiff's post, the defendant's comment on it, and the plaintiff's reply that asks the court in; answers the case id. */
    protected String openCase(String plaintiff, String defendant, String title) throws Exception {
        String postId = post(plaintiff, title);
        String said = comment(defendant, postId, title + "：我不同意");
        return comment(plaintiff, postId, title + "：请小法庭评理", "type", "2", "directDiscussId", said, "replyDiscussId", said, "isTribunal", "1");
    }

    protected JsonObject vote(String juror, String caseId, int side) throws Exception {
        return call("/api/v1/tribunal/tribunalVote/add", juror, "tribunalId", caseId, "supportType", String.valueOf(side), "content", "我的理由");
    }

    /** A case that the juror's vote has decided, as the court was read after its time, for the plaintiff (author) against the defendant (reader). */
    protected String decided() throws Exception {
        String plaintiff = scored(AUTHOR, "原告"), defendant = scored(READER, "被告");
        String id = openCase(plaintiff, defendant, "一案");
        vote(scored(JUROR, "陪审"), id, 1);
        server.setVotingTime(0);
        call("/api/v1/tribunal/tribunal/list", null);
        server.setVotingTime(86400);
        return id;
    }

    /** Signs in (unless phone is null), starts the app and opens the court tab. */
    protected MainActivity court(String phone) throws Exception {
        if (phone != null) signIn(phone);
        host.launch(MainActivity.class);
        MainActivity main = host.top(MainActivity.class);
        tap(main, R.id.ll_discover_tab);
        return main;
    }

    /** The member's review records, opened from the court tab. */
    protected ReviewRecordsActivity records(String phone) throws Exception {
        tap(court(phone), R.id.tv_review_records);
        loaded(ReviewRecordsActivity.class);
        return host.top(ReviewRecordsActivity.class);
    }

    /** The case screen, opened from the court tab's row that shows the text. */
    protected DemonstrateActivity openFromCourt(String phone, String shown) throws Exception {
        MainActivity main = court(phone);
        tap(row(main, R.id.recycler, shown));
        loaded(DemonstrateActivity.class);
        return host.top(DemonstrateActivity.class);
    }

    protected String caseField(String token, String id, String field) throws Exception {
        return call("/api/v1/tribunal/tribunal/queryById", token, "id", id).getAsJsonObject("data").get(field).getAsString();
    }

    protected int score(String token) throws Exception {
        return call("/api/v1/userExtend/getUserExtend", token).getAsJsonObject("data").get("gradeNum").getAsInt();
    }
}
