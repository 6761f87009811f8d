package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend: goods detail, favourites, footprints, buying, authorizing the shopping account,
 * sharing, flash-sale appointments and privilege-goods exchange codes. The data file's
 * "detail" key gives goods their video and the privilege (itemTop 7) goods their exchange codes.
 * The state is public so that tests can check it, and the mine tab's lists read it.
 */
public class DetailApi {
    /** Each user's favourites (CollectionModel's collectList entries, plus collectTime), newest first, by userId. */
    public static final Map<String, List<JsonObject>> favourites = new HashMap<>();
    /** Each user's footprints (HistoryModel's footprintList entries, plus time), newest first, by userId. */
    public static final Map<String, List<JsonObject>> footprints = new HashMap<>();
    /** Each user's flash-sale appointments: timePeriodId, itemId, time; by userId. */
    public static final Map<String, List<JsonObject>> appointments = new HashMap<>();
    /** How often each goods was opened, by itemId. */
    public static final Map<String, Integer> hits = new HashMap<>();
    /** The exchange codes used so far, and which shopping account is bound to which user. */
    public static final Set<String> usedCodes = new HashSet<>();
    public static final Map<String, String> boundAccounts = new HashMap<>();
    /** Where the shopping platform's authorization page sends the user back (NewWebCtrl watches it). */
    static final String AUTH_CALLBACK = "http://console.partner.example/callback/taobaomobile";

