// Stand-in for the forum's server: the in-memory data and the handler of each /api path that the app calls.
// Answers are {"code":"1","msg":..,"data":..}; failures code "0"; a missing or unknown token on a user path "-202".
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Forum {
    record Upload(String name, String fileName, byte[] bytes) {}
    record Raw(int status, String type, byte[] body) {}
    record Msg(String msg, Object data) {}
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }
    static final class User {
        String id, showId, mobile, password, nickName = "", avatar = "", birthday = "", message = "", inviteCode,
                interestTag = "", unionId, inviterId, registrationId, createTime, serialId, certifyId, payPassword;
        int sex, loginType = 1, isCertification, issueType, replyGradeId = 1, gradeNum, answerNum;
        long issueStart;
        BigDecimal amount = BigDecimal.ZERO;
        final Map<String, String> answers = new HashMap<>();
        final List<Map<String, Object>> searches = new ArrayList<>();
        /** The days (yyyy-MM-dd) on which the member logged in. */
        final Set<String> loginDays = new HashSet<>();
        /** The privacy switches that the member turned off or on again (unset: on); see PRIVACY. */
        final Map<String, Integer> privacy = new HashMap<>();
        /** The member's account cancellation request (status 0 under review, 1 rejected), or null. */
        Map<String, Object> cancel;
    }
    static final class Post {
        String id, userId, typeId, title, content, images, cover, friends, provinceName, cityName, areaName, address,
                addressLat, addressLng, createTime;
        int coverType, isAnonymity, isOpen, gradeId, isTop, isRecommend, treadNum, transmitCount, discussCount;
        final Set<String> likes = new HashSet<>(), collects = new HashSet<>();
    }
    static final class P {
        final Map<String, String> m;
        P(Map<String, String> m) { this.m = m; }
        String s(String k) { String v = m.get(k); return v == null ? "" : v.trim(); }
        int i(String k, int d) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return d; } }
    }

    static final List<String> PRIVACY = List.of("isAge", "isFans", "isAttention", "isSearchId", "isSearchCell", "isSearchName");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom rnd = new SecureRandom();
    final JsonObject seed;
    String base = "";
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>(), outbox = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> searchCounts = new HashMap<>();
    final Set<String> follows = new LinkedHashSet<>();
    final List<Post> posts = new ArrayList<>();
    final List<Map<String, Object>> gradeBills = new ArrayList<>(), notes = new ArrayList<>(),
            payments = new ArrayList<>(), tribunals = new ArrayList<>(), tribunalLogs = new ArrayList<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final Set<String> blocks = new LinkedHashSet<>();
    int seq;

    /** The paths of one part of the app (posts, court, wallet, ...); route answers NONE for a path that is not its own. */
    interface Part { Object route(String path, P p, String token, List<Upload> up); }
    static final Object NONE = new Object();
    final List<Part> parts = new ArrayList<>();

    Forum(JsonObject seed) {
        this.seed = seed;
        parts.add(new Posts(this));
        parts.add(new Wallet(this));
        parts.add(new Mine(this));
        parts.add(new Settings(this));
        parts.add(new Messages(this));
        parts.add(new Court(this));
    }

    // ---- outside the API: outbox, pages, files, test hooks
    synchronized String lastCode(String phone, String scene) { return outbox.get(phone + "|" + scene(scene)); }

    synchronized void setVersion(int code, String name, String url) {
        seed.getAsJsonObject("version").addProperty("version", code);
        seed.getAsJsonObject("version").addProperty("name", name);
        seed.getAsJsonObject("version").addProperty("url", url);
    }

    synchronized void certify(String phone) { User u = byPhone(phone); if (u != null) u.isCertification = 1; }

    synchronized void rejectCancel(String phone, String opinion) {
        User u = byPhone(phone);
        if (u != null && u.cancel != null) { u.cancel.put("status", 1); u.cancel.put("auditOpinion", opinion); }
    }

    synchronized String lastOrder() { return orders.isEmpty() ? null : new ArrayList<>(orders.keySet()).get(orders.size() - 1); }

    synchronized void putFile(String key, byte[] b) { files.put(key, b); }

    synchronized Raw raw(String path, Map<String, String> p) {
        byte[] b = null;
        String type = URLConnection.guessContentTypeFromName(path);
        if (path.equals("/outbox")) {
            String c = lastCode(p.get("phone"), p.get("scene"));
            b = c == null ? null : c.getBytes(UTF_8);
            type = "text/plain; charset=utf-8";
        } else if (path.startsWith("/pages/") && seed.getAsJsonObject("pages").has(path.substring(7))) {
            b = seed.getAsJsonObject("pages").get(path.substring(7)).getAsString().getBytes(UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.length() > 1) b = files.get(path.substring(1));
        return b == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, type == null ? "application/octet-stream" : type, b);
    }

    // ---- the API
    synchronized String call(String path, Map<String, String> params, String token, List<Upload> up) {
        Map<String, Object> r = new LinkedHashMap<>();
        try {
            Object d = route(path, new P(params), token, up);
            Msg x = d instanceof Msg ? (Msg) d : new Msg("成功", d);
            r.put("code", "1"); r.put("msg", x.msg()); r.put("data", x.data());
        } catch (Fail f) {
            r.put("code", f.code); r.put("msg", f.getMessage());
        }
        r.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        return gson.toJson(r);
    }

    Object route(String path, P p, String token, List<Upload> up) {
        switch (path) {
            // -- configuration, files, app status
            case "/api/v1/config/getAgreement": {
                JsonElement v = seed.getAsJsonObject("agreements").get(p.s("configName"));
                if (v == null) throw fail("未找到该配置");
                return v.getAsString().startsWith("/") ? base + v.getAsString() : v.getAsString();
            }
            case "/api/v1/config/queryConfig":
                for (JsonElement e : seed.getAsJsonArray("configs"))
                    if (str(e, "configName").equals(p.s("configName")) && (p.s("configGroup").isEmpty() || str(e, "configGroup").equals(p.s("configGroup")))) return e;
                throw fail("未找到该配置");
            case "/api/v1/config/getStsSignature": return seed.get("oss");
            case "/api/v1/common/fileUploadAli":
                if (up.isEmpty()) throw fail("请选择文件");
                return m("url", store(up.get(0)));
            case "/api/v1/common/batchFileUploadAli":
                if (up.isEmpty()) throw fail("请选择文件");
                return up.stream().map(f -> m("url", store(f))).collect(Collectors.toList());
            case "/api/v1/5d67b2acdd34d": return seed.get("appStatus");
            case "/api/v1/5f802beb5cb06": return seed.get("system");
            case "/api/v1/5ff58503a5ab7": { User u = me(token); return notes.stream().filter(n -> u.id.equals(n.get("userId")) && n.get("read") == Boolean.FALSE).count(); }
            case "/api/v1/version/getNewVersion": return seed.get("version");
            case "/api/v1/5c94aa1a043e7": {
                List<JsonElement> l = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("banners")) if (p.s("typeid").isEmpty() || str(e, "typeid").equals(p.s("typeid"))) l.add(e);
                return l;
            }
            case "/api/v1/user/setUserRegistrationId": me(token).registrationId = p.s("registrationId"); return null;
            // -- sign-up and sign-in
            case "/api/v1/sms/aliSend": {
                String phone = p.s("mobile"), scene = scene(p.s("event"));
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                boolean known = byPhone(phone) != null;
                if (known && (scene.equals("register") || scene.equals("changePhone"))) throw fail("该手机号已注册");
                if (!known && (scene.equals("login") || scene.equals("forget"))) throw fail("该手机号未注册");
                // No text message goes out in this stub: the six-digit code is kept only in codes,
                // for check, and in outbox, where lastCode and the /outbox path read it back,
                // whereas an SMS service would deliver it to the phone.
                String code = String.format("%06d", rnd.nextInt(1000000));
                codes.put(phone + "|" + scene, code);
                outbox.put(phone + "|" + scene, code);
                return new Msg("验证码已发送", scene.equals("changePhone") ? m("mobile", phone) : null);
            }
            case "/api/v1/user/register": {
                String phone = p.s("mobile");
                if (byPhone(phone) != null) throw fail("该手机号已注册");
                if (p.s("password").isEmpty()) throw fail("请输入密码");
                User inviter = byInvite(p.s("inviteCode"));
                if (!p.s("inviteCode").isEmpty() && inviter == null) throw fail("邀请码不存在");
                check(phone, "register", p.s("captcha"));
                User u = newUser(phone, p.s("password"));
                if (inviter != null) u.inviterId = inviter.id;
                return login(u, "注册成功");
            }
            case "/api/v1/user/login": {
                User u = byPhone(p.s("mobile"));
                if (u == null) throw fail("该手机号未注册");
                if (!u.password.equals(p.s("password"))) throw fail("密码错误");
                return login(u, "登录成功");
            }
            case "/api/v1/user/idLogin": {
                User u = users.values().stream().filter(x -> x.showId.equals(p.s("showId"))).findFirst().orElse(null);
                if (u == null) throw fail("账号不存在");
                if (!u.password.equals(p.s("password"))) throw fail("密码错误");
                return login(u, "登录成功");
            }
            case "/api/v1/user/loginForCaptcha": {
                User u = byPhone(p.s("mobile"));
                if (u == null) throw fail("该手机号未注册");
                check(u.mobile, "login", p.s("captcha"));
                return login(u, "登录成功");
            }
            case "/api/v1/user/forgetPwd": {
                User u = byPhone(p.s("mobile"));
                if (u == null) throw fail("该手机号未注册");
                if (p.s("password").isEmpty()) throw fail("请输入新密码");
                check(u.mobile, p.s("event").isEmpty() ? "forget" : p.s("event"), p.s("captcha"));
                u.password = p.s("password");
                return new Msg("密码修改成功", null);
            }
            // Every one-tap number sign-in fails in this stub, so a member has to sign in another
            // way.
            case "/api/v1/user/localNumLogin": throw fail("本机号码校验失败，请使用其他方式登录");
            case "/api/v1/user/mobileThirdLogin": {
                if (p.s("unionID").isEmpty()) throw fail("授权失败");
                User u = users.values().stream().filter(x -> p.s("unionID").equals(x.unionId)).findFirst().orElse(null);
                return u == null ? new Msg("请绑定手机号", null) : login(u, "登录成功");
            }
            case "/api/v1/user/bindOpenId": {
                String phone = p.s("mobile");
                if (p.s("unionID").isEmpty()) throw fail("授权失败");
                User u = byPhone(phone);
                if (u == null && p.s("password").isEmpty()) throw fail("请设置密码");
                check(phone, p.s("event").isEmpty() ? "bindThird" : p.s("event"), p.s("captcha"));
                if (u == null) u = newUser(phone, p.s("password"));
                u.unionId = p.s("unionID");
                return login(u, "绑定成功");
            }
            case "/api/v1/userExtend/perfectMessage": {
                User u = me(token);
                if (p.m.containsKey("nickName")) { if (p.s("nickName").isEmpty()) throw fail("请输入昵称"); u.nickName = p.s("nickName"); u.loginType = 2; }
                if (p.m.containsKey("avatar")) u.avatar = p.s("avatar");
                if (p.m.containsKey("birthday")) u.birthday = p.s("birthday");
                if (p.m.containsKey("message")) u.message = p.s("message");
                if (p.m.containsKey("interestTag")) u.interestTag = p.s("interestTag");
                u.sex = p.i("sex", u.sex);
                return new Msg("保存成功", null);
            }
            case "/api/v1/interest/interestTag/list": return page(seed.getAsJsonArray("interestTags").asList(), p, 100);
            // -- the user's own data
            case "/api/v1/userExtend/getUserMessage": return userVo(me(token));
            case "/api/v1/userExtend/getUserExtend": return extend(me(token));
            case "/api/v1/kf/getKfMessage": return seed.get("kf");
            case "/api/v1/userExtend/faceRecognition": {
                User u = me(token);
                // No identity or face check happens in this stub. Any non-empty name with an
                // 18-character ID number (17 digits, then a digit or X) gets a random certifyId,
                // and recognitionResult certifies whoever sends that id back.
                if (p.s("realName").isEmpty() || !p.s("cardNum").matches("\\d{17}[\\dXx]")) throw fail("请填写正确的姓名和身份证号");
                u.certifyId = hex(16);
                return u.certifyId;
            }
            case "/api/v1/userExtend/recognitionResult": {
                User u = me(token);
                if (u.certifyId == null || !u.certifyId.equals(p.s("certifyId"))) throw fail("认证失败");
                u.isCertification = 1;
                return new Msg("认证成功", null);
            }
            case "/api/v1/userExtend/bindInvitation": {
                User u = me(token), inviter = byInvite(p.s("inviteCode"));
                if (u.inviterId != null) throw fail("已绑定过邀请码");
                if (inviter == null) throw fail("邀请码不存在");
                if (inviter == u) throw fail("不能填写自己的邀请码");
                u.inviterId = inviter.id;
                return new Msg("绑定成功", null);
            }
            case "/api/v1/userExtend/getInviteMessage": {
                User u = me(token);
                String link = base + "/pages/invite.html?inviteCode=" + u.inviteCode;
                return m("id", u.id, "avatar", u.avatar, "nickName", u.nickName, "peopleNumber", seed.get("inviteTarget").getAsInt(),
                        "inviteNumber", invited(u), "isBind", u.inviterId == null ? 0 : 1, "inviteCode", u.inviteCode,
                        "inviteUrl", link, "qrCode", qrCode("upload/qr/" + u.inviteCode + ".png", link));
            }
            // -- follows and people
            case "/api/v1/user/userFocus/attention": {
                User u = me(token), to = users.get(p.s("toUserId"));
                if (to == null) throw fail("用户不存在");
                if (to == u) throw fail("不能关注自己");
                if (p.i("type", 1) == 1) { follows.add(u.id + ">" + to.id); return new Msg("关注成功", null); }
                follows.remove(u.id + ">" + to.id);
                return new Msg("已取消关注", null);
            }
            case "/api/v1/userExtend/myFriend": {
                User u = me(token);
                List<Object> l = new ArrayList<>();
                for (String f : follows) {
                    String[] ab = f.split(">");
                    String other = p.i("type", 1) == 1 ? (ab[1].equals(u.id) ? ab[0] : null) : (ab[0].equals(u.id) ? ab[1] : null);
                    User o = other == null ? null : users.get(other);
                    if (o != null && o.nickName.contains(p.s("nickName"))) l.add(0, person(o, u));
                }
                return page(l, p, 20);
            }
            case "/api/v1/user/userFocusList": {
                User u = opt(token);
                String q = p.s("searchData");
                return page(users.values().stream().filter(x -> x != u && !q.isEmpty() && (on(x, "isSearchName") && x.nickName.contains(q)
                                || on(x, "isSearchId") && x.showId.equals(q) || on(x, "isSearchCell") && x.mobile.equals(q)))
                        .map(x -> person(x, u)).collect(Collectors.toList()), p, 15);
            }
            // -- posts
            case "/api/v1/invitation/invitationType/list": return page(seed.getAsJsonArray("invitationTypes").asList(), p, 100);
            case "/api/v1/invitation/list": return listPosts(p, token);
            case "/api/v1/invitation/release": return release(p, me(token));
            case "/api/v1/invitation/isOpen": {
                User u = me(token);
                Post x = post(p.s("invitationId"));
                if (x == null || !x.userId.equals(u.id)) throw fail("帖子不存在");
                x.isOpen = p.i("isOpen", x.isOpen);
                return new Msg("设置成功", null);
            }
            case "/api/v1/invitation/invitationHot/list": {
                List<Post> hot = hot(opt(token));
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < hot.size(); i++) {
                    Post x = hot.get(i);
                    l.add(m("id", x.id, "invitationId", x.id, "title", x.title, "content", x.content, "time", x.createTime,
                            "discussNum", x.discussCount, "collectNum", x.collects.size(), "grade", i + 1));
                }
                return l;
            }
            case "/api/v1/invitation/invitationHot/hotInvitationList": {
                User u = opt(token);
                return hot(u).stream().map(x -> postVo(x, u)).collect(Collectors.toList());
            }
            case "/api/v1/hotsearch/getHotSearchList": {
                List<String> top = searchCounts.keySet().stream().sorted((a, b) -> searchCounts.get(b) - searchCounts.get(a)).limit(10).collect(Collectors.toList());
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < top.size(); i++) l.add(m("id", String.valueOf(i + 1), "hotSearch", top.get(i), "sort", i + 1));
                return l;
            }
            case "/api/v1/user/userSearchHistory/list": return page(me(token).searches, p, 100);
            case "/api/v1/user/userSearchHistory/delete": me(token).searches.removeIf(s -> s.get("id").equals(p.s("id"))); return new Msg("删除成功", null);
            case "/api/v1/user/userSearchHistory/deleteBatch": me(token).searches.clear(); return new Msg("删除成功", null);
            case "/api/v1/recharge/anonymityPosted": return seed.get("anonymityPrice");
            case "/api/v1/recharge/amountPay": {
                User u = me(token);
                BigDecimal money;
                try { money = new BigDecimal(p.s("money")); } catch (NumberFormatException e) { throw fail("金额错误"); }
                if (money.signum() < 0) throw fail("金额错误");
                if (u.amount.compareTo(money) < 0) throw fail("余额不足");
                u.amount = u.amount.subtract(money);
                bill(u, p.i("type", 0), p.s("resourceId"), money, -1);
                return new Msg("支付成功", null);
            }
            // -- grades, scores, level test, court
            case "/api/v1/grade/gradeList":
            case "/api/v1/grade/getpGradeList": return seed.get("grades");
            case "/api/v1/grade/topGradeList": {
                User u = users.containsKey(p.s("userId")) ? users.get(p.s("userId")) : me(token);
                int g = grade(u.gradeNum).get("id").getAsInt();
                return seed.getAsJsonArray("grades").asList().stream().filter(e -> e.getAsJsonObject().get("id").getAsInt() > g).collect(Collectors.toList());
            }
            case "/api/v1/bill/gradeBill/getGradeNum": return me(token).gradeNum;
            case "/api/v1/bill/gradeBill/list": {
                User u = me(token);
                String in = p.s("inOut"), from = p.s("startTime"), to = p.s("endTime");
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> b : gradeBills) {
                    String day = ((String) b.get("createTime")).substring(0, 10);
                    if (b.get("userId").equals(u.id) && (in.isEmpty() || in.equals(String.valueOf(b.get("inOut"))))
                            && (from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                            && (to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)) l.add(0, b);
                }
                return page(l, p, 20);
            }
            case "/api/v1/issue/startAnswer": {
                User u = me(token);
                if (u.serialId == null || surplus(u) <= 0) { u.serialId = hex(8); u.issueStart = System.currentTimeMillis(); u.answers.clear(); }
                int score = 0;
                for (JsonElement e : seed.getAsJsonArray("issues")) score += e.getAsJsonObject().get("score").getAsInt();
                return m("serialId", u.serialId, "answerDuration", seed.get("answerDuration").getAsInt(), "surplusDuration", surplus(u),
                        "issueNum", seed.getAsJsonArray("issues").size(), "issueScore", score);
            }
            case "/api/v1/issue/getIssueList": {
                User u = me(token);
                if (u.serialId == null || !u.serialId.equals(p.s("serialId"))) throw fail("本次答题已结束");
                JsonArray is = seed.getAsJsonArray("issues");
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < is.size(); i++) {
                    JsonObject q = is.get(i).getAsJsonObject();
                    String id = q.get("id").getAsString();
                    l.add(m("id", id, "issueId", id, "content", str(q, "content"), "contentType", q.get("contentType").getAsInt(), "image", str(q, "image"),
                            "type", q.get("contentType").getAsInt(), "options", str(q, "options"), "serialId", u.serialId, "userId", u.id,
                            "result", u.answers.getOrDefault(id, ""), "score", q.get("score").getAsInt(), "sort", i + 1));
                }
                return l;
            }
            case "/api/v1/issue/matter": {
                User u = me(token);
                if (u.serialId == null || surplus(u) <= 0) throw fail("本次答题已结束");
                u.answers.put(p.s("id"), p.s("result"));
                return null;
            }
            case "/api/v1/issue/submitAnswer": {
                User u = me(token);
                if (u.serialId == null) throw fail("请先开始答题");
                int score = 0;
                for (JsonElement e : seed.getAsJsonArray("issues"))
                    if (str(e, "rightOptions").equals(u.answers.get(str(e, "id")))) score += e.getAsJsonObject().get("score").getAsInt();
                if (score > 0) {
                    u.gradeNum += score;
                    gradeBills.add(m("id", String.valueOf(++seq), "userId", u.id, "number", score, "inOut", 1, "type", 1,
                            "message", "等级测试", "resourceId", u.serialId, "createTime", now()));
                }
                u.issueType = 2;
                u.answerNum++;
                u.serialId = null;
                return new Msg("提交成功", score);
            }
            // -- pay: an order for a fee or a recharge; it is paid only when the pay service calls /notify/pay
            case "/api/v1/recharge/wxPay":
            case "/api/v1/recharge/aliPay": {
                Map<String, Object> o = order(me(token), p);
                String no = (String) o.get("orderNo");
                // These pay parameters cannot pass the payment SDKs. The Alipay string is
                // unsigned, the WeChat prepayid is the order number, and its sign is random hex,
                // while WeChat Pay expects a prepayid issued by WeChat and a sign made with the
                // merchant key. An order is paid only through /notify/pay.
                if (path.endsWith("aliPay")) return m("result", "out_trade_no=" + no + "&total_amount=" + o.get("money"), "orderId", no, "orderNo", no, "payMoney", new BigDecimal((String) o.get("money")));
                return m("orderNo", no, "result", m("appid", "wx-forum", "partnerid", "forum", "prepayid", no, "package", "Sign=WXPay",
                        "noncestr", hex(8), "timestamp", System.currentTimeMillis() / 1000, "sign", hex(16)));
            }
            case "/notify/pay": {
                Map<String, Object> o = orders.get(p.s("orderNo"));
                if (o == null) throw fail("订单不存在");
                if (o.get("paid") == Boolean.TRUE) return new Msg("已支付", null);
                o.put("paid", true);
                User u = users.get((String) o.get("userId"));
                BigDecimal money = new BigDecimal((String) o.get("money"));
                int type = (int) o.get("type");
                if (type == 1) u.amount = u.amount.add(money);
                bill(u, type, (String) o.get("resourceId"), money, type == 1 ? 1 : -1);
                return new Msg("支付成功", null);
            }
            case "/api/v1/userExtend/isBlock": {
                User u = me(token), to = users.get(p.s("toUserId"));
                if (to == null) throw fail("用户不存在");
                if (to == u) throw fail("不能拉黑自己");
                if (p.i("type", 1) == 1) { blocks.add(u.id + ">" + to.id); return new Msg("已拉黑", null); }
                blocks.remove(u.id + ">" + to.id);
                return new Msg("已移出黑名单", null);
            }
            default:
                for (Part x : parts) {
                    Object r = x.route(path, p, token, up);
                    if (r != NONE) return r;
                }
                throw fail("接口不存在: " + path);
        }
    }

    // ---- posts
    Object listPosts(P p, String token) {
        User u = opt(token);
        int type = p.i("type", 0);
        Stream<Post> s = posts.stream();
        if (type == 3) { User me = me(token); s = s.filter(x -> x.isOpen == 1 && follows.contains(me.id + ">" + x.userId)); }
        if (type == 4) { User me = me(token); s = s.filter(x -> x.userId.equals(me.id)); }
        if (type == 5) { User me = me(token); s = s.filter(x -> x.collects.contains(me.id)); }
        if (type == 6) s = s.filter(x -> x.userId.equals(p.s("toUserId")) && x.isOpen == 1);
        s = visible(s, u);
        String typeId = p.s("typeId"), title = p.s("title"), userId = p.s("userId");
        if (!typeId.isEmpty() && !typeId.equals("null")) s = s.filter(x -> x.typeId.equals(typeId));
        if (!userId.isEmpty()) s = s.filter(x -> x.userId.equals(userId) && x.isAnonymity == 0);
        if (!title.isEmpty()) {
            s = s.filter(x -> x.title.contains(title) || x.content.contains(title));
            if (u != null && p.i("pageNum", 1) == 1) {
                u.searches.removeIf(h -> title.equals(h.get("content")));
                u.searches.add(0, m("id", String.valueOf(++seq), "content", title, "createTime", now()));
                searchCounts.merge(title, 1, Integer::sum);
            }
        }
        return page(s.sorted(Comparator.comparingInt((Post x) -> -x.isTop).thenComparingInt(x -> -Integer.parseInt(x.id)))
                .map(x -> postVo(x, u)).collect(Collectors.toList()), p, 20);
    }

    Object release(P p, User u) {
        if (p.s("title").isEmpty() && p.s("content").isEmpty()) throw fail("请输入内容");
        Post x = new Post();
        x.id = String.valueOf(++seq);
        x.userId = u.id;
        x.typeId = p.s("typeId"); x.title = p.s("title"); x.content = p.s("content"); x.images = p.s("images");
        x.cover = p.s("cover"); x.friends = p.s("friends"); x.coverType = p.i("coverType", 1);
        x.isAnonymity = p.i("isAnonymity", 0); x.isOpen = p.i("isOpen", 1); x.gradeId = p.i("gradeId", 1);
        x.provinceName = p.s("provinceName"); x.cityName = p.s("cityName"); x.areaName = p.s("areaName");
        x.address = p.s("address"); x.addressLat = p.s("addressLat"); x.addressLng = p.s("addressLng");
        x.createTime = now();
        posts.add(x);
        for (String f : x.friends.split(","))
            if (users.containsKey(f.trim())) note(f.trim(), "aitta", x.isAnonymity == 1 ? "" : u.id, x.isAnonymity == 1 ? "匿名用户" : u.nickName, x.id, x.title);
        return new Msg("发布成功", x.id);
    }

    Map<String, Object> postVo(Post x, User viewer) {
        User a = users.get(x.userId);
        boolean anon = x.isAnonymity == 1;
        return m("id", x.id, "typeId", x.typeId, "userId", anon && a != viewer ? "" : x.userId, "isAnonymity", x.isAnonymity,
                "provinceName", x.provinceName, "cityName", x.cityName, "areaName", x.areaName, "address", x.address,
                "addressLat", x.addressLat, "addressLng", x.addressLng, "gradeId", x.gradeId, "isOpen", x.isOpen, "title", x.title,
                "content", x.content, "likeNum", String.valueOf(x.likes.size()), "treadNum", String.valueOf(x.treadNum),
                "transmitCount", String.valueOf(x.transmitCount), "discussCount", String.valueOf(x.discussCount), "friends", x.friends,
                "cover", x.cover, "coverType", x.coverType, "images", x.images, "isRecommend", x.isRecommend, "isTop", x.isTop,
                "createBy", anon ? "" : x.userId, "createTime", x.createTime, "updateTime", x.createTime,
                "userAvatar", anon ? "" : a.avatar, "userName", anon ? "匿名用户" : a.nickName, "gradeName", str(grade(a.gradeNum), "name"));
    }

    /** The posts that the viewer (null: a guest) may see: others see an anonymous post only once its fee (type 3) is paid; none of members the viewer blocked. */
    Stream<Post> visible(Stream<Post> s, User u) {
        s = s.filter(x -> x.isAnonymity == 0 || u != null && x.userId.equals(u.id)
                || payments.stream().anyMatch(b -> b.get("type").equals(3) && x.id.equals(b.get("resourceId")) && x.userId.equals(b.get("userId"))));
        return u == null ? s : s.filter(x -> !blocks.contains(u.id + ">" + x.userId));
    }

    List<Post> hot(User viewer) {
        return visible(posts.stream(), viewer).sorted(Comparator.comparingInt((Post x) -> -(x.likes.size() - x.treadNum + 2 * x.discussCount + x.collects.size() + x.transmitCount))
                .thenComparingInt(x -> -Integer.parseInt(x.id))).limit(10).collect(Collectors.toList());
    }

    Post post(String id) { return posts.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null); }

    // ---- users
    User newUser(String phone, String password) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.showId = String.valueOf(100000 + users.size() + 1);
        u.mobile = phone;
        u.password = password;
        do u.inviteCode = hex(3).toUpperCase(); while (byInvite(u.inviteCode) != null);
        u.createTime = now();
        users.put(u.id, u);
        return u;
    }

    Msg login(User u, String msg) {
        u.loginDays.add(now().substring(0, 10));
        String t = hex(16);
        tokens.put(t, u.id);
        return new Msg(msg, m("token", t, "userVo", userVo(u)));
    }

    Map<String, Object> userVo(User u) {
        JsonObject g = grade(u.gradeNum);
        // userSig is a fixed pattern built from the member id, not a ticket signed with the IM
        // app's secret key as Tencent IM requires.
        return m("id", u.id, "showId", u.showId, "mobile", u.mobile, "nickName", u.nickName, "avatar", u.avatar, "birthday", u.birthday,
                "sex", u.sex, "message", u.message, "inviteCode", u.inviteCode, "gradeId", g.get("id").getAsInt(), "gradeName", str(g, "name"),
                "isCertification", u.isCertification, "isInviteTask", invited(u) >= seed.get("inviteTarget").getAsInt() ? 1 : 0,
                "loginDuration", u.loginDays.size(),
                "signDuration", ChronoUnit.DAYS.between(LocalDate.parse(u.createTime.substring(0, 10)), LocalDate.now()), "loginType", u.loginType, "replyGradeId", u.replyGradeId,
                "userSig", "usersig-" + u.id, "issueType", u.issueType);
    }

    Map<String, Object> extend(User u) {
        int g = grade(u.gradeNum).get("id").getAsInt();
        JsonObject next = seed.getAsJsonArray("grades").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(e -> e.get("id").getAsInt() == g + 1).findFirst().orElse(null);
        Map<String, Object> r = m("id", u.id, "amount", u.amount.setScale(2).toPlainString(), "gradeNum", u.gradeNum, "gradeId", g,
                "nextGradeId", next == null ? g : g + 1, "poorExperience", next == null ? 0 : next.get("minWisdom").getAsInt() - u.gradeNum,
                "replyGradeId", u.replyGradeId, "issueType", u.issueType, "isCertification", u.isCertification, "interestTag", u.interestTag,
                "answerNum", u.answerNum, "serialId", u.serialId, "surplusDuration", surplus(u), "isMessage", 1);
        for (String k : PRIVACY) r.put(k, u.privacy.getOrDefault(k, 1));
        return r;
    }

    Map<String, Object> person(User o, User viewer) {
        boolean mine = viewer != null && follows.contains(viewer.id + ">" + o.id), theirs = viewer != null && follows.contains(o.id + ">" + viewer.id);
        return m("id", o.id, "showId", o.showId, "nickName", o.nickName, "avatar", o.avatar, "sex", o.sex, "birthday", o.birthday,
                "message", o.message, "gradeId", String.valueOf(grade(o.gradeNum).get("id").getAsInt()), "inviteCode", o.inviteCode,
                "createTime", o.createTime, "delFlag", 0, "age", Posts.age(o.birthday), "focusStatus", mine && theirs ? 3 : mine ? 1 : theirs ? 2 : 0);
    }

    JsonObject grade(int wisdom) {
        JsonObject best = null;
        for (JsonElement e : seed.getAsJsonArray("grades"))
            if (best == null || e.getAsJsonObject().get("minWisdom").getAsInt() <= wisdom) best = e.getAsJsonObject();
        return best;
    }

    /** Whether the member left the privacy switch on (unset: on). */
    static boolean on(User u, String name) { return u.privacy.getOrDefault(name, 1) == 1; }

    long invited(User u) { return users.values().stream().filter(x -> u.id.equals(x.inviterId)).count(); }

    int surplus(User u) {
        return u.serialId == null ? 0 : (int) Math.max(0, seed.get("answerDuration").getAsInt() - (System.currentTimeMillis() - u.issueStart) / 1000);
    }

    User byPhone(String phone) { return users.values().stream().filter(x -> x.mobile.equals(phone)).findFirst().orElse(null); }

    User byInvite(String code) { return users.values().stream().filter(x -> x.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null); }

    User opt(String token) { return token == null ? null : users.get(tokens.get(token)); }

    User me(String token) {
        User u = opt(token);
        if (u == null) throw new Fail("-202", "请先登录");
        return u;
    }

    // ---- pay, bills, messages
    Map<String, Object> order(User u, P p) {
        BigDecimal money;
        try { money = new BigDecimal(p.s("money")); } catch (NumberFormatException e) { throw fail("请输入正确的金额"); }
        if (money.signum() <= 0) throw fail("请输入正确的金额");
        Map<String, Object> o = m("orderNo", now().replaceAll("\\D", "") + hex(4), "userId", u.id, "type", p.i("type", 0),
                "resourceId", p.s("resourceId"), "money", money.toPlainString(), "paid", false, "createTime", now());
        orders.put((String) o.get("orderNo"), o);
        return o;
    }

    /** A movement of the member's money: a recharge (inOut 1) or a fee of the given type (inOut -1). */
    void bill(User u, int type, String resourceId, BigDecimal money, int inOut) {
        payments.add(m("id", String.valueOf(++seq), "userId", u.id, "type", type, "resourceId", resourceId, "money", money.toPlainString(),
                "inOut", inOut, "used", false, "createTime", now()));
    }

    /** The member's paid, not yet used fee of that type for that resource, or null. */
    Map<String, Object> unusedFee(User u, int type, String resourceId) {
        return payments.stream().filter(b -> u.id.equals(b.get("userId")) && b.get("type").equals(type) && resourceId.equals(b.get("resourceId"))
                && b.get("inOut").equals(-1) && b.get("used") == Boolean.FALSE).findFirst().orElse(null);
    }

    /** Takes the member's paid, not yet used fee of that type for that resource; false when there is none. */
    boolean takePaid(User u, int type, String resourceId) {
        Map<String, Object> fee = unusedFee(u, type, resourceId);
        if (fee != null) fee.put("used", true);
        return fee != null;
    }

    /** A message for userId of one kind (aitta, argument, evaluate, noticet, reply), unread; fromId "" when the sender is hidden. */
    void note(String userId, String kind, String fromId, String fromName, String resourceId, String content) {
        notes.add(m("id", String.valueOf(++seq), "userId", userId, "kind", kind, "fromId", fromId, "fromName", fromName, "resourceId", resourceId,
                "content", content, "read", false, "createTime", now()));
    }

    // ---- codes, files, helpers
    static String scene(String s) { return "2".equals(s) ? "forget" : String.valueOf(s).trim(); }

    void check(String phone, String scene, String code) {
        String k = phone + "|" + scene(scene);
        if (code.isEmpty() || !code.equals(codes.get(k))) throw fail("验证码错误");
        codes.remove(k);
    }

    String store(Upload f) {
        String name = f.fileName(), ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
        String key = "upload/" + now().substring(0, 10) + "/" + hex(8) + ext;
        // Uploads stay in the in-memory files map, not in OSS, and are lost when the process ends.
        // raw serves a key at its path with a leading slash.
        files.put(key, f.bytes());
        return "https://oss.forum.example/" + key;
    }

    /** Draws text as a QR code PNG (ZXing's encoder) into the file store under key, once; answers its address. */
    String qrCode(String key, String text) {
        if (!files.containsKey(key)) {
            try {
                BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
                BufferedImage image = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < bits.getWidth(); x++)
                    for (int y = 0; y < bits.getHeight(); y++) image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                files.put(key, png.toByteArray());
            } catch (WriterException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return "https://oss.forum.example/" + key;
    }

    Object page(List<?> all, P p, int defSize) {
        int n = Math.max(1, p.i("pageNum", 1)), size = Math.max(1, p.i("pageSize", defSize));
        int from = Math.min(all.size(), (n - 1) * size);
        List<?> rows = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return m("current_page", n, "last_page", Math.max(1, (all.size() + size - 1) / size), "per_page", size, "total", all.size(), "data", rows, "rows", rows);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String str(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    static Fail fail(String msg) { return new Fail("0", msg); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
}
