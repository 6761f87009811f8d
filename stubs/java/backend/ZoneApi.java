package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the goods zones: 9.9, today's hot, limited-time sales, 0-yuan goods.
 * The zones are rules over the catalogue (data file "zones"); the flash-sale slots are the day's
 * start times ("flashSale") around the server's clock, each slot with its share of the catalogue;
 * the 0-yuan goods ("goodsFree") keep how many are left, and each user may take one. The state is
 * public so that tests can check it.
 */
public class ZoneApi {
    /** The 0-yuan goods each user has taken (itemId by userId). */
    public static final Map<String, String> freeTaken = new HashMap<>();
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Backend backend) {
        Store store = backend.store;
        // a zone's goods (moduleCode in "type") of one category (cid 0: all), in the zone's order
        backend.on("mobile/home/kingKongSon/list", req -> {
            int cid = req.intParam("cid", 0);
            List<JsonObject> list = new ArrayList<>();
            String sort = "";
            for (JsonElement element : store.array("zones")) {
                JsonObject zone = element.getAsJsonObject();
                if (zone.get("moduleCode").getAsInt() != req.intParam("type", 0)) {
                    continue;
                }
                sort = zone.get("sort").getAsString();
                for (JsonObject item : store.goods) {
                    if ((cid == 0 || item.get("cid").getAsInt() == cid)
                            && (!zone.has("minSales") || item.get("itemSale").getAsDouble() >= zone.get("minSales").getAsDouble())
                            && (!zone.has("maxPrice") || item.get("theirPriceMoney").getAsDouble() <= zone.get("maxPrice").getAsDouble())) {
                        list.add(item);
                    }
                }
            }
            return HomeApi.goods(HomeApi.sorted(list, sort), req.intParam("currentPage", 1), req.intParam("pageSize", 20));
        });
        backend.on("app/syTimePeriod/list", req -> ok(map("records", periods(store, System.currentTimeMillis()))));
        // a slot's goods; hotCake 1: its best sellers (the head of the screen)
        backend.on("app/syTimePeriodGoods/list", req -> {
            List<Map<String, Object>> goods = periodGoods(store, req.intParam("tableId", 0), req.user(), System.currentTimeMillis());
            if (req.intParam("hotCake", 0) == 1) {
                goods.sort(Comparator.comparingDouble((Map<String, Object> g) -> (Double) g.get("itemSale")).reversed());
            }
            return ok(map("records", HomeApi.page(goods, req.intParam("pageNum", 1), req.intParam("pageSize", 20))));
        });

        Map<String, String> taken = freeTaken;
        backend.on("mobile/goodsFree/findAllGoodsFree", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement element : store.array("goodsFree")) {
                JsonObject free = element.getAsJsonObject();
                JsonObject item = store.goodsById(free.get("itemId").getAsString());
                list.add(map("goodsId", free.get("itemId").getAsString(), "goodsName", item.get("itemTitle").getAsString(),
                        "printUrl", item.get("itempictUrl").getAsString(), "goodsPlatform", "B".equals(item.get("itemType").getAsString()) ? 2 : 1,
                        "couponMoney", item.get("couponMoney").getAsString(), "fixedAmount", item.get("theirPriceMoney").getAsDouble(),
                        "itemPrice", item.get("itemPrice").getAsDouble(), "totalOrders", free.get("orders").getAsInt(),
                        "ifLootAll", free.get("left").getAsInt() > 0 ? 0 : 1));
            }
            return ok(map("list", HomeApi.page(list, req.intParam("currentPage", 1), req.intParam("pageSize", 20))));
        });
        // 515: the user may still take a 0-yuan goods
        backend.on("mobile/goodsFree/checkHaveBuy", req -> {
            synchronized (taken) {
                return taken.containsKey(req.param("userId")) ? fail(201, "您已领取过免单商品，每位用户仅限一次") : fail(515, "可以领取");
            }
        });
        // the link that buys a 0-yuan goods (jumpType 16); handing it out takes the goods for the user
        backend.on("mobile/home/getPrivilegeGoodsFreeItemId", req -> {
            Store.User user = req.requireUser();
            JsonObject free = null;
            for (JsonElement element : store.array("goodsFree")) {
                if (element.getAsJsonObject().get("itemId").getAsString().equals(req.param("itemId"))) {
                    free = element.getAsJsonObject();
                }
            }
            if (req.intParam("jumpType", 0) != 16 || free == null) {
                return fail(201, "该商品不是免单商品");
            }
            synchronized (taken) {
                if (taken.containsKey(user.userId)) {
                    return fail(201, "您已领取过免单商品，每位用户仅限一次");
                }
                if (free.get("left").getAsInt() <= 0) {
                    return fail(201, "该商品已抢光");
                }
                taken.put(user.userId, req.param("itemId"));
                free.addProperty("left", free.get("left").getAsInt() - 1);
                free.addProperty("orders", free.get("orders").getAsInt() + 1);
            }
            return ok("https://s.click.taobao.invalid/free?itemId=" + req.param("itemId") + "&userId=" + user.userId);
        });
        // on leaving the 0-yuan page: a logged-in user who has not taken one is shown the goods left
        backend.on("mobile/goodsFree/backRemindPopup", req -> {
            Store.User user = req.user();
            List<Object> left = new ArrayList<>();
            for (JsonElement element : store.array("goodsFree")) {
                JsonObject free = element.getAsJsonObject();
                JsonObject item = store.goodsById(free.get("itemId").getAsString());
                if (free.get("left").getAsInt() > 0 && left.size() < 3) {
                    left.add(map("goodsId", free.get("itemId").getAsString(), "goodsName", item.get("itemTitle").getAsString(),
                            "printUrl", item.get("itempictUrl").getAsString(), "itemPrice", item.get("itemPrice").getAsDouble(),
                            "totalOrders", free.get("orders").getAsInt()));
                }
            }
            boolean popUp;
            synchronized (taken) {
                popUp = user != null && !taken.containsKey(user.userId) && !left.isEmpty();
            }
            return ok(map("popUp", popUp, "freeList", left));
        });
    }

    /**
     * The flash-sale slots shown at the given time (SyTimePeriodModel records): the one before the
     * running one (status 1, started), the running one (2) and the next three (0, coming). A slot's
     * tableId is its day (epoch day) times 100 plus its index in the day.
     */
    static List<Map<String, Object>> periods(Store store, long now) {
        LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault());
        List<String> slots = slots(store);
        List<Integer> ids = new ArrayList<>();
        int running = 0;
        for (long day = time.toLocalDate().toEpochDay() - 1; day <= time.toLocalDate().toEpochDay() + 1; day++) {
            for (int i = 0; i < slots.size(); i++) {
                if (!start((int) (day * 100 + i), slots).isAfter(time)) {
                    running = ids.size();
                }
                ids.add((int) (day * 100 + i));
            }
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (int k = running - 1; k <= running + 3; k++) {
            records.add(map("tableId", ids.get(k), "periodTime", slots.get(ids.get(k) % 100),
                    "systemDate", time.format(SECONDS), "status", k < running ? 1 : k == running ? 2 : 0));
        }
        return records;
    }

    /**
     * A slot's goods (SyTimePeriodGoodsModel records, plus itemSale): every fourth goods of the
     * catalogue from an offset set by the slot, at the data file's share of the coupon price. A slot
     * that has ended is sold out, the running one partly sold, a coming one not yet; appointment
     * "1" for the goods the user has booked in this slot (DetailApi keeps the bookings).
     */
    static List<Map<String, Object>> periodGoods(Store store, int tableId, Store.User user, long now) {
        List<String> slots = slots(store);
        JsonObject sale = store.data.getAsJsonObject("flashSale");
        LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZoneId.systemDefault());
        LocalDateTime begins = start(tableId, slots);
        int next = tableId % 100 + 1 < slots.size() ? tableId + 1 : (tableId / 100 + 1) * 100;
        int status = begins.isAfter(time) ? 0 : start(next, slots).isAfter(time) ? 2 : 1;
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = 0; i < store.goods.size(); i++) {
            if ((i + tableId) % 4 != 0) {
                continue;
            }
            JsonObject item = store.goods.get(i);
            double price = item.get("itemPrice").getAsDouble();
            double flash = Math.max(0.1, Math.round(item.get("theirPriceMoney").getAsDouble() * sale.get("share").getAsDouble() * 10) / 10.0);
            int stock = sale.getAsJsonArray("stock").get(i % sale.getAsJsonArray("stock").size()).getAsInt();
            int sold = status == 1 ? stock : status == 2 ? stock * (i * 37 % 90) / 100 : 0;
            String itemId = item.get("itemId").getAsString();
            records.add(map("periodId", tableId, "periodTime", slots.get(tableId % 100), "itemId", itemId,
                    "itemTitle", item.get("itemTitle").getAsString(), "itemPic", item.get("itempictUrl").getAsString(),
                    "itemNum", stock, "periodNum", sold, "originalPrice", price, "discountPrice", flash, "theirPriceMoney", flash,
                    "discount", String.valueOf(Math.round(flash / price * 100) / 10.0),
                    "appointment", user != null && DetailApi.booked(user, String.valueOf(tableId), itemId) ? "1" : "0",
                    "itemSale", item.get("itemSale").getAsDouble()));
        }
        return records;
    }

    private static List<String> slots(Store store) {
        List<String> slots = new ArrayList<>();
        for (JsonElement slot : store.data.getAsJsonObject("flashSale").getAsJsonArray("slots")) {
            slots.add(slot.getAsString());
        }
        return slots;
    }

    private static LocalDateTime start(int tableId, List<String> slots) {
        return LocalDate.ofEpochDay(tableId / 100).atTime(LocalTime.parse(slots.get(tableId % 100)));
    }
}
