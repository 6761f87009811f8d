package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend: the home header (icon grid or new-user card), red packets, the new-user and
 * daily tasks, the daily sign-in with its tasks, the gold exchange and points. The
 * rewards and rules come from the data file's "tasks" and "points" keys; what each user has
 * claimed, signed and redeemed lives in the static fields below (a new backend starts them afresh).
 * Cash and gold go to Store.User's balances and to the income details (MoneyApi.income).
 */
public class TaskApi {
    /** One user's progress. */
    static class Progress {
        /** The new-user red packet (copy a goods link), the first-order red packet, the new-user popup. */
        boolean newPacket, firstOrderPacket, popupDone;
        /** The goods of the user's last clipboard popup, and those a copy-link red packet was paid for. */
        String copied = "";
        final Set<String> copiedPaid = new HashSet<>();
        /** Sign-in: the last day signed, the streak up to it, reminders on. */
        LocalDate lastSign;
        int streak;
        int signPush;
        /** The sign-in page tasks done (tableId). */
        final Set<Integer> signTasks = new HashSet<>();
        /** Daily tasks claimed (sort), and the day they are for. */
        LocalDate claimDay;
        final Set<Integer> claimed = new HashSet<>();
        /** Points records (ExchangeDetailBean.DataBean fields), newest last; goods exchanged (goodsId). */
        final List<JsonObject> points = new ArrayList<>();
        final Set<String> exchanged = new HashSet<>();
    }

    static final Map<Store.User, Progress> progress = new HashMap<>();
    /** Exchange codes redeemed (each works once), and the points goods left (goodsId to number). */
    static final Set<String> usedCodes = new HashSet<>();
    static final Map<String, Integer> stock = new HashMap<>();
    private static final long DAY = 24 * 3600 * 1000L;
    private static Store store;