    static void register(Backend backend) {
        Store store = backend.store;
        JsonObject detail = store.data.getAsJsonObject("detail");
        // the goods' videos and the privilege goods, as if the goods records held them
        for (Map.Entry<String, JsonElement> e : detail.getAsJsonObject("videos").entrySet()) {
            store.goodsById(e.getKey()).addProperty("videoid", e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : detail.getAsJsonObject("privilege").entrySet()) {
            JsonObject item = store.goodsById(e.getKey());
            item.addProperty("itemTop", 7);
            long end = System.currentTimeMillis() + e.getValue().getAsJsonObject().get("days").getAsLong() * 24 * 3600 * 1000L;
            item.addProperty("tljEndTime", new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(end)) + " 结束");
        }

        backend.on("mobile/home/getHdkSearchItemIdDetail", req -> {
            JsonObject item = store.goodsById(req.param("itemId"));
            if (item == null) {
                return fail(201, "该商品已下架");
            }
            List<JsonObject> list = new ArrayList<>();
            list.add(detailOf(backend, item));
            return ok(map("data", list));
        });
        backend.on("app/user/appGoods/hitCount", req -> {
            synchronized (hits) {
                return ok(String.valueOf(hits.merge(req.param("itemId"), 1, Integer::sum)));
            }
        });
        // opening a detail puts the goods on top of the user's footprints (once per goods)
        backend.on("app/user/footprint/toDo", req -> {
            Store.User user = req.requireUser();
            JsonObject item = store.goodsById(req.param("itemId"));
            if (item == null) {
                return fail(201, "该商品已下架");
            }
            JsonObject entry = entry(item);
            long now = System.currentTimeMillis();
            entry.addProperty("belongDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(now)));
            entry.addProperty("time", now);
            synchronized (footprints) {
                List<JsonObject> list = footprints.computeIfAbsent(user.userId, k -> new ArrayList<>());
                remove(list, item);
                list.add(0, entry);
            }
            return ok("");
        });
        backend.on("app/user/collection/goodsCollection", req -> {
            Store.User user = req.requireUser();
            synchronized (favourites) {
                return ok(map("collect", indexOf(favourites.get(user.userId), req.param("itemId")) >= 0 ? 1 : 0));
            }
        });
        // type is the state the detail shows: 0 (not collected) adds the goods, 1 removes it
        backend.on("app/user/collection/toDo", req -> {
            Store.User user = req.requireUser();
            JsonObject item = store.goodsById(req.param("itemId"));
            if (item == null) {
                return fail(201, "该商品已下架");
            }
            synchronized (favourites) {
                List<JsonObject> list = favourites.computeIfAbsent(user.userId, k -> new ArrayList<>());
                remove(list, item);
                if (req.intParam("type", 0) == 1) {
                    return ok(map("collect", 0));
                }
                JsonObject entry = entry(item);
                entry.addProperty("jumpType", 1);
                entry.addProperty("collectTime", System.currentTimeMillis());
                list.add(0, entry);
                return ok(map("collect", 1));
            }
        });
        // the link the goods is bought through, carrying the user for the rebate
        backend.on("mobile/home/getPrivilegeItemId", req -> {
            Store.User user = req.requireUser();
            JsonObject item = store.goodsById(req.param("itemId"));
            if (item == null || Store.ended(item)) {
                return fail(201, "该商品已下架");
            }
            return ok(buyLink(item, user, "jumpType=" + req.intParam("jumpType", 0) + "&activityId=" + encode(req.param("activityid"))));
        });
        backend.on("app/taobao/auth/url", req -> {
            Store.User user = req.requireUser();
            return ok("https://oauth.taobao.com/authorize?response_type=token&client_id=YOUR_CLIENT_ID&view=wap&state="
                    + user.userId + "&redirect_uri=" + encode(AUTH_CALLBACK));
        });
        // the authorization page's answer (the callback's fragment as the query): binds the account
        backend.on("app/taobao/authNew", req -> {
            Store.User user = req.requireUser();
            String account = req.param("taobao_user_id");
            if (req.param("access_token").isEmpty() || account.isEmpty()) {
                return fail(400, "授权失败，请重新授权");
            }
            synchronized (boundAccounts) {
                String owner = boundAccounts.get(account);
                if (owner != null && !owner.equals(user.userId)) {
                    return fail(400, "该淘宝账号已绑定其他用户，请更换账号授权");
                }
                boundAccounts.put(account, user.userId);
            }
            user.userTaobaoAuthorization = 0;
            Map<String, Object> answer = ok("");
            answer.put("msg", "授权成功");
            return answer;
        });
        backend.on("mobile/home/shareGoodsNew", req -> {
            Store.User user = req.requireUser();
            if (store.goodsById(req.param("itemId")) == null) {
                return fail(201, "该商品已下架");
            }
            return ok(backend.baseUrl() + "h5/share/goods.html?itemId=" + encode(req.param("itemId")) + "&userId=" + user.userId);
        });
        // the shopping platform's password text for the goods, made from its title, id and share link
        backend.on("mobile/home/TaobaoCreateTkl", req -> {
            req.requireUser();
            String itemId = req.param("itemId");
            if (store.goodsById(itemId) == null || req.param("shareUrl").isEmpty()) {
                return fail(201, "淘口令生成失败");
            }
            String password = Integer.toString((itemId + req.param("shareUrl")).hashCode() & 0x7fffffff, 36);
            return ok("【" + req.param("itemTitle") + "】" + req.param("shareUrl") + " 复制这条信息￥" + password
                    + "￥后打开手机淘宝");
        });
        // a flash-sale goods in the first slot that holds it from the running one on (ZoneApi's slots):
        // status 2 while the slot runs, 0 before it starts (the app counts down to periodTime)
        backend.on("app/syTimePeriod/refresh/details", req -> {
            String itemId = req.param("itemId");
            long now = System.currentTimeMillis();
            for (Map<String, Object> period : ZoneApi.periods(store, now)) {
                if ((Integer) period.get("status") == 1) {
                    continue;
                }
                for (Map<String, Object> record : ZoneApi.periodGoods(store, (Integer) period.get("tableId"), req.user(), now)) {
                    if (record.get("itemId").equals(itemId)) {
                        JsonObject goods = detailOf(backend, store.goodsById(itemId));
                        goods.addProperty("theirPriceMoney", (Double) record.get("theirPriceMoney"));
                        List<JsonObject> list = new ArrayList<>();
                        list.add(goods);
                        return ok(map("status", period.get("status"), "periodId", String.valueOf(period.get("tableId")),
                                "periodTime", period.get("periodTime"), "systemDate", period.get("systemDate"),
                                "itemNum", record.get("itemNum"), "appointment", "1".equals(record.get("appointment")),
                                "data", list));
                    }
                }
            }
            return fail(201, "该商品不在抢购场次中");
        });
        // booking a goods of a slot that has not started yet
        backend.on("app/syTimePeriodAppointment/save", req -> {
            Store.User user = req.requireUser();
            String itemId = req.param("itemId");
            String periodId = req.param("timePeriodId");
            boolean coming = false;
            long now = System.currentTimeMillis();
            for (Map<String, Object> period : ZoneApi.periods(store, now)) {
                if (String.valueOf(period.get("tableId")).equals(periodId) && (Integer) period.get("status") == 0) {
                    for (Map<String, Object> record : ZoneApi.periodGoods(store, (Integer) period.get("tableId"), user, now)) {
                        coming |= record.get("itemId").equals(itemId);
                    }
                }
            }
            if (!coming) {
                return fail(201, "该场次已开抢或商品不在场次中");
            }
            synchronized (appointments) {
                List<JsonObject> list = appointments.computeIfAbsent(user.userId, k -> new ArrayList<>());
                if (booked(user, periodId, itemId)) {
                    return fail(201, "您已预约过该商品");
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("timePeriodId", periodId);
                entry.addProperty("itemId", itemId);
                entry.addProperty("time", System.currentTimeMillis());
                list.add(entry);
            }
            return ok("");
        });
        // a privilege goods is bought through its exchange code, once per code
        backend.on("app/tljGoodsfree/goodsfree/exchange", req -> {
            Store.User user = req.requireUser();
            String itemId = req.param("itemId");
            String code = req.param("code");
            JsonObject privilege = detail.getAsJsonObject("privilege").getAsJsonObject(itemId);
            if (privilege == null) {
                return fail(201, "该商品不是兑换商品");
            }
            boolean known = false;
            for (JsonElement c : privilege.getAsJsonArray("codes")) {
                known |= c.getAsString().equalsIgnoreCase(code);
            }
            if (!known) {
                return fail(201, "兑换码错误，请核对后重新输入");
            }
            synchronized (usedCodes) {
                if (!usedCodes.add(code.toUpperCase())) {
                    return fail(201, "该兑换码已被使用");
                }
            }
            return ok(buyLink(store.goodsById(itemId), user, "jumpType=" + req.intParam("jumpType", 0) + "&code=" + encode(code)));
        });
    }

    /** True when the user has booked the goods in that time slot. */
    static boolean booked(Store.User user, String periodId, String itemId) {
        synchronized (appointments) {
            for (JsonObject a : appointments.getOrDefault(user.userId, new ArrayList<>())) {
                if (a.get("timePeriodId").getAsString().equals(periodId) && a.get("itemId").getAsString().equals(itemId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A goods as the detail shows it: its small images as one comma-separated list of full URLs. */
    static JsonObject detailOf(Backend backend, JsonObject item) {
        JsonObject copy = item.deepCopy();
        StringBuilder images = new StringBuilder();
        for (String path : item.get("itemSmallImages").getAsString().split(";")) {
            images.append(images.length() > 0 ? "," : "").append(path.startsWith("img/") ? backend.baseUrl() + path : path);
        }
        copy.addProperty("itemSmallImages", images.toString());
        return copy;
    }

    /** A goods as the favourites and footprint lists show it. */
    private static JsonObject entry(JsonObject item) {
        JsonObject entry = new JsonObject();
        entry.addProperty("goodsId", item.get("itemId").getAsString());
        entry.addProperty("goodsName", item.get("itemTitle").getAsString());
        entry.addProperty("goodsPicture", item.get("itempictUrl").getAsString());
        entry.addProperty("goodsShopType", "B".equals(item.get("itemType").getAsString()) ? 2 : 1);
        entry.addProperty("goodsTkPrice", item.get("theirPriceMoney").getAsDouble());
        entry.addProperty("goodsCoupon", Double.parseDouble(item.get("couponMoney").getAsString()));
        entry.addProperty("goodsSubsidies", item.get("fanliMoney").getAsDouble());
        return entry;
    }

    private static int indexOf(List<JsonObject> list, String itemId) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).get("goodsId").getAsString().equals(itemId)) {
                return i;
            }
        }
        return -1;
    }

    private static void remove(List<JsonObject> list, JsonObject item) {
        for (Iterator<JsonObject> it = list.iterator(); it.hasNext(); ) {
            if (it.next().get("goodsId").getAsString().equals(item.get("itemId").getAsString())) {
                it.remove();
            }
        }
    }

    /** The shopping platform's page for the goods (its coupon page when it has a coupon), for this user. */
    private static String buyLink(JsonObject item, Store.User user, String extra) {
        String id = item.get("itemId").getAsString();
        String base = "0".equals(item.get("couponMoney").getAsString())
                ? ("B".equals(item.get("itemType").getAsString()) ? "https://detail.tmall.com/item.htm?id=" : "https://item.taobao.com/item.htm?id=") + id
                : "https://uland.taobao.com/coupon/edetail?itemId=" + id;
        return base + "&relationId=" + user.userId + "&" + extra;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
