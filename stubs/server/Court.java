// Stand-in for the forum's server, the court part: the open cases, a case's detail and discussion, the jurors' votes,
// the verdict when the voting time (seed votingTime, seconds) is up, the winner's remark, the loser's appeal (a second
// round of voting among members of the grade that the appeal paid for) and each member's records of the cases.
package server;

import java.time.LocalDateTime;
import java.util.*;
import java.util.stream.Collectors;

import static server.Forum.fail;
import static server.Forum.m;
import static server.Forum.now;

final class Court implements Forum.Part {
    final Forum f;
    /** The jurors' votes, oldest first: tribunalId, userId, supportType (1 plaintiff, 2 defendant), content, type (the round). */
    final List<Map<String, Object>> votes = new ArrayList<>();

    Court(Forum f) { this.f = f; }

    @Override
    public Object route(String path, Forum.P p, String token, List<Forum.Upload> up) {
        if (!path.startsWith("/api/v1/tribunal/")) return Forum.NONE;
        f.tribunals.forEach(this::close);
        Forum.User v = f.opt(token);
        switch (path) {
            case "/api/v1/tribunal/tribunal/list": return f.page(f.tribunals.stream().filter(this::open).collect(Collectors.toList()), p, 10);
            case "/api/v1/tribunal/tribunalLog/myLogList": {
                Forum.User u = f.me(token);
                return f.page(f.tribunalLogs.stream().filter(g -> u.id.equals(g.get("userId"))).collect(Collectors.toList()), p, 10);
            }
            case "/api/v1/tribunal/tribunal/queryById": return vo(tribunal(p.s("id")), v);
            case "/api/v1/tribunal/tribunal/syncQueryById": {
                int at = f.tribunals.indexOf(tribunal(p.s("id")));
                for (int i = 1; i < f.tribunals.size(); i++) {
                    Map<String, Object> t = f.tribunals.get((at + i) % f.tribunals.size());
                    if (open(t) && role(t, v) == 3 && (v == null || vote(t, v.id) == null)) return vo(t, v);
                }
                throw fail("暂无其他待评审案例");
            }
            case "/api/v1/tribunal/tribunal/discussList": {
                Map<String, Object> t = tribunal(p.s("id"));
                Posts ps = (Posts) f.parts.stream().filter(x -> x instanceof Posts).findFirst().orElseThrow();
                Posts.Discuss a = ps.discuss((String) t.get("accusedDiscussId"));
                List<Posts.Discuss> l = new ArrayList<>(List.of(a));
                for (Posts.Discuss d : ps.thread(a.rootId.isEmpty() ? a.id : a.rootId))
                    if (Integer.parseInt(d.id) > Integer.parseInt(a.id) && (d.userId.equals(a.userId) || d.userId.equals(t.get("plaintiffUserId")))) l.add(d);
                return f.page(l.stream().map(d -> { Map<String, Object> r = ps.vo(d, v); r.put("time", d.createTime); return r; })
                        .collect(Collectors.toList()), p, 10);
            }
            case "/api/v1/tribunal/tribunalVote/add": {
                Forum.User u = f.me(token);
                Map<String, Object> t = tribunal(p.s("tribunalId"));
                int side = p.i("supportType", 0), round = round(t);
                if (!open(t)) throw fail("评审已结束");
                if (role(t, u) != 3) throw fail("当事人不能参与评审");
                if (u.isCertification == 0) throw fail("未实名认证，需认证资料方可操作");
                if (u.issueType != 2) throw fail("未答题，需答题完成方可操作");
                if (round == 2 && grade(u) < (int) t.get("twoGrade")) throw fail("需达到LV" + t.get("twoGrade") + "方可评审");
                if (vote(t, u.id) != null) throw fail("您已评审过该案件");
                if (side != 1 && side != 2) throw fail("请选择支持的一方");
                if (p.s("content").isEmpty()) throw fail("请输入支持的原因");
                votes.add(m("id", String.valueOf(++f.seq), "tribunalId", t.get("id"), "userId", u.id, "createBy", u.id, "userAvatar", u.avatar,
                        "supportType", side, "content", p.s("content"), "type", round, "createTime", now()));
                f.tribunalLogs.add(0, m("id", String.valueOf(++f.seq), "userId", u.id, "tribunalId", t.get("id"), "invitationTitle", t.get("invitationTitle"),
                        "invitationCover", t.get("invitationCover"), "type", 1, "userType", side + 2, "roleType", 3, "status", 0,
                        "isWin", 0, "isAppeal", 0, "gradeNum", 0, "winSay", "", "createTime", now()));
                return new Forum.Msg("评审成功", null);
            }
            case "/api/v1/tribunal/tribunalVote/voteList": {
                String id = (String) tribunal(p.s("tribunalId")).get("id");
                List<Map<String, Object>> l = votes.stream().filter(x -> id.equals(x.get("tribunalId"))).collect(Collectors.toList());
                Collections.reverse(l);
                return f.page(l, p, 10);
            }
            case "/api/v1/tribunal/tribunalVote/voteResult": {
                Map<String, Object> t = tribunal(p.s("tribunalId")), g = v == null ? null : log(t, v.id);
                int status = (int) t.get("status");
                return m("plaintiffVoteNum", count(t, 1), "accusedVoteNum", count(t, 2), "wimType", open(t) ? null : status == 4 ? 0 : status,
                        "isWin", g == null ? 0 : g.get("isWin"), "getGrade", g == null ? 0 : g.getOrDefault("score", 0));
            }
            case "/api/v1/tribunal/tribunalLog/winSay": {
                Forum.User u = f.me(token);
                Map<String, Object> g = f.tribunalLogs.stream().filter(x -> x.get("id").equals(p.s("logId")) && u.id.equals(x.get("userId"))).findFirst().orElse(null);
                if (g == null) throw fail("记录不存在");
                if ((int) g.get("userType") > 2 || (int) g.get("isWin") != 1) throw fail("胜诉方才可回复");
                if (!g.get("winSay").equals("")) throw fail("已回复过");
                if (p.s("winSay").isEmpty()) throw fail("请输入回复内容");
                g.put("winSay", p.s("winSay"));
                for (Map<String, Object> o : logs(g.get("tribunalId")))
                    if ((int) o.get("userType") <= 2 && o != g) f.note((String) o.get("userId"), "evaluate", u.id, u.nickName, (String) g.get("tribunalId"), p.s("winSay"));
                return new Forum.Msg("回复成功", null);
            }
            case "/api/v1/tribunal/tribunal/appeal": {
                Forum.User u = f.me(token);
                Map<String, Object> g = f.tribunalLogs.stream().filter(x -> x.get("id").equals(p.s("logId")) && u.id.equals(x.get("userId"))).findFirst().orElse(null);
                if (g == null) throw fail("记录不存在");
                Map<String, Object> t = tribunal((String) g.get("tribunalId"));
                if ((int) g.get("isAppeal") == 1 || round(t) == 2) throw fail("该案件已上诉");
                if ((int) g.get("userType") > 2 || open(t) || (int) g.get("isWin") == 1 || (int) t.get("status") == 4) throw fail("败诉方才可上诉");
                if (p.i("gradeId", 0) <= grade(u) || f.grade(Integer.MAX_VALUE).get("id").getAsInt() < p.i("gradeId", 0)) throw fail("请选择更高的上诉等级");
                if (!f.takePaid(u, 7, (String) t.get("id"))) throw fail("请先支付上诉费用");
                g.put("isAppeal", 1);
                t.putAll(m("status", 3, "twoGrade", p.i("gradeId", 0), "twoStartTime", now()));
                for (Map<String, Object> o : logs(t.get("id"))) o.put("status", 0);
                return new Forum.Msg("上诉成功", null);
            }
            default: return Forum.NONE;
        }
    }

