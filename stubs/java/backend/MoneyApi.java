package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend: balances, withdrawals (Alipay and WeChat), the Alipay account, the cash and
 * gold-coin income details, the user's orders and claims of unbound ones, team orders and the
 * invitation poster. State lives in the static fields below; a new backend starts them
 * afresh.
 */
public class MoneyApi {
    /** A withdrawal request, kept newest last in {@link #withdrawals} (open to the other areas, e.g. a withdrawal marquee). */
    public static class Withdrawal {
        public final Store.User user;
        public final double amount;
        /** "alipay" (the balance, use/zfb/toAliPay) or "wechat" (the task cash, app/cash/withdrawal/toGet). */
        public final String to;
        public final long time;
        /** 1 提现中, 2 已到账, 3 提现失败 (then refuseReason says why). */
        public int status = 1;
        public String refuseReason;

        public Withdrawal(Store.User user, double amount, String to, long time) {
            this.user = user;
            this.amount = amount;
            this.to = to;
            this.time = time;
        }
    }

    public static final List<Withdrawal> withdrawals = Collections.synchronizedList(new ArrayList<>());
    /** Users who follow the official WeChat account: that happens inside WeChat, outside the app, so nothing here adds to it. */
    public static final Set<Store.User> followers = Collections.synchronizedSet(new HashSet<>());
    /** Each user's income entries (IncomeDetailsModel.DataBean fields), newest last: cash and gold coins. */
    static final Map<Store.User, List<JsonObject>> cashIncome = new HashMap<>();
    static final Map<Store.User, List<JsonObject>> goldIncome = new HashMap<>();
    /** Each user's orders and team orders (MyOrderModel / TeamOrderModel.DataBean fields), seeded on first use. */
    static final Map<Store.User, List<JsonObject>> orders = new HashMap<>();
    static final Map<Store.User, List<JsonObject>> teamOrders = new HashMap<>();
    /** Orders nobody has claimed yet, by order number. */
    static final Map<String, JsonObject> unbound = new HashMap<>();
    private static Store store;

