// Stand-in for the forum's server, the posts part: a post's detail, its comments and replies (text, image,
// anonymity, the fees for speaking above one's grade), likes, treads, collects, forwards, the court case that a
// reply opens, and the user pages (profile, fans and follows).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;
import java.util.*;
import java.util.stream.Collectors;

import static server.Forum.fail;
import static server.Forum.m;
import static server.Forum.now;
import static server.Forum.str;

final class Posts implements Forum.Part {
    /** A comment on a post (type 1) or a reply in a comment's thread (types 2 and 3). */
    static final class Discuss {
        String id, postId, userId, content, image, rootId = "", replyDiscussId = "", replyUserId = "", tribunalId = "", createTime;
        int type, isAnonymity, isShowRedact, isTribunal;
        final Set<String> likes = new HashSet<>(), treads = new HashSet<>();
    }

    static final String MASK = "匿名用户";
    final Forum f;
    final List<Discuss> discusses = new ArrayList<>();
    /** The members who trod on each post (by post id). */
    final Map<String, Set<String>> treads = new HashMap<>();
    /** The forward record of each post that forwards another (by the forwarding post's id). */
    final Map<String, Map<String, Object>> transmits = new HashMap<>();

    Posts(Forum f) { this.f = f; }

    @Override
    public Object route(String path, Forum.P p, String token, List<Forum.Upload> up) {
        switch (path) {
            case "/api/v1/invitation/queryById": return detail(post(p), f.opt(token));
            case "/api/v1/invitation/invitationDiscuss/list": {
                Forum.User v = f.opt(token);
                String id = post(p).id;
                List<Object> l = new ArrayList<>();
                for (int i = discusses.size() - 1; i >= 0; i--) {
                    Discuss d = discusses.get(i);
                    if (d.postId.equals(id) && d.rootId.isEmpty()) {
                        List<Discuss> thread = thread(d.id);
                        Map<String, Object> r = vo(d, v);
                        r.put("subDiscussNum", thread.size());
                        r.put("invitationDiscussList", thread.stream().limit(2).map(x -> vo(x, v)).collect(Collectors.toList()));
                        l.add(r);
                    }
                }
                return f.page(l, p, 10);
            }
            case "/api/v1/invitation/invitationDiscuss/twoList": {
                Forum.User v = f.opt(token);
                return f.page(thread(p.s("replyDiscussId")).stream().map(x -> vo(x, v)).collect(Collectors.toList()), p, 10);
            }
            case "/api/v1/invitation/invitationDiscuss/isFristSay": return first(f.me(token), post(p)) == null ? 1 : 0;
            case "/api/v1/invitation/invitationDiscuss/releaseDiscuss": return release(f.me(token), post(p), p);
            case "/api/v1/invitation/invitationDiscuss/isAnonymity": {
                Discuss d = discuss(p.s("discussId"));
                if (d == null || !d.userId.equals(f.me(token).id)) throw fail("评论不存在");
                d.isShowRedact = p.i("isAnonymity", d.isShowRedact) == 1 && d.isAnonymity == 1 ? 1 : 0;
                return new Forum.Msg("设置成功", null);
            }
            case "/api/v1/invitation/isLike": return like(f.me(token), post(p), p);
            case "/api/v1/invitation/isCollect": {
                Forum.User u = f.me(token);
                Forum.Post x = post(p);
                if (p.i("isCollect", 1) == 1) { x.collects.add(u.id); return new Forum.Msg("收藏成功", null); }
                x.collects.remove(u.id);
                return new Forum.Msg("已取消收藏", null);
            }
            case "/api/v1/invitation/transmit": {
                Forum.User u = f.me(token);
                Forum.Post x = post(p);
                if (p.s("content").isEmpty()) throw fail("请输入转发内容");
                speak(u, x);
                Map<String, String> q = new HashMap<>(Map.of("typeId", x.typeId, "content", p.s("content"), "images", x.images, "cover", x.cover,
                        "coverType", String.valueOf(x.coverType), "gradeId", String.valueOf(x.gradeId), "isAnonymity", p.s("isAnonymity")));
                String id = (String) ((Forum.Msg) f.release(new Forum.P(q), u)).data();
                transmits.put(id, m("id", id, "content", p.s("content"), "image", p.s("image"), "invitationId", id, "toInvitationId", x.id, "userId", u.id));
                x.transmitCount++;
                return new Forum.Msg("转发成功", id);
            }
            case "/api/v1/recharge/anonymityReply": return new BigDecimal(f.seed.get("anonymityPrice").getAsString()).doubleValue();
            case "/api/v1/recharge/leapfrogSay": {
                Forum.User u = f.me(token);
                Forum.Post x = post(p);
                return x.userId.equals(u.id) || grade(u) >= x.gradeId || f.unusedFee(u, 5, x.id) != null ? 0.0 : price(x.gradeId);
            }
            case "/api/v1/recharge/replyLeapfrogSay": {
                Forum.User u = f.me(token), to = f.users.get(p.s("replyUserId"));
                Discuss d = discuss(p.s("replyDiscussId"));
                if (to == null && d != null) to = f.users.get(d.userId);
                if (to == null) throw fail("评论不存在");
                return to == u || grade(u) >= to.replyGradeId || f.unusedFee(u, 6, p.s("replyDiscussId")) != null ? 0.0 : price(to.replyGradeId);
            }
            // -- user pages
            case "/api/v1/userExtend/getUserHomePage": {
                Forum.User o = user(p), v = f.opt(token);
                Map<String, Object> r = f.person(o, v), e = f.extend(o);
                boolean mine = v != null && f.follows.contains(v.id + ">" + o.id), theirs = v != null && f.follows.contains(o.id + ">" + v.id);
                for (String k : List.of("isMessage", "isAge", "isSearchCell", "isSearchId", "isFans", "isAttention", "isCertification")) r.put(k, e.get(k));
                r.put("gradeName", str(f.grade(o.gradeNum), "name"));
                r.put("age", age(o.birthday));
                r.put("isFocus", mine ? 1 : 0);
                r.put("isTwoAttention", mine && theirs ? 1 : 0);
                r.put("attentionNum", f.follows.stream().filter(x -> x.startsWith(o.id + ">")).count());
                r.put("fansNum", f.follows.stream().filter(x -> x.endsWith(">" + o.id)).count());
                return r;
            }
            case "/api/v1/userExtend/userFriend": {
                Forum.User o = user(p), v = f.opt(token);
                boolean fans = p.i("type", 1) == 1;
                List<Object> l = new ArrayList<>();
                for (String x : f.follows) {
                    String[] ab = x.split(">");
                    String other = fans ? (ab[1].equals(o.id) ? ab[0] : null) : (ab[0].equals(o.id) ? ab[1] : null);
                    if (other == null) continue;
                    Map<String, Object> r = f.person(f.users.get(other), v);
                    if (v != null && v.id.equals(other)) r.put("focusStatus", 2);
                    l.add(0, r);
                }
                return f.page(l, p, 20);
            }
            case "/api/v1/user/userFocus/getFocus": return f.person(user(p), f.me(token)).get("focusStatus");
            default: return Forum.NONE;
        }
    }

