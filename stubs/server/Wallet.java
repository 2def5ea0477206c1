// Stand-in for the forum's server, the wallet's part: the recharge menu, the bill of every money movement, withdrawals
// (taken off the balance, recorded as movements of type 2) and the member's bound receiving accounts.
// Recharges themselves are Forum's pay orders; the balance rises only when the pay service reports one paid.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.*;
import java.util.stream.Collectors;

import static server.Forum.fail;
import static server.Forum.m;

final class Wallet implements Forum.Part {
    /** The movement type of a withdrawal; no fee uses it. */
    static final int WITHDRAW = 2;
    /** What each movement type is called in the bill: a recharge, a withdrawal, then the fees that the app pays. */
    static final Map<Integer, String> KINDS = Map.of(1, "充值", WITHDRAW, "提现", 3, "匿名发帖", 4, "匿名评论", 5, "发言费用",
            6, "回复费用", 7, "上诉费用");
    final Forum f;
    /** The bound receiving accounts by user id (the fields of the app's BindModel). */
    final Map<String, Map<String, Object>> accounts = new HashMap<>();
    final List<Map<String, Object>> withdraws = new ArrayList<>();

    Wallet(Forum f) { this.f = f; }

    @Override
    public Object route(String path, Forum.P p, String token, List<Forum.Upload> up) {
        switch (path) {
            case "/api/v1/recharge/queryRechargeMenu": return f.seed.get("rechargeMenu");
            case "/api/v1/bill/statementBill/list": {
                Forum.User u = f.me(token);
                String in = p.s("inOut");
                return f.page(f.payments.stream().filter(b -> u.id.equals(b.get("userId")) && (in.isEmpty() || in.equals(String.valueOf(b.get("inOut")))) && within(b, p))
                        .map(b -> { Map<String, Object> r = new LinkedHashMap<>(b); r.put("message", KINDS.getOrDefault((Integer) b.get("type"), "其他")); return r; })
                        .sorted(newestFirst()).collect(Collectors.toList()), p, 10);
            }
            case "/api/v1/withdraw/withdrawData": {
                Forum.User u = f.me(token);
                Map<String, Object> a = account(u);
                JsonObject w = f.seed.getAsJsonObject("withdraw");
                return m("balance", u.amount.setScale(2).toPlainString(), "lowestWithdrawalAmountNum", Forum.str(w, "lowest"),
                        "serviceChargeRatio", Forum.str(w, "serviceChargeRatio"), "withdrawRule", f.seed.getAsJsonObject("agreements").get("withdrawRule").getAsString(),
                        "aliIsBind", a.get("aliIsBind"), "wxIsBind", a.get("wxIsBind"), "bankIsBind", a.get("bankIsBind"), "isBindMobile", "1", "isPayPassword", "0");
            }
            case "/api/v1/withdraw/withdrawApply": {
                Forum.User u = f.me(token);
                BigDecimal money;
                try { money = new BigDecimal(p.s("withdrawalAmountNum")); } catch (NumberFormatException e) { throw fail("请输入提现金额"); }
                String lowest = Forum.str(f.seed.getAsJsonObject("withdraw"), "lowest");
                if (money.compareTo(u.amount) > 0) throw fail("余额不足");
                if (money.compareTo(new BigDecimal(lowest)) < 0) throw fail("最低提现" + lowest);
                int type = p.i("type", 0);
                String bound = type == 1 ? "aliIsBind" : type == 2 ? "wxIsBind" : type == 3 ? "bankIsBind" : null;
                if (bound == null) throw fail("请选择提现方式");
                if (account(u).get(bound).equals(0)) throw fail(type == 1 ? "未绑定支付宝" : type == 2 ? "未绑定微信" : "未绑定银行卡");
                u.amount = u.amount.subtract(money);
                Map<String, Object> w = m("id", String.valueOf(++f.seq), "userId", u.id, "type", type, "money", money.toPlainString(),
                        "status", "0", "auditOpinion", "", "createTime", Forum.now());
                withdraws.add(w);
                f.bill(u, WITHDRAW, (String) w.get("id"), money, -1);
                return new Forum.Msg("提现申请已提交", null);
            }
            case "/api/v1/withdraw/queryWithdraws": {
                Forum.User u = f.me(token);
                return f.page(withdraws.stream().filter(w -> u.id.equals(w.get("userId")) && within(w, p)).sorted(newestFirst()).collect(Collectors.toList()), p, 10);
            }
            case "/api/v1/account/queryAccount": return account(f.me(token));
            case "/api/v1/account/bindReceivablesInfo": {
                Forum.User u = f.me(token);
                int type = p.i("type", 0);
                if (type != 1 && type != 2) throw fail("收款方式错误");
                if (p.s("name").isEmpty()) throw fail("请输入姓名");
                if (p.s("qrCode").isEmpty()) throw fail("请上传收款二维码");
                f.check(u.mobile, "verifyPhone", p.s("captcha"));
                String k = type == 1 ? "ali" : "wx";
                Map<String, Object> a = account(u);
                a.put(k + "IsBind", 1); a.put(k + "Name", p.s("name")); a.put(k + "QrCode", p.s("qrCode")); a.put("updateTime", Forum.now());
                return new Forum.Msg("绑定成功", null);
            }
            case "/api/v1/account/bindBankCard": {
                Forum.User u = f.me(token);
                for (String k : List.of("holder", "name", "cardNo", "open")) if (p.s(k).isEmpty()) throw fail("请填写完整的银行卡信息");
                Map<String, Object> a = account(u);
                a.put("bankIsBind", 1); a.put("bankCardHolder", p.s("holder")); a.put("bankName", p.s("name"));
                a.put("bankCardNo", p.s("cardNo")); a.put("bankOpen", p.s("open")); a.put("updateTime", Forum.now());
                return new Forum.Msg("绑定成功", null);
            }
            default: return Forum.NONE;
        }
    }

    Map<String, Object> account(Forum.User u) {
        return accounts.computeIfAbsent(u.id, id -> m("id", id, "userId", id, "nickName", u.nickName, "aliIsBind", 0, "wxIsBind", 0,
                "bankIsBind", 0, "createTime", Forum.now()));
    }

    /** The row's day lies within the asked startTime and endTime (yyyy-MM-dd, each optional). */
    static boolean within(Map<String, Object> row, Forum.P p) {
        String day = ((String) row.get("createTime")).substring(0, 10), from = p.s("startTime"), to = p.s("endTime");
        return (from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    static Comparator<Map<String, Object>> newestFirst() {
        return Comparator.comparing((Map<String, Object> r) -> (String) r.get("createTime")).thenComparing(r -> Integer.parseInt((String) r.get("id"))).reversed();
    }
}