    static void register(Backend backend) {
        store = backend.store;
        withdrawals.clear();
        followers.clear();
        cashIncome.clear();
        goldIncome.clear();
        orders.clear();
        teamOrders.clear();
        unbound.clear();
        for (JsonElement e : store.array("unboundOrders")) {
            JsonObject template = e.getAsJsonObject();
            unbound.put(template.get("orderId").getAsString(), order(template, template.get("orderId").getAsString()));
        }
        JsonObject rules = store.data.getAsJsonObject("money");

        // Alipay: the balance (withdrawable3) goes to the bound account, at least alipayMin yuan
        backend.on("use/zfb/toAliPay", req -> {
            Store.User user = req.requireUser();
            double money;
            try {
                money = Double.parseDouble(req.param("money"));
            } catch (NumberFormatException e) {
                return fail(201, "提现金额错误");
            }
            synchronized (user) {
                if (money < rules.get("alipayMin").getAsDouble()) {
                    return fail(201, "提现金额不能少于" + rules.get("alipayMin").getAsString() + "元");
                }
                if (money > user.balance) {
                    return fail(201, "可提现余额不足");
                }
                if (user.alipayAccount.isEmpty()) {
                    return fail(201, "请先绑定支付宝");
                }
                user.balance = round(user.balance - money);
                withdrawals.add(new Withdrawal(user, round(money), "alipay", System.currentTimeMillis()));
            }
            return ok("");
        });
        // pageNum is a row offset here (0, 20, 40...), as the app sends it
        backend.on("use/zfb/findwithdrawalsRecord", req -> {
            Store.User user = req.requireUser();
            List<Object> rows = new ArrayList<>();
            synchronized (withdrawals) {
                for (int i = withdrawals.size() - 1; i >= 0; i--) {
                    Withdrawal w = withdrawals.get(i);
                    if (w.user == user && w.to.equals("alipay")) {
                        rows.add(map("applicantTime", w.time, "amount", w.amount, "applicantStatus", w.status, "refuseReason", w.refuseReason));
                    }
                }
            }
            return ok(offset(rows, req.intParam("pageNum", 0), req.intParam("pageSize", 20)));
        });
        // binding with the phone number already on record: no SMS code
        backend.on("use/zfb/addZfbAccount", req -> {
            Store.User user = req.requireUser();
            if (req.param("zname").isEmpty() || req.param("znumber").isEmpty()) {
                return fail(201, "请输入完整信息！");
            }
            if (!req.param("phoneNumber").isEmpty()) {
                user.alipayPhoneNumber = req.param("phoneNumber");
            }
            user.userRealName = req.param("zname");
            user.alipayAccount = req.param("znumber");
            return ok(map("alipayAccount", user.alipayAccount));
        });
        backend.on("use/zfb/updateZfbAccount", req -> {
            Store.User user = req.requireUser();
            if (req.param("phoneNumber").isEmpty() || req.param("zname").isEmpty() || req.param("znumber").isEmpty()) {
                return fail(201, "请输入完整信息！");
            }
            user.alipayPhoneNumber = req.param("phoneNumber");
            user.userRealName = req.param("zname");
            user.alipayAccount = req.param("znumber");
            return ok(map("alipayAccount", user.alipayAccount));
        });
        // binding with a new phone number and its SMS code; the first binding earns the reward
        backend.on("use/zfb/alipayAccount/PhoneNumber", req -> {
            Store.User user = req.requireUser();
            String phone = req.param("phoneNumber");
            if (req.param("zname").isEmpty() || req.param("znumber").isEmpty()) {
                return fail(201, "请输入完整信息！");
            }
            if (!store.checkCode(phone, req.param("code"))) {
                return fail(201, "验证码错误");
            }
            boolean first = user.alipayAccount.isEmpty();
            user.alipayPhoneNumber = phone;
            user.userRealName = req.param("zname");
            user.alipayAccount = req.param("znumber");
            JsonObject reward = rules.getAsJsonObject("alipayBindReward");
            if (first) {
                double money = reward.get("moneyNum").getAsDouble();
                synchronized (user) {
                    user.cash = round(user.cash + money);
                }
                income(user, false, money, reward.get("title").getAsString());
            }
            return ok(map("popup", first, "moneyNum", reward.get("moneyNum").getAsString(),
                    "title", reward.get("title").getAsString(), "displayTime", reward.get("displayTime").getAsLong()));
        });

        // WeChat: the task cash, only for followers of the official account
        backend.on("app/cash/withdrawal/rules", req -> {
            Store.User user = req.requireUser();
            double entered = 0;
            for (JsonObject entry : entries(cashIncome, user)) {
                entered += entry.get("taskRewardMoney").getAsDouble();
            }
            double upcoming = 0;
            synchronized (withdrawals) {
                for (Withdrawal w : withdrawals) {
                    if (w.user == user && w.to.equals("wechat") && w.status == 1) {
                        upcoming += w.amount;
                    }
                }
            }
            return ok(map("withdrawable", user.cash, "accumulatedEntry", round(entered), "upcomingAccount", round(upcoming),
                    "fastWithdrawalAmounts", rules.get("wechatAmounts").getAsString(),
                    "withdrawalDesc", rules.get("wechatRules").getAsString()));
        });
        // data "0": not following the official account yet
        backend.on("app/cash/withdrawal/wxFoucs", req -> ok(followers.contains(req.requireUser()) ? "1" : "0"));
        backend.on("app/cash/withdrawal/toGet", req -> {
            Store.User user = req.requireUser();
            if (!followers.contains(user)) {
                return fail(201, "请先关注公众号");
            }
            double amount;
            try {
                amount = Double.parseDouble(req.param("amount"));
            } catch (NumberFormatException e) {
                return fail(201, "请选择提现金额");
            }
            if (!(("," + rules.get("wechatAmounts").getAsString() + ",").contains("," + req.param("amount") + "元,"))) {
                return fail(201, "请选择提现金额");
            }
            synchronized (user) {
                if (amount > user.cash) {
                    return fail(201, "可提现金额不足，快去邀请好友赚钱吧");
                }
                user.cash = round(user.cash - amount);
                withdrawals.add(new Withdrawal(user, amount, "wechat", System.currentTimeMillis()));
            }
            Map<String, Object> answer = ok("");
            answer.put("msg", "提现申请已提交，请留意微信到账");
            return answer;
        });

        // income details: pageNum counts pages from 1 here
        backend.on("app/task/cash/incomeDetails", req -> incomePage(cashIncome, req));
        backend.on("app/task/gold/incomeDetails", req -> incomePage(goldIncome, req));

        // orders: tkStatus "0000" all, "12" not settled yet (12, 14, 21), "3" settled, "13" invalid
        backend.on("mobile/home/getMeOrderDetailNew", req -> {
            Store.User user = req.requireUser();
            return ok(offset(filter(orders(user), req.param("tkStatus")), req.intParam("pageNum", 0), req.intParam("pageSize", 20)));
        });
        backend.on("mobile/home/findOrderIdDetail", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : orders(req.requireUser())) {
                if (order.get("orderId").getAsString().equals(req.param("orderId"))) {
                    found.add(order);
                }
            }
            return found.isEmpty() ? fail(201, "未查询到该订单") : ok(found);
        });
        backend.on("app/order/user/count", req -> ok(String.valueOf(orders(req.requireUser()).size())));
        // only settled and invalid orders can be deleted (the app offers it for those alone)
        backend.on("app/order/deleteOrderDetail", req -> {
            List<JsonObject> list = orders(req.requireUser());
            synchronized (list) {
                for (JsonObject order : list) {
                    if (order.get("orderId").getAsString().equals(req.param("orderId"))) {
                        String status = order.get("orderStatus").getAsString();
                        if (!status.equals("3") && !status.equals("13")) {
                            return fail(400, "该订单暂不能删除");
                        }
                        list.remove(order);
                        return ok(null);
                    }
                }
            }
            return fail(400, "订单不存在");
        });
        // claiming an order made without the app's link: a known unbound number moves to the user
        backend.on("app/unboundedOrder/addUnboundedOrder", req -> {
            Store.User user = req.requireUser();
            String orderId = req.param("orderId");
            if (orderId.isEmpty()) {
                return fail(201, "请输入淘宝订单号");
            }
            List<JsonObject> list = orders(user);
            synchronized (list) {
                for (JsonObject order : list) {
                    if (order.get("orderId").getAsString().equals(orderId)) {
                        return fail(201, "该订单已在您的订单中");
                    }
                }
                JsonObject order;
                synchronized (unbound) {
                    order = unbound.remove(orderId);
                }
                if (order == null) {
                    return fail(201, "未查询到该订单，请确认订单号或稍后再试");
                }
                list.add(0, order);
                credit(user, order);
            }
            Map<String, Object> answer = ok(null);
            answer.put("msg", "订单找回成功");
            return answer;
        });
        backend.on("use/user/myTeamOrders", req -> {
            Store.User user = req.requireUser();
            List<JsonObject> list;
            synchronized (teamOrders) {
                list = teamOrders.get(user);
                if (list == null) {
                    list = new ArrayList<>();
                    int i = 1;
                    for (JsonElement e : store.array("teamOrders")) {
                        JsonObject template = e.getAsJsonObject();
                        JsonObject order = order(template, orderId(user, 900 + i++));
                        order.addProperty("type", template.get("type").getAsString());
                        list.add(order);
                    }
                    teamOrders.put(user, list);
                }
            }
            return ok(offset(filter(list, req.param("tkStatus")), req.intParam("pageNum", 0), req.intParam("pageSize", 20)));
        });

        // the poster the invite page shares: one per user
        backend.on("mobile/img/getInvitationPosterUrlNew", req -> ok(map("url", "img/invite-poster-" + req.requireUser().userId + ".png")));
    }

    /**
     * Books an income entry for the user (what the income details show): gold coins (gold true,
     * amount in coins) or task cash (amount in yuan). It records only; the caller changes
     * user.gold / user.cash itself.
     */
    public static void income(Store.User user, boolean gold, double amount, String title) {
        income(user, gold, amount, title, "");
    }

    /** As above, for a gold-coin exchange: the coins spent (negative amount) and the cash they gave. */
    public static void income(Store.User user, boolean gold, double amount, String title, String exchangeCashAmount) {
        JsonObject entry = new JsonObject();
        entry.addProperty("taskName", title);
        String sign = amount < 0 ? "" : "+";
        entry.addProperty("taskRewardNum", sign + (gold ? String.valueOf((long) amount) : String.valueOf(round(amount))));
        entry.addProperty("taskRewardMoney", gold ? 0 : round(amount));
        entry.addProperty("exchangeCashAmount", exchangeCashAmount);
        entry.addProperty("createTime", System.currentTimeMillis());
        List<JsonObject> list = entries(gold ? goldIncome : cashIncome, user);
        synchronized (list) {
            list.add(entry);
        }
    }

    /**
     * The user's orders, seeded from the data file on first use: settled rebates (status 3) are
     * then added to the balance and rebates on the way to user.pending.
     */
    public static List<JsonObject> orders(Store.User user) {
        synchronized (orders) {
            List<JsonObject> list = orders.get(user);
            if (list == null) {
                list = Collections.synchronizedList(new ArrayList<>());
                int i = 1;
                for (JsonElement e : store.array("orders")) {
                    JsonObject order = order(e.getAsJsonObject(), orderId(user, i++));
                    list.add(order);
                    credit(user, order);
                }
                orders.put(user, list);
            }
            return list;
        }
    }

    private static void credit(Store.User user, JsonObject order) {
        double rebate = order.get("fanliMoney").getAsDouble();
        synchronized (user) {
            switch (order.get("orderStatus").getAsString()) {
                case "3":
                    user.balance = round(user.balance + rebate);
                    break;
                case "13":
                    break;
                default:
                    user.pending = round(user.pending + rebate);
                    break;
            }
        }
    }

    private static String orderId(Store.User user, int n) {
        return String.format("2026%07d%07d", Long.parseLong(user.userId), n);
    }

    /** An order as MyOrderModel.DataBean carries it, from a data-file entry naming the goods. */
    private static JsonObject order(JsonObject template, String orderId) {
        JsonObject goods = store.goodsById(template.get("itemId").getAsString());
        long created = System.currentTimeMillis() - template.get("daysAgo").getAsLong() * 24 * 3600 * 1000L;
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("orderType", goods.get("itemType").getAsString());
        order.addProperty("orderStatus", template.get("orderStatus").getAsString());
        order.addProperty("itemTitle", goods.get("itemTitle").getAsString());
        order.addProperty("itemPicUrl", goods.get("itempictUrl").getAsString());
        order.addProperty("orderCreateTime", created);
        order.addProperty("orderSettleTime", created + 24 * 3600 * 1000L);
        order.addProperty("fanliMoney", goods.get("fanliMoney").getAsDouble());
        order.addProperty("describe", template.has("describe") ? template.get("describe").getAsString() : "");
        return order;
    }

    private static boolean matches(String status, String tkStatus) {
        switch (tkStatus) {
            case "0000":
            case "":
                return true;
            case "12":
                return status.equals("12") || status.equals("14") || status.equals("21");
            default:
                return status.equals(tkStatus);
        }
    }

    private static List<JsonObject> filter(List<JsonObject> list, String tkStatus) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (list) {
            for (JsonObject order : list) {
                if (matches(order.get("orderStatus").getAsString(), tkStatus)) {
                    out.add(order);
                }
            }
        }
        return out;
    }

    private static List<JsonObject> entries(Map<Store.User, List<JsonObject>> ledger, Store.User user) {
        synchronized (ledger) {
            return ledger.computeIfAbsent(user, u -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    private static Object incomePage(Map<Store.User, List<JsonObject>> ledger, Backend.Req req) {
        List<JsonObject> list = entries(ledger, req.requireUser());
        List<JsonObject> newest;
        synchronized (list) {
            newest = new ArrayList<>(list);
        }
        Collections.reverse(newest);
        return ok(HomeApi.page(newest, req.intParam("pageNum", 1), req.intParam("pageSize", 20)));
    }

    /** Rows from a row offset. */
    private static <T> List<T> offset(List<T> list, int from, int size) {
        from = Math.max(0, from);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