    // ---- comments and replies
    /** A comment (type 1) or a reply to the comment or reply directDiscussId (else replyDiscussId). */
    Object release(Forum.User u, Forum.Post x, Forum.P p) {
        if (p.s("content").isEmpty() && p.s("image").isEmpty()) throw fail("请输入评论内容");
        int type = p.i("type", 1);
        Discuss to = type == 1 ? null : discuss(p.s("directDiscussId"));
        if (to == null && type != 1) to = discuss(p.s("replyDiscussId"));
        if (type != 1 && (to == null || !to.postId.equals(x.id))) throw fail("评论不存在");
        Forum.User target = to == null ? null : f.users.get(to.userId);
        if (p.i("isTribunal", 0) == 1 && (to == null || target == u)) throw fail("不能对自己发起诉讼");
        if (!x.userId.equals(u.id)) {
            speak(u, x);
            if (target != null && target != u && grade(u) < target.replyGradeId && !f.takePaid(u, 6, p.s("replyDiscussId")))
                throw fail("当前等级过低 回复需付费");
        }
        Discuss first = first(u, x);
        int anon = first != null ? first.isAnonymity : x.isAnonymity == 1 && x.userId.equals(u.id) ? 1 : p.i("isAnonymity", 0) == 1 ? 1 : 0;
        if (first == null && anon == 1 && type == 1 && !x.userId.equals(u.id) && !f.takePaid(u, 4, x.id)) throw fail("匿名评论需先支付");
        Discuss d = new Discuss();
        d.id = String.valueOf(++f.seq);
        d.postId = x.id; d.userId = u.id; d.content = p.s("content"); d.image = p.s("image"); d.type = type;
        d.isAnonymity = d.isShowRedact = anon;
        d.isTribunal = p.i("isTribunal", 0);
        d.createTime = now();
        if (to != null) { d.rootId = to.rootId.isEmpty() ? to.id : to.rootId; d.replyDiscussId = to.id; d.replyUserId = to.userId; }
        discusses.add(d);
        x.discussCount++;
        String receiver = to == null ? x.userId : to.userId;
        if (!receiver.equals(u.id)) f.note(receiver, "reply", anon == 1 ? "" : u.id, anon == 1 ? MASK : u.nickName, x.id, d.content);
        if (d.isTribunal == 1) d.tribunalId = (String) openCase(x, d, to).get("id");
        return new Forum.Msg("评论成功", d.id);
    }