    static void register(Backend backend) {
        store = backend.store;
        progress.clear();
        usedCodes.clear();
        stock.clear();
        JsonObject tasks = store.data.getAsJsonObject("tasks");
        JsonObject points = store.data.getAsJsonObject("points");
        for (JsonElement e : points.getAsJsonArray("goods")) {
            stock.put(e.getAsJsonObject().get("itemId").getAsString(), e.getAsJsonObject().get("number").getAsInt());
        }

        // The home header: the new-user card (b) for a logged-in user within the new-user days after
        // the account was made, the icon grid (a) for everyone else.
        backend.on("mobile/home/module/reveal", req -> {
            Store.User user = req.user();
            long left = user == null ? 0 : user.created + tasks.get("newUserDays").getAsLong() * DAY - System.currentTimeMillis();
            if (left <= 0) {
                // the grid's page links (h5/...) as full URLs of this server
                JsonArray grid = store.array("kingKong").deepCopy();
                for (JsonElement e : grid) {
                    JsonObject icon = e.getAsJsonObject();
                    if (icon.has("moduleLink") && icon.get("moduleLink").getAsString().startsWith("h5/")) {
                        icon.addProperty("moduleLink", backend.baseUrl() + icon.get("moduleLink").getAsString());
                    }
                }
                return ok(map("moduleType", "a", "kingKongEye", map("moduleChildrenList", grid)));
            }
            Progress p = of(user);
            synchronized (p) {
                return ok(map("moduleType", "b", "loseTime", left, "progressBar", tasks.get("newUserDays").getAsLong() * DAY,
                        "copyAward", money(newTask(tasks, 1)), "buyAward", newTask(tasks, 3).get("taskRewardMoney").getAsDouble(),
                        "inviteAward", newTask(tasks, 4).get("taskRewardMoney").getAsDouble(),
                        "copyStatus", p.newPacket ? 1 : 0, "buyStatus", buyStatus(user), "inviteStatus", 0));
            }
        });
        // The new-user red packet (the copy-link task of the card): paid once.
        backend.on("app/task/redPacketPopUp", req -> {
            Store.User user = req.requireUser();
            Progress p = of(user);
            synchronized (p) {
                if (p.newPacket) {
                    return fail(201, "新人红包已领取");
                }
                p.newPacket = true;
            }
            return packet(user, newTask(tasks, 1), "新人红包");
        });
        // The first-order red packet: waiting once one of the user's orders has been received; paid once.
        backend.on("app/task/taskPacketPopUp", req -> {
            Store.User user = req.requireUser();
            Progress p = of(user);
            synchronized (p) {
                if (p.firstOrderPacket || buyStatus(user) != 3) {
                    return fail(201, "暂无可领取的红包");
                }
                p.firstOrderPacket = true;
            }
            return packet(user, newTask(tasks, 3), "首单红包");
        });
        // A red packet for the goods of the user's last clipboard popup: once per goods.
        backend.on("app/task/goods/copyLink", req -> {
            Store.User user = req.requireUser();
            Progress p = of(user);
            synchronized (p) {
                if (!p.copiedPaid.add(p.copied)) {
                    return fail(201, "该商品的红包已领取");
                }
            }
            JsonObject rule = tasks.getAsJsonObject("copyLink");
            double amount = rule.get("moneyNum").getAsDouble();
            pay(user, amount, rule.get("title").getAsString());
            return ok(map("moneyNum", money(amount), "title", rule.get("title").getAsString(),
                    "displayTime", rule.get("displayTime").getAsLong()));
        });
        // The teaser for logged-out users: the new-user rewards in all.
        backend.on("mobile/reward/getNotLoginRedMoney", req -> ok(map("popUp", req.user() == null,
                "sumMoney", money(noviceSum(tasks)), "onOff", true)));
        // Task lists: taskType 1 the new-user tasks (with the popup), 2 the daily tasks.
        backend.on("app/task/type/all", req -> {
            Store.User user = req.requireUser();
            Progress p = of(user);
            List<JsonObject> list = new ArrayList<>();
            synchronized (p) {
                if (req.intParam("taskType", 1) == 2) {
                    for (JsonElement e : tasks.getAsJsonArray("dayTasks")) {
                        JsonObject row = e.getAsJsonObject().deepCopy();
                        row.addProperty("taskStatus", dayStatus(user, p, row.get("sort").getAsInt()));
                        list.add(row);
                    }
                    return ok(map("list", list));
                }
                long left = user.created + tasks.get("newUserDays").getAsLong() * DAY - System.currentTimeMillis();
                if (left <= 0) {
                    return ok(map("list", list));
                }
                for (JsonElement e : tasks.getAsJsonArray("newTasks")) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    int sort = row.get("sort").getAsInt();
                    row.addProperty("taskStatus", sort == 1 && p.newPacket || sort == 3 && p.firstOrderPacket ? 2 : 0);
                    list.add(row);
                }
                return ok(map("loseTime", left, "noviceSum", money(noviceSum(tasks)), "noviceNum", String.valueOf(list.size()),
                        "popout", !p.popupDone, "popoutMoney", newTask(tasks, 1).get("taskRewardMoney").getAsDouble(),
                        "noviceCaption", tasks.get("noviceCaption").getAsString(), "onoff", true, "list", list));
            }
        });
        // The new-user popup was closed or used: it is not raised again.
        backend.on("app/task/popup/click", req -> {
            Progress p = of(req.requireUser());
            synchronized (p) {
                p.popupDone = true;
            }
            return ok("");
        });
        // Daily task rewards: sign-in (after signing today), viewing a push, sharing to WeChat,
        // shopping (an order made today); each once a day.
        backend.on("app/task/sign/toSign", req -> day(req, tasks, 1));
        backend.on("app/task/message/pushViewMoney", req -> day(req, tasks, 2));
        backend.on("app/task/share/toWxMoney", req -> day(req, tasks, 3));
        backend.on("app/task/comments/toShopMoney", req -> day(req, tasks, 4));

