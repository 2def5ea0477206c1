// Stand-in for the forum's server, the settings part: codes checked for a change, login and pay passwords, the phone,
// privacy switches, the black list, about us, feedback, reports and account cancellation.
package server;

import com.google.gson.JsonElement;

import java.util.*;
import java.util.stream.Collectors;

import server.Forum.Msg;
import server.Forum.P;
import server.Forum.Upload;
import server.Forum.User;

import static server.Forum.fail;
import static server.Forum.m;
import static server.Forum.now;
import static server.Forum.str;

final class Settings implements Forum.Part {
    private final Forum f;
    /** What a member proved for one change ("userId|scene"): a checked code (changePwd, changePayPwd, verifyPhone) or the pay password (payPwd). */
    private final Set<String> proved = new HashSet<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>(), reports = new ArrayList<>();
    /** The files of the report upload by their ids. */
    private final Map<String, String> uploads = new HashMap<>();

    Settings(Forum f) { this.f = f; }

    @Override
    public Object route(String path, P p, String token, List<Upload> up) {
        switch (path) {
            // -- codes and passwords
            case "/api/v1/sms/checkSend": {
                User u = f.me(token);
                if (!u.mobile.equals(p.s("mobile"))) throw fail("请使用当前绑定的手机号");
                f.check(u.mobile, p.s("event"), p.s("captcha"));
                proved.add(u.id + "|" + Forum.scene(p.s("event")));
                return new Msg("验证成功", null);
            }
            case "/api/v1/user/changePwd": {
                User u = f.me(token);
                if (p.s("newPwd").isEmpty()) throw fail("请输入新密码");
                if (!p.s("newPwd").equals(p.s("confirmNewPwd"))) throw fail("两次密码输入不一致");
                if (p.i("type", 1) == 1 && !u.password.equals(p.s("oldPwd"))) throw fail("原密码错误");
                if (p.i("type", 1) != 1 && !proved.remove(u.id + "|changePwd")) throw fail("请先验证手机号");
                u.password = p.s("newPwd");
                return new Msg("密码修改成功", null);
            }
            case "/api/v1/604f064040df0": {
                User u = f.me(token);
                return m("is_password", u.password.isEmpty() ? 0 : 1, "is_pay_password", u.payPassword == null ? 0 : 1);
            }
            case "/api/v1/5fa2520e05528": {
                User u = f.me(token);
                if (u.payPassword == null) throw fail("请先设置支付密码");
                if (!u.payPassword.equals(p.s("pay_password"))) throw fail("支付密码错误");
                proved.add(u.id + "|payPwd");
                return new Msg("验证成功", null);
            }
            case "/api/v1/5f69e0271835d": {
                User u = f.me(token);
                String pwd = p.s("set_pay_password");
                if (!pwd.matches("\\d{6}")) throw fail("支付密码须为6位数字");
                if (!pwd.equals(p.s("sure_pay_password"))) throw fail("两次密码不一致");
                if (!proved.remove(u.id + "|payPwd") && !proved.remove(u.id + "|changePayPwd")) throw fail("请先验证身份");
                u.payPassword = pwd;
                return new Msg("设置成功", null);
            }
            case "/api/v1/5f69e1b6a9b68": {
                User u = f.me(token);
                if (!p.s("pay_password").matches("\\d{6}")) throw fail("支付密码须为6位数字");
                f.check(u.mobile, "changePayPwd", p.s("code"));
                u.payPassword = p.s("pay_password");
                return new Msg("设置成功", null);
            }
            case "/api/v1/user/changeMobile": {
                User u = f.me(token);
                String phone = p.s("mobile");
                if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
                if (f.byPhone(phone) != null) throw fail("该手机号已注册");
                if (!proved.contains(u.id + "|verifyPhone")) throw fail("请先验证原手机号");
                f.check(phone, "changePhone", p.s("captcha"));
                proved.remove(u.id + "|verifyPhone");
                u.mobile = phone;
                return new Msg("手机号修改成功", m("mobile", phone));
            }
            // -- privacy and the black list
            case "/api/v1/userExtend/updateUserExtend": {
                User u = f.me(token);
                for (String k : Forum.PRIVACY) if (p.m.containsKey(k)) u.privacy.put(k, p.i(k, 1) == 1 ? 1 : 0);
                return new Msg("设置成功", null);
            }
            case "/api/v1/userExtend/blockList": {
                User u = f.me(token);
                List<Object> l = new ArrayList<>();
                for (String b : f.blocks) {
                    String[] ab = b.split(">");
                    if (ab[0].equals(u.id) && f.users.containsKey(ab[1])) l.add(0, f.person(f.users.get(ab[1]), u));
                }
                return f.page(l, p, 20);
            }
            case "/api/v1/60d9aaf19f356": return f.seed.get("aboutUs");
            // -- feedback
            case "/api/v1/feedback/queryFeedbackType": return f.seed.get("feedbackTypes");
            case "/api/v1/feedback/addFeedback": {
                User u = f.me(token);
                JsonElement type = find("feedbackTypes", "value", p.s("type"));
                if (type == null) throw fail("请选择反馈类型");
                if (p.s("content").isEmpty()) throw fail("请输入反馈内容");
                feedbacks.add(m("id", String.valueOf(++f.seq), "userId", u.id, "type", str(type, "title"), "content", p.s("content"),
                        "image", p.s("image"), "mobile", u.mobile, "nickName", u.nickName, "avatar", u.avatar, "handleFlag", "0",
                        "handleContent", "", "createTime", now()));
                return new Msg("反馈成功", null);
            }
            case "/api/v1/feedback/queryFeedbackList": {
                User u = f.me(token);
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> x : feedbacks) if (u.id.equals(x.get("userId"))) l.add(0, x);
                return f.page(l, p, 10);
            }
            // -- reports: type 1 a user, type 2 a post; the reason by its value or its name
            case "/api/v1/report/queryReportReason": return f.seed.get("reportReasons");
            case "/api/v1/62ddf0e4eadde": {
                if (up.isEmpty()) throw fail("请选择文件");
                List<Object> l = new ArrayList<>();
                for (Upload x : up) {
                    String id = String.valueOf(++f.seq), url = f.store(x);
                    uploads.put(id, url);
                    l.add(m("id", Integer.parseInt(id), "path", url));
                }
                return l;
            }
            case "/api/v1/report/report": {
                User u = f.me(token);
                JsonElement reason = p.m.containsKey("type_name") ? find("reportReasons", "name", p.s("type_name")) : find("reportReasons", "value", p.s("reason"));
                String target = p.m.containsKey("source_id") ? p.s("source_id") : p.s("userId"), images = p.s("image");
                int type = p.i("type", 0);
                if (reason == null) throw fail("请选择举报原因");
                if (p.s("content").isEmpty()) throw fail("请输入举报内容");
                if (type != 1 && type != 2) throw fail("举报类型错误");
                if (type == 1 ? !f.users.containsKey(target) : f.post(target) == null) throw fail(type == 1 ? "用户不存在" : "帖子不存在");
                if (!p.s("images").isEmpty())
                    images = Arrays.stream(p.s("images").split(",")).map(uploads::get).filter(Objects::nonNull).collect(Collectors.joining(","));
                reports.add(m("id", String.valueOf(++f.seq), "userId", u.id, "type", type, "targetId", target,
                        "reason", str(reason, "name"), "content", p.s("content"), "images", images, "createTime", now()));
                return new Msg("举报成功", null);
            }
            // -- account cancellation: a request that the staff review
            case "/api/v1/user/getCancelApplyStatus": return f.me(token).cancel;
            case "/api/v1/user/cancelApply": {
                User u = f.me(token);
                if (u.cancel != null && Integer.valueOf(0).equals(u.cancel.get("status"))) throw fail("注销申请审核中");
                if (p.i("cancelType", 0) < 1 || p.i("cancelType", 0) > 3) throw fail("请选择注销原因");
                u.cancel = m("status", 0, "auditOpinion", "", "type", p.i("cancelType", 0), "reason", p.s("reason"), "createTime", now());
                return new Msg("申请成功", null);
            }
            default: return Forum.NONE;
        }
    }

    /** The seed list's entry whose key holds value, or null. */
    private JsonElement find(String list, String key, String value) {
        for (JsonElement e : f.seed.getAsJsonArray(list)) if (!value.isEmpty() && str(e, key).equals(value)) return e;
        return null;
    }
}