    /**
     * Decides a case whose round of voting is over: the side with more votes of that round wins (even votes: a draw,
     * status 4). Every record of the case gets the result; the losing side (the party and the jurors who backed it)
     * loses courtLoss smart score, a juror who backed the winner gains judgeGrade; an appeal's verdict replaces the
     * first one, and the scores follow it. Each party is told of the verdict.
     */
    void close(Map<String, Object> t) {
        int round = round(t);
        if (!open(t) || LocalDateTime.now().isBefore(LocalDateTime.parse((String) t.get(round == 1 ? "oneStartTime" : "twoStartTime"), Forum.TIME)
                .plusSeconds(f.seed.get("votingTime").getAsLong()))) return;
        long pl = count(t, 1), ac = count(t, 2);
        int win = pl > ac ? 1 : ac > pl ? 2 : 0, loss = f.seed.get("courtLoss").getAsInt(), judge = f.seed.get("judgeGrade").getAsInt();
        String winner = win == 0 ? "" : (String) t.get(win == 1 ? "plaintiffUserId" : "accusedUserId");
        t.putAll(m("status", win == 0 ? 4 : win, round == 1 ? "oneEndTime" : "twoEndTime", now(), round == 1 ? "oneWinUserId" : "twoWinUserId", winner,
                "failUserId", win == 0 ? "" : t.get(win == 1 ? "accusedUserId" : "plaintiffUserId")));
        for (Map<String, Object> g : logs(t.get("id"))) {
            int type = (int) g.get("userType"), side = type > 2 ? type - 2 : type, had = (int) g.getOrDefault("score", 0);
            int target = win == 0 ? 0 : side != win ? -loss : type > 2 ? judge : 0;
            Forum.User u = f.users.get((String) g.get("userId"));
            int d = Math.max(target - had, -u.gradeNum);
            if (d != 0) {
                u.gradeNum += d;
                f.gradeBills.add(m("id", String.valueOf(++f.seq), "userId", u.id, "number", Math.abs(d), "inOut", d > 0 ? 1 : -1, "type", 2,
                        "message", d < 0 ? "审判失败" : type > 2 ? "评审正确" : "上诉改判返还", "resourceId", t.get("id"), "createTime", now()));
            }
            g.putAll(m("status", t.get("status"), "isWin", win != 0 && side == win ? 1 : 0, "gradeNum", Math.abs(target), "score", had + d));
            if (win != 0 && type <= 2) f.note(u.id, "argument", "", "小法庭", (String) t.get("id"), side == win ? "论证成功" : "论证失败");
        }
    }