    /**
     * Opens a court case: the one who asked (plaintiff) against the one replied to (defendant, accused), over the
     * plaintiff's reply and the reply it answers. The case's id is the plaintiff's reply id; each party gets its log, and
     * the defendant a message.
     */
    Map<String, Object> openCase(Forum.Post x, Discuss plaintiff, Discuss accused) {
        Forum.User a = f.users.get(plaintiff.userId), b = f.users.get(accused.userId);
        String cover = x.coverType == 1 ? x.images.split(",")[0] : x.cover;
        Map<String, Object> t = m("id", plaintiff.id, "discussId", plaintiff.id, "invitationId", x.id, "invitationTitle", x.title,
                "invitationContent", x.content, "invitationCover", cover, "plaintiffUserId", a.id, "plaintiffAvatar", a.avatar,
                "plaintiffDiscussId", plaintiff.id, "plaintiffDiscussContent", plaintiff.content, "plaintiffGrade", grade(a),
                "accusedUserId", b.id, "accusedAvatar", b.avatar, "accusedDiscussId", accused.id, "accusedDiscussContent", accused.content,
                "accusedGrade", grade(b), "status", 0, "isReview", 0, "supportType", 0, "twoGrade", 0, "oneStartTime", plaintiff.createTime,
                "oneWinUserId", "", "twoWinUserId", "", "failUserId", "", "createTime", plaintiff.createTime);
        f.tribunals.add(0, t);
        for (int role = 1; role <= 2; role++)
            f.tribunalLogs.add(0, m("id", String.valueOf(++f.seq), "userId", (role == 1 ? a : b).id, "tribunalId", plaintiff.id,
                    "invitationTitle", x.title, "invitationCover", cover, "type", 1, "userType", role, "roleType", role, "status", 0,
                    "isWin", 0, "isAppeal", 0, "gradeNum", 0, "winSay", "", "createTime", plaintiff.createTime));
        boolean masked = plaintiff.isShowRedact == 1;
        f.note(b.id, "argument", masked ? "" : a.id, masked ? MASK : a.nickName, plaintiff.id, "对您发起了论证");
        return t;
    }

    /** What a viewer sees of a comment or reply: an anonymous one that its author keeps masked hides who wrote it. */
    Map<String, Object> vo(Discuss d, Forum.User v) {
        Forum.User a = f.users.get(d.userId);
        Discuss to = discuss(d.replyDiscussId);
        boolean masked = d.isShowRedact == 1 && a != v;
        JsonObject g = f.grade(a.gradeNum);
        return m("id", d.id, "invitationId", d.postId, "content", d.content, "image", d.image, "userId", masked ? "" : a.id,
                "userName", masked ? MASK : a.nickName, "userAvatar", masked ? "" : a.avatar, "userSex", masked ? 0 : a.sex,
                "anonymityName", MASK, "isAnonymity", d.isAnonymity, "isShowRedact", d.isShowRedact, "isTribunal", d.isTribunal,
                "tribunalId", d.tribunalId, "type", d.type, "likeNum", d.likes.size(), "treadNum", d.treads.size(),
                "isLike", v != null && d.likes.contains(v.id) ? 1 : 0, "isTread", v != null && d.treads.contains(v.id) ? 1 : 0,
                "gradeId", g.get("id").getAsInt(), "gradeName", str(g, "name"), "replyGradeId", a.replyGradeId,
                "replyDiscussId", d.replyDiscussId, "replyUserId", to == null || to.isShowRedact == 1 ? "" : to.userId,
                "replyUserName", to == null ? "" : to.isShowRedact == 1 ? MASK : f.users.get(to.userId).nickName,
                "invitationUserId", f.post(d.postId).userId, "subDiscussNum", 0, "createTime", d.createTime, "delFlag", 0);
    }

    /** The replies in the thread of the comment rootId, oldest first. */
    List<Discuss> thread(String rootId) { return discusses.stream().filter(d -> d.rootId.equals(rootId)).collect(Collectors.toList()); }