        // Sign-in: "0" not yet signed today, "1" signed.
        backend.on("app/task/sign/getSignStatus", req -> {
            Progress p = of(req.requireUser());
            synchronized (p) {
                return ok(LocalDate.now().equals(p.lastSign) ? "1" : "0");
            }
        });
        // Signs today: the streak goes on from yesterday or starts again; the day's coins (by its
        // place in the 7-day cycle) are paid as cash at the gold rate.
        backend.on("app/task/sign/toSignTask", req -> {
            Store.User user = req.requireUser();
            Progress p = of(user);
            int days;
            synchronized (p) {
                LocalDate today = LocalDate.now();
                if (today.equals(p.lastSign)) {
                    return fail(201, "今天已经签到过了");
                }
                p.streak = today.minusDays(1).equals(p.lastSign) ? p.streak + 1 : 1;
                p.lastSign = today;
                days = p.streak;
            }
            int gold = tasks.getAsJsonArray("signGold").get((days - 1) % 7).getAsInt();
            double cash = gold / tasks.getAsJsonObject("gold").get("rate").getAsDouble();
            pay(user, cash, "签到红包");
            return ok(map("goldNum", String.valueOf(gold), "exchangeMoney", money(cash),
                    "displayTime", tasks.get("displayTime").getAsString(), "signDays", days));
        });
        // The sign-in page: its tasks (5 done), balances, streak (0 once a day was missed), reminder switch.
        backend.on("app/task/type/signAll", req -> {
            Store.User user = req.requireUser();
            Progress p = of(user);
            List<JsonObject> list = new ArrayList<>();
            Map<String, Object> setup = new HashMap<>();
            String[] names = {"one", "two", "three", "four", "five", "six", "seven"};
            for (int i = 0; i < 7; i++) {
                setup.put(names[i] + "DayGoldNum", tasks.getAsJsonArray("signGold").get(i).getAsInt());
            }
            synchronized (p) {
                for (JsonElement e : tasks.getAsJsonArray("signTasks")) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.addProperty("taskStatus", p.signTasks.contains(row.get("tableId").getAsInt()) ? 5 : 0);
                    list.add(row);
                }
                LocalDate today = LocalDate.now();
                int streak = today.equals(p.lastSign) || today.minusDays(1).equals(p.lastSign) ? p.streak : 0;
                return ok(map("taskList", list, "jumpUrl", tasks.get("tmallUrl").getAsString(),
                        "cashBalanceAmount", String.format("%.2f", user.cash), "goldBalanceAmount", user.gold,
                        "signPush", p.signPush, "signDay", streak, "sySignSetup", setup));
            }
        });
        backend.on("app/task/sign/signOnOffRemind", req -> {
            Progress p = of(req.requireUser());
            String on = req.param("signPush");
            if (!on.equals("0") && !on.equals("1")) {
                return fail(400, "参数错误");
            }
            synchronized (p) {
                p.signPush = Integer.parseInt(on);
            }
            return done(on.equals("1") ? "已开启签到提醒" : "已关闭签到提醒");
        });
        // The sign-in page tasks (joining the feedback group, the questionnaire, the tutorial video,
        // the Tmall visit): their coins, each once.
        backend.on("app/task/feedback/joinMoney", req -> signTask(req, tasks, 12));
        backend.on("app/task/question/writeMoney", req -> signTask(req, tasks, 13));
        backend.on("app/task/video/watchMoney", req -> signTask(req, tasks, 14));
        backend.on("app/task/home/goToCatMoney", req -> signTask(req, tasks, 15));

        // Gold coins to cash at the rate, from the minimum on.
        JsonObject gold = tasks.getAsJsonObject("gold");
        backend.on("app/task/gold/exchangeRules", req -> {
            Store.User user = req.requireUser();
            return ok(map("exchangeMoney", round(user.gold / gold.get("rate").getAsDouble()), "goldBalance", user.gold,
                    "exchangeRules", gold.get("rules").getAsString()));
        });
        backend.on("app/task/gold/exchange", req -> {
            Store.User user = req.requireUser();
            int number = req.intParam("exchangeNumber", 0);
            double cash;
            synchronized (user) {
                if (number < gold.get("min").getAsInt()) {
                    return fail(201, "满" + gold.get("min").getAsInt() + "金币才可兑换");
                }
                if (number > user.gold) {
                    return fail(201, "金币不足");
                }
                cash = round(number / gold.get("rate").getAsDouble());
                user.gold -= number;
                user.cash = round(user.cash + cash);
            }
            MoneyApi.income(user, true, -number, "金币兑换", money(cash));
            MoneyApi.income(user, false, cash, "金币兑换");
            return done("兑换成功");
        });

        // Points: the balance, exchange codes (each redeemed once), goods for points, the records.
        backend.on("app/user/integral/query", req -> ok(String.valueOf(req.requireUser().points)));
        backend.on("app/user/integral/exchange", req -> {
            Store.User user = req.requireUser();
            String code = req.param("orderId");
            for (JsonElement e : points.getAsJsonArray("codes")) {
                if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                    synchronized (usedCodes) {
                        if (!usedCodes.add(code)) {
                            return fail(201, "兑换码已被使用");
                        }
                    }
                    points(user, e.getAsJsonObject().get("points").getAsInt(), "兑换码兑换");
                    return done("兑换成功");
                }
            }
            return fail(201, "兑换码无效");
        });
        backend.on("app/user/integral/goodsList", req -> {
            Progress p = of(req.requireUser());
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : points.getAsJsonArray("goods")) {
                list.add(pointsGoods(e.getAsJsonObject(), p));
            }
            return ok(map("list", HomeApi.page(list, req.intParam("pageNum", 1), req.intParam("pageSie", 20))));
        });
        backend.on("app/user/integral/goods", req -> {
            Store.User user = req.requireUser();
            Progress p = of(user);
            String id = req.param("goodsId");
            for (JsonElement e : points.getAsJsonArray("goods")) {
                JsonObject entry = e.getAsJsonObject();
                if (!entry.get("itemId").getAsString().equals(id)) {
                    continue;
                }
                int cost = entry.get("integral").getAsInt();
                synchronized (stock) {
                    synchronized (p) {
                        if (p.exchanged.contains(id)) {
                            return fail(201, "您已兑换过该商品");
                        }
                        if (stock.get(id) <= 0) {
                            return fail(201, "商品已兑完");
                        }
                        if (user.points < cost) {
                            return fail(201, "积分不足");
                        }
                        p.exchanged.add(id);
                        stock.put(id, stock.get(id) - 1);
                    }
                }
                points(user, -cost, store.goodsById(id).get("itemShortTitle").getAsString());
                return ok("https://uland.taobao.com/coupon/edetail?itemId=" + id + "&relationId=" + user.userId + "&activityId=points");
            }
            return fail(201, "商品不存在");
        });
        backend.on("app/user/integral/list", req -> {
            Progress p = of(req.requireUser());
            List<JsonObject> newest;
            synchronized (p) {
                newest = new ArrayList<>(p.points);
            }
            Collections.reverse(newest);
            return ok(HomeApi.page(newest, req.intParam("pageNum", 1), req.intParam("pageSie", 20)));
        });
    }

    /**
     * The goods of a clipboard popup the user was shown: its copy-link red packet is for that
     * goods (the popup search calls this).
     */
    static void copied(Store.User user, String itemId) {
        if (user != null) {
            Progress p = of(user);
            synchronized (p) {
                p.copied = itemId;
            }
        }
    }

    /** Adds (or, negative, takes) points and records them with the title (goods exchanged, code, ...). */
    public static void points(Store.User user, int amount, String title) {
        Progress p = of(user);
        JsonObject record = new JsonObject();
        record.addProperty("itemshorttitle", title);
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.addProperty("operReason", amount < 0 ? "0" : "1");
        record.addProperty("integralOpertAmount", Math.abs(amount));
        synchronized (user) {
            user.points += amount;
        }
        synchronized (p) {
            p.points.add(record);
        }
    }

    static Progress of(Store.User user) {
        synchronized (progress) {
            return progress.computeIfAbsent(user, u -> new Progress());
        }
    }

    private static JsonObject newTask(JsonObject tasks, int sort) {
        for (JsonElement e : tasks.getAsJsonArray("newTasks")) {
            if (e.getAsJsonObject().get("sort").getAsInt() == sort) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no new-user task " + sort);
    }

    private static double noviceSum(JsonObject tasks) {
        double sum = 0;
        for (JsonElement e : tasks.getAsJsonArray("newTasks")) {
            sum += e.getAsJsonObject().get("taskRewardMoney").getAsDouble();
        }
        return sum;
    }

    /** The first order on the card: 0 none yet, 2 ordered, 3 one of them received (settled). */
    private static int buyStatus(Store.User user) {
        List<JsonObject> orders = MoneyApi.orders(user);
        synchronized (orders) {
            if (orders.isEmpty()) {
                return 0;
            }
            for (JsonObject order : orders) {
                if (order.get("orderStatus").getAsString().equals("3")) {
                    return 3;
                }
            }
            return 2;
        }
    }

    /** Pays a new-user task's money as a red packet (TaskRedPacketModel). */
    private static Object packet(Store.User user, JsonObject task, String title) {
        double amount = task.get("taskRewardMoney").getAsDouble();
        pay(user, amount, title);
        return ok(map("packetMoney", money(amount), "onoff", true));
    }

    private static void pay(Store.User user, double cash, String title) {
        synchronized (user) {
            user.cash = round(user.cash + cash);
        }
        MoneyApi.income(user, false, cash, title);
    }

    /** A daily task: 0 to do, 1 done with the coins to take, 2 taken today. */
    private static int dayStatus(Store.User user, Progress p, int sort) {
        LocalDate today = LocalDate.now();
        if (today.equals(p.claimDay) && p.claimed.contains(sort)) {
            return 2;
        }
        switch (sort) {
            case 1:
                return today.equals(p.lastSign) ? 1 : 0;
            case 4:
                for (JsonObject order : MoneyApi.orders(user)) {
                    if (today.equals(Instant.ofEpochMilli(order.get("orderCreateTime").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate())) {
                        return 1;
                    }
                }
                return 0;
            default:
                // a push opened (2) is claimed as the app opens from it; a share to WeChat (3)
                // happens outside, in WeChat
                return 0;
        }
    }

    private static Object day(Backend.Req req, JsonObject tasks, int sort) {
        Store.User user = req.requireUser();
        Progress p = of(user);
        JsonObject task = null;
        for (JsonElement e : tasks.getAsJsonArray("dayTasks")) {
            if (e.getAsJsonObject().get("sort").getAsInt() == sort) {
                task = e.getAsJsonObject();
            }
        }
        synchronized (p) {
            int status = dayStatus(user, p, sort);
            if (status == 2) {
                return fail(201, "今天已经领取过了");
            }
            if (status == 0 && sort != 2) {
                return fail(201, "请先完成任务");
            }
            if (!LocalDate.now().equals(p.claimDay)) {
                p.claimDay = LocalDate.now();
                p.claimed.clear();
            }
            p.claimed.add(sort);
        }
        int coins = task.get("taskRewardNum").getAsInt();
        synchronized (user) {
            user.gold += coins;
        }
        MoneyApi.income(user, true, coins, task.get("taskName").getAsString());
        return done("领取成功，金币+" + coins);
    }

    private static Object signTask(Backend.Req req, JsonObject tasks, int tableId) {
        Store.User user = req.requireUser();
        Progress p = of(user);
        JsonObject task = null;
        for (JsonElement e : tasks.getAsJsonArray("signTasks")) {
            if (e.getAsJsonObject().get("tableId").getAsInt() == tableId) {
                task = e.getAsJsonObject();
            }
        }
        synchronized (p) {
            if (!p.signTasks.add(tableId)) {
                return fail(201, "任务已完成");
            }
        }
        int coins = task.get("goldNum").getAsInt();
        synchronized (user) {
            user.gold += coins;
        }
        MoneyApi.income(user, true, coins, task.get("taskName").getAsString());
        return ok(map("goldNum", String.valueOf(coins), "displayTime", tasks.get("displayTime").getAsString()));
    }

    /** A points goods as PointsGoods.DataBean.ListBean carries it: "0" buy means it can be exchanged. */
    private static JsonObject pointsGoods(JsonObject entry, Progress p) {
        JsonObject item = store.goodsById(entry.get("itemId").getAsString());
        JsonObject row = new JsonObject();
        row.addProperty("goodsId", entry.get("itemId").getAsString());
        row.addProperty("goodsTitle", item.get("itemShortTitle").getAsString());
        row.addProperty("goodsPictureUrl", item.get("itempictUrl").getAsString());
        row.addProperty("goodsPlatform", "C".equals(item.get("itemType").getAsString()) ? "1" : "2");
        row.addProperty("itemPrice", money(item.get("itemPrice").getAsDouble()));
        row.addProperty("integralNumber", entry.get("integral").getAsString());
        synchronized (stock) {
            row.addProperty("number", stock.get(entry.get("itemId").getAsString()));
        }
        synchronized (p) {
            row.addProperty("buy", p.exchanged.contains(entry.get("itemId").getAsString()) ? "1" : "0");
        }
        return row;
    }

    /** A success answer whose message the app shows. */
    private static Map<String, Object> done(String msg) {
        Map<String, Object> answer = ok("");
        answer.put("msg", msg);
        return answer;
    }

    private static String money(JsonObject task) {
        return money(task.get("taskRewardMoney").getAsDouble());
    }

    /** Money as text: two decimals, trailing zeros dropped ("0.8", "5"). */
    private static String money(double value) {
        return new java.math.BigDecimal(String.valueOf(round(value))).stripTrailingZeros().toPlainString();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