    /** What the viewer sees of a case: their role (1 plaintiff, 2 defendant, 3 juror), whether and for whom they voted. */
    Map<String, Object> vo(Map<String, Object> t, Forum.User v) {
        Map<String, Object> r = new LinkedHashMap<>(t), mine = v == null ? null : vote(t, v.id);
        r.putAll(m("roleType", role(t, v), "isReview", mine == null ? 0 : 1, "supportType", mine == null ? 0 : mine.get("supportType"),
                "isJudgeGrade", f.seed.get("judgeGrade").getAsString()));
        return r;
    }

    Map<String, Object> tribunal(String id) {
        return f.tribunals.stream().filter(t -> t.get("id").equals(id)).findFirst().orElseThrow(() -> fail("案件不存在"));
    }

    boolean open(Map<String, Object> t) { return (int) t.get("status") == 0 || (int) t.get("status") == 3; }

    /** 1 before an appeal, 2 after it. */
    int round(Map<String, Object> t) { return t.get("twoStartTime") instanceof String ? 2 : 1; }

    int role(Map<String, Object> t, Forum.User v) { return v == null ? 3 : v.id.equals(t.get("plaintiffUserId")) ? 1 : v.id.equals(t.get("accusedUserId")) ? 2 : 3; }

    int grade(Forum.User u) { return f.grade(u.gradeNum).get("id").getAsInt(); }

    Map<String, Object> vote(Map<String, Object> t, String userId) {
        return votes.stream().filter(x -> x.get("tribunalId").equals(t.get("id")) && x.get("userId").equals(userId)).findFirst().orElse(null);
    }

    /** The votes of the case's current round for one side. */
    long count(Map<String, Object> t, int side) {
        return votes.stream().filter(x -> x.get("tribunalId").equals(t.get("id")) && x.get("supportType").equals(side) && x.get("type").equals(round(t))).count();
    }

    List<Map<String, Object>> logs(Object tribunalId) { return f.tribunalLogs.stream().filter(g -> g.get("tribunalId").equals(tribunalId)).collect(Collectors.toList()); }

    Map<String, Object> log(Map<String, Object> t, String userId) {
        return logs(t.get("id")).stream().filter(g -> g.get("userId").equals(userId)).findFirst().orElse(null);
    }
}
