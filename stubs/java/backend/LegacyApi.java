package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the endpoints only older screens call: the accumulated income, my
 * team and its fans ranking, the invitation rewards, the booked-order income, the old home page's
 * banners, flash-sale strip, super categories and tutorial, the browsing history (footprints kept
 * by DetailApi), the local goods search and the withdrawal list. A user's team is the data file's
 * "legacy" team, given on the user's first look (as the orders are), plus the accounts registered
 * with the user's id as their invite code.
 */
public class LegacyApi {
    /** Each user's team members (FansModel fields plus phone, orders and the invitation reward), by userId. */
    public static final Map<String, List<JsonObject>> teams = new HashMap<>();
    private static int nextTableId = 1;

    static void register(Backend backend) {
        Store store = backend.store;
        JsonObject legacy = store.data.getAsJsonObject("legacy");
        teams.clear();

        // the user's own rebates (orders not invalid) and what the team's orders brought in
        backend.on("use/user/subsidies", req -> {
            Store.User user = req.requireUser();
            double own = 0;
            int count = 0;
            for (JsonObject order : new ArrayList<>(MoneyApi.orders(user))) {
                if (!order.get("orderStatus").getAsString().equals("13")) {
                    own += order.get("fanliMoney").getAsDouble();
                    count++;
                }
            }
            double fans = 0;
            int fansOrders = 0;
            for (JsonObject member : team(store, legacy, user)) {
                fans += member.get("commission").getAsDouble();
                fansOrders += member.get("orders").getAsInt();
            }
            return ok(map("btdd", round(own), "orderCount", count, "fsgx", round(fans), "fansOrderCount", fansOrders,
                    "sumIncome", round(own + fans), "hbsr", new ArrayList<>()));
        });
        backend.on("use/user/findMyTeam", req -> {
            List<JsonObject> team = team(store, legacy, req.requireUser());
            double total = 0;
            for (JsonObject member : team) {
                total += member.get("commission").getAsDouble();
            }
            return ok(map("yqhy", String.valueOf(team.size()), "ljtz", round(total)));
        });
        // the fans ranked by what they brought in; pageNum is a row offset (0, 20, 40...)
        backend.on("use/user/findFansTeamList", req -> {
            List<JsonObject> ranked = new ArrayList<>(team(store, legacy, req.requireUser()));
            ranked.sort(Comparator.comparingDouble((JsonObject m) -> m.get("commission").getAsDouble()).reversed());
            return ok(fans(offset(ranked, req.intParam("pageNum", 0), req.intParam("pageSize", 20))));
        });
        // a member by (part of) the name, the phone number or the invite code (the user id)
        backend.on("use/user/findMeTeamList", req -> {
            String name = req.param("name");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject member : team(store, legacy, req.requireUser())) {
                if (!name.isEmpty() && (member.get("userName").getAsString().contains(name)
                        || member.get("phone").getAsString().equals(name) || member.get("userId").getAsString().equals(name))) {
                    found.add(member);
                }
            }
            return ok(fans(offset(found, req.intParam("pageNum", 0), req.intParam("pageSize", 20))));
        });
        // the invitation reward of each invited friend: 3 can be claimed, 5 is claimed
        backend.on("mobile/reward/invitationMoneyList", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject member : team(store, legacy, req.requireUser())) {
                list.add(map("tableId", member.get("tableId").getAsString(), "userName", member.get("userName").getAsString(),
                        "userImgUrl", member.get("userImgUrl").getAsString(), "remark", member.get("remark").getAsString(),
                        "hbStatus", member.get("hbStatus").getAsInt()));
            }
            return ok(list);
        });
        backend.on("use/user/makeMoneyCash", req -> {
            List<JsonObject> team = team(store, legacy, req.requireUser());
            double received = 0;
            double waiting = 0;
            for (JsonObject member : team) {
                int status = member.get("hbStatus").getAsInt();
                if (status == 5) {
                    received += member.get("hbMoney").getAsDouble();
                } else if (status == 2 || status == 3 || status == 7) {
                    waiting += member.get("hbMoney").getAsDouble();
                }
            }
            return ok(map("fsCount", String.valueOf(team.size()), "received", round(received), "notReceived", round(waiting)));
        });
        // claiming a reward whose friend's order has settled pays it into the balance
        backend.on("mobile/reward/receiveMoney", req -> {
            Store.User user = req.requireUser();
            for (JsonObject member : team(store, legacy, user)) {
                if (!member.get("tableId").getAsString().equals(req.param("tableId"))) {
                    continue;
                }
                synchronized (member) {
                    if (member.get("hbStatus").getAsInt() != 3) {
                        return fail(201, member.get("hbStatus").getAsInt() == 5 ? "奖励已提取" : "奖励暂不能提取");
                    }
                    member.addProperty("hbStatus", 5);
                    member.addProperty("remark", "奖励已提取");
                }
                double money = member.get("hbMoney").getAsDouble();
                synchronized (user) {
                    user.balance = round(user.balance + money);
                }
                Map<String, Object> answer = ok("");
                answer.put("msg", "提取成功，" + money(money) + "元已存入余额");
                return answer;
            }
            return fail(201, "奖励不存在");
        });
        // booked orders: the user's orders on the way (tkStatus "12": 12, 14 and 21), by row offset
        backend.on("mobile/home/getMeBookedOrderDetail", req -> {
            String tkStatus = req.param("tkStatus");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : new ArrayList<>(MoneyApi.orders(req.requireUser()))) {
                String status = order.get("orderStatus").getAsString();
                if (tkStatus.isEmpty() || tkStatus.equals("0000") || status.equals(tkStatus)
                        || tkStatus.equals("12") && (status.equals("14") || status.equals("21"))) {
                    found.add(order);
                }
            }
            return ok(offset(found, req.intParam("pageNum", 0), req.intParam("pageSize", 20)));
        });
        // withdrawalType 1: to Alipay, 2: to WeChat (MoneyApi records them); pages count from 1
        backend.on("app/cash/withdrawal/selectWithdrawalList", req -> {
            Store.User user = req.requireUser();
            String to = req.intParam("withdrawalType", 2) == 1 ? "alipay" : "wechat";
            List<Object> rows = new ArrayList<>();
            synchronized (MoneyApi.withdrawals) {
                for (int i = MoneyApi.withdrawals.size() - 1; i >= 0; i--) {
                    MoneyApi.Withdrawal w = MoneyApi.withdrawals.get(i);
                    if (w.user == user && w.to.equals(to)) {
                        rows.add(map("processingTime", w.time, "amount", w.amount, "status", w.status));
                    }
                }
            }
            return ok(map("list", HomeApi.page(rows, req.intParam("currentPage", 1), req.intParam("pageSize", 20))));
        });

        // the old home page: its banners are the free-goods banner and the advertising banners the operators set
        backend.on("mobile/home/banner/list", req -> {
            JsonObject home = HomeApi.record(store, "home").getAsJsonObject();
            return ok(map("freeModule", links(backend, home.getAsJsonObject("gifBanner").get("bannerList")),
                    "taoBaoActivity", new ArrayList<>(), "bannerAdvertising", links(backend, home.get("banners"))));
        });
        // the flash-sale strip: today's slots around now with their goods, and the time to the next slot
        backend.on("app/syTimePeriod/homePageList", req -> {
            long now = System.currentTimeMillis();
            List<Object> slots = new ArrayList<>();
            long countDown = 0;
            for (Map<String, Object> period : ZoneApi.periods(store, now)) {
                int tableId = (Integer) period.get("tableId");
                List<Object> goods = new ArrayList<>();
                for (Map<String, Object> item : ZoneApi.periodGoods(store, tableId, req.user(), now)) {
                    goods.add(map("itemPic", item.get("itemPic"), "itemTitle", item.get("itemTitle"),
                            "theirPriceMoney", item.get("theirPriceMoney"), "discount", item.get("discount"), "periodTime", item.get("periodTime")));
                }
                slots.add(map("periodTime", period.get("periodTime"), "syTimePeriodGoodsList", goods));
                if (countDown == 0 && (Integer) period.get("status") == 0) {
                    long starts = LocalDate.ofEpochDay(tableId / 100).atTime(LocalTime.parse((String) period.get("periodTime")))
                            .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                    countDown = starts - now;
                }
            }
            return slots.isEmpty() ? fail(201, "暂无限时抢购") : ok(map("countDown", countDown, "syTimePeriodList", slots));
        });
        // a category's sub-categories (the home record's super classify under the category's name); cid 0 all of them
        backend.on("mobile/home/getSuperCategory", req -> {
            int cid = req.intParam("cid", 0);
            String name = null;
            for (JsonElement category : store.array("categories")) {
                if (category.getAsJsonObject().get("cid").getAsInt() == cid) {
                    name = category.getAsJsonObject().get("cname").getAsString();
                }
            }
            List<Object> sons = new ArrayList<>();
            for (JsonElement main : HomeApi.record(store, "home").getAsJsonObject().getAsJsonArray("superClassify")) {
                if (cid != 0 && !main.getAsJsonObject().get("mainName").getAsString().equals(name)) {
                    continue;
                }
                for (JsonElement next : main.getAsJsonObject().getAsJsonArray("data")) {
                    for (JsonElement son : next.getAsJsonObject().getAsJsonArray("info")) {
                        sons.add(map("scid", String.valueOf(cid), "scname", son.getAsJsonObject().get("sonName").getAsString(),
                                "scpic", son.getAsJsonObject().get("imgurl").getAsString()));
                    }
                }
            }
            return ok(sons);
        });
        backend.on("mobile/home/money/tutorial", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement name : legacy.getAsJsonArray("tutorial")) {
                list.add(map("tutorialName", name.getAsString()));
            }
            return ok(list);
        });

        // the browsing history: the footprints DetailApi records on each detail opened, newest first
        backend.on("app/user/footprint/list", req -> {
            Store.User user = req.requireUser();
            List<JsonObject> list;
            synchronized (DetailApi.footprints) {
                list = new ArrayList<>(DetailApi.footprints.getOrDefault(user.userId, new ArrayList<>()));
            }
            return ok(map("footprintList", HomeApi.page(list, req.intParam("pageNum", 1), req.intParam("pageSize", 20))));
        });
        backend.on("app/user/footprint/remove", req -> {
            Store.User user = req.requireUser();
            synchronized (DetailApi.footprints) {
                List<JsonObject> list = DetailApi.footprints.getOrDefault(user.userId, new ArrayList<>());
                if (!list.removeIf(entry -> entry.get("goodsId").getAsString().equals(req.param("itemId")))) {
                    return fail(201, "该足迹不存在");
                }
            }
            return ok(null);
        });

        // the app's own goods (the catalogue) for a keyword, in the category fqcat when given;
        // min_id 1 while more pages follow, 0 on the last one
        backend.on("mobile/home/SearchLocalGoods", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : SearchApi.matching(store, req.param("keyword"))) {
                if (req.param("fqcat").isEmpty() || req.param("fqcat").equals(item.get("cid").getAsString())) {
                    found.add(item);
                }
            }
            int pageNum = req.intParam("pageNum", 1);
            int pageSize = req.intParam("pageSize", 20);
            List<JsonObject> page = HomeApi.page(HomeApi.sorted(found, req.param("sort")), pageNum, pageSize);
            if (page.isEmpty() && pageNum == 1) {
                return fail(201, "本地暂无相关商品");
            }
            return ok(map("min_id", pageNum * pageSize < found.size() ? 1 : 0, "data", page));
        });
    }

    /**
     * The user's team: the data file's members, given on the first look (each with its own
     * invitation reward), and the accounts registered with the user's id as their invite code.
     */
    static List<JsonObject> team(Store store, JsonObject legacy, Store.User user) {
        synchronized (teams) {
            List<JsonObject> team = teams.get(user.userId);
            if (team == null) {
                team = new ArrayList<>();
                int i = 1;
                for (JsonElement e : legacy.getAsJsonArray("team")) {
                    JsonObject seed = e.getAsJsonObject();
                    JsonObject member = new JsonObject();
                    member.addProperty("userId", user.userId + "-" + i++);
                    for (String key : new String[]{"userName", "phone", "orders", "commission", "hbStatus", "hbMoney", "remark"}) {
                        member.add(key, seed.get(key));
                    }
                    member.addProperty("userImgUrl", "img/fan-" + member.get("userId").getAsString() + ".png");
                    member.addProperty("tableId", String.valueOf(nextTableId++));
                    team.add(member);
                }
                teams.put(user.userId, team);
            }
            synchronized (store) {
                for (Store.User other : store.usersByPhone.values()) {
                    boolean known = false;
                    for (JsonObject member : team) {
                        known |= member.get("userId").getAsString().equals(other.userId);
                    }
                    if (!known && user.userId.equals(other.invitedCode)) {
                        JsonObject member = new JsonObject();
                        member.addProperty("userId", other.userId);
                        member.addProperty("userName", other.userName);
                        member.addProperty("phone", other.phone == null ? "" : other.phone);
                        member.addProperty("userImgUrl", other.userImgUrl);
                        member.addProperty("orders", 0);
                        member.addProperty("commission", 0.0);
                        member.addProperty("hbStatus", 6);
                        member.addProperty("hbMoney", legacy.get("inviteReward").getAsDouble());
                        member.addProperty("remark", "好友还未下单");
                        member.addProperty("tableId", String.valueOf(nextTableId++));
                        team.add(member);
                    }
                }
            }
            return team;
        }
    }

    /** Members as FansModel.DataBean carries them. */
    private static List<Object> fans(List<JsonObject> members) {
        List<Object> list = new ArrayList<>();
        for (JsonObject member : members) {
            list.add(map("userId", member.get("userId").getAsString(), "userName", member.get("userName").getAsString(),
                    "userImgUrl", member.get("userImgUrl").getAsString(), "commission", money(member.get("commission").getAsDouble())));
        }
        return list;
    }

    /** A copy of banner entries whose page links (h5/...) are full URLs of this server. */
    private static JsonElement links(Backend backend, JsonElement entries) {
        JsonElement copy = entries.deepCopy();
        for (JsonElement element : copy.getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("pictureLink").getAsString().startsWith("h5/")) {
                entry.addProperty("pictureLink", backend.baseUrl() + entry.get("pictureLink").getAsString());
            }
        }
        return copy;
    }

    /** Rows from a row offset. */
    private static <T> List<T> offset(List<T> list, int from, int size) {
        from = Math.max(0, from);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