    /** The member's first comment or reply on the post, or null: it decides whether they speak there anonymously. */
    Discuss first(Forum.User u, Forum.Post x) {
        return discusses.stream().filter(d -> d.postId.equals(x.id) && d.userId.equals(u.id)).findFirst().orElse(null);
    }

    Discuss discuss(String id) { return discusses.stream().filter(d -> d.id.equals(id)).findFirst().orElse(null); }

    // ---- posts
    Map<String, Object> detail(Forum.Post x, Forum.User v) {
        Forum.User a = f.users.get(x.userId);
        boolean anon = x.isAnonymity == 1 && a != v;
        Map<String, Object> r = f.postVo(x, v);
        JsonObject g = f.grade(a.gradeNum);
        List<String> names = new ArrayList<>();
        for (String id : x.friends.split(",")) if (f.users.containsKey(id.trim())) names.add(f.users.get(id.trim()).nickName);
        r.putAll(m("gradeName", str(level(x.gradeId), "name"), "userGradeId", g.get("id").getAsInt(), "userGradeName", str(g, "name"),
                "userSex", anon ? 0 : a.sex, "time", x.createTime, "friendNames", String.join(",", names),
                "replyGradeId", a.replyGradeId, "replyGradeName", str(level(a.replyGradeId), "name"), "likeNum", x.likes.size(), "treadNum", x.treadNum,
                "isLike", v != null && x.likes.contains(v.id) ? 1 : 0, "isTread", v != null && treads(x).contains(v.id) ? 1 : 0,
                "isCollect", v != null && x.collects.contains(v.id) ? 1 : 0,
                "isFocus", v != null && !anon && f.follows.contains(v.id + ">" + a.id) ? 1 : 0));
        Map<String, Object> t = transmits.get(x.id);
        if (t != null) {
            r.put("invitationTransmit", t);
            r.put("transmitInvitation", detail(f.post((String) t.get("toInvitationId")), v));
        }
        return r;
    }

    /** Like (type 1) or tread (type 2) on a post (businessType 1), or on a comment or reply: a second tap takes it back. */
    Object like(Forum.User u, Forum.Post x, Forum.P p) {
        boolean up = p.i("type", 1) == 1;
        Set<String> likes, treads;
        if (p.i("businessType", 1) == 1) {
            if (x.userId.equals(u.id)) throw fail(up ? "自己不能给自己的帖子点赞" : "自己不能给自己的帖子点踩");
            likes = x.likes; treads = treads(x);
        } else {
            Discuss d = discuss(p.s("discussId"));
            if (d == null) throw fail("评论不存在");
            likes = d.likes; treads = d.treads;
        }
        Set<String> on = up ? likes : treads;
        boolean was = on.remove(u.id);
        if (!was) { on.add(u.id); (up ? treads : likes).remove(u.id); }
        x.treadNum = treads(x).size();
        return new Forum.Msg(was ? (up ? "已取消点赞" : "已取消点踩") : (up ? "点赞成功" : "点踩成功"),
                m("likeNum", likes.size(), "treadNum", treads.size(), "isLike", likes.contains(u.id) ? 1 : 0, "isTread", treads.contains(u.id) ? 1 : 0));
    }

    /** A member below the post's grade speaks there (comment, reply or forward) only with a paid speaking fee (type 5). */
    void speak(Forum.User u, Forum.Post x) {
        if (!x.userId.equals(u.id) && grade(u) < x.gradeId && !f.takePaid(u, 5, x.id)) throw fail("当前等级过低 发言需付费");
    }

    Set<String> treads(Forum.Post x) { return treads.computeIfAbsent(x.id, k -> new HashSet<>()); }

    Forum.Post post(Forum.P p) {
        Forum.Post x = f.post(p.s("invitationId"));
        if (x == null) throw fail("帖子不存在");
        return x;
    }

    Forum.User user(Forum.P p) {
        Forum.User o = f.users.get(p.s("toUserId"));
        if (o == null) throw fail("用户不存在");
        return o;
    }

    // ---- grades and fees
    int grade(Forum.User u) { return f.grade(u.gradeNum).get("id").getAsInt(); }

    JsonObject level(int gradeId) {
        for (JsonElement e : f.seed.getAsJsonArray("grades")) if (e.getAsJsonObject().get("id").getAsInt() == gradeId) return e.getAsJsonObject();
        return f.grade(0);
    }

    /** The speaking price of a grade (its sayPrice). */
    double price(int gradeId) { return new BigDecimal(str(level(gradeId), "sayPrice")).doubleValue(); }

    static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
