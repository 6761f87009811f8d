package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in backend: the version record, categories, the category feed and the module switches, the
 * home page's hot words, banners, floating icon, advertising popup, poster and trumpet, the
 * super-categories, and the search for text copied to the clipboard.
 */
public class HomeApi {
    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("mobile/v/version", req -> ok(store.data.get("version")));
        backend.on("mobile/home/getClassify", req -> ok(store.array("categories")));
        backend.on("mobile/home/getClassifyGoodsList", req -> {
            int cid = req.intParam("cid", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject item : store.goods) {
                if (cid == 0 || item.get("cid").getAsInt() == cid) {
                    list.add(item);
                }
            }
            return goods(sorted(list, req.param("sort")), req.intParam("pageNum", 1), req.intParam("pageSize", 20));
        });
        backend.on("mobile/home/module/onOffList", req -> ok(store.array("modules")));
        // "大家都在搜": the short titles of the best-selling goods, the first eight words for the
        // feed's first block and the next eight for its second; the top three of each are marked hot
        backend.on("mobile/home/getHDKHotKey", req -> {
            List<JsonObject> best = sorted(store.goods, "total_sales_des");
            List<Object> start = new ArrayList<>();
            List<Object> end = new ArrayList<>();
            for (int i = 0; i < Math.min(16, best.size()); i++) {
                List<Object> words = i < 8 ? start : end;
                words.add(map("keyword", best.get(i).get("itemShortTitle").getAsString(), "type", i % 8 < 3 ? 1 : 0));
            }
            return ok(map("wordsStartList", start, "wordsEndList", end));
        });
        backend.on("mobile/home/banner/advertisingList", req -> ok(links(backend, home(store).getAsJsonArray("banners"))));
        backend.on("mobile/home/banner/freeList", req -> ok(links(backend, home(store).get("gifBanner"))));
        backend.on("mobile/home/module/floating", req -> {
            JsonElement floating = home(store).get("floating");
            return floating == null || floating.isJsonNull() ? fail(201, "暂无浮窗") : ok(map("floating", links(backend, floating)));
        });
        backend.on("mobile/img/advertisingPopup", req -> ok(links(backend, home(store).get("popup"))));
        backend.on("mobile/home/module/KingBkImage", req -> ok(home(store).get("kingBg")));
        backend.on("mobile/home/poster/onOff", req -> ok(home(store).get("poster")));
        backend.on("mobile/home/seckill/trumpet", req -> ok(home(store).get("trumpet")));
        backend.on("mobile/home/getSuperClassify", req -> ok(home(store).get("superClassify")));
        // Text copied to the clipboard: naming a goods of the catalogue (its id or title) gives that
        // goods (popType a); a link or shopping password of a goods not in the catalogue gives the
        // goods with the biggest coupons instead (b); other words give the goods whose titles share
        // the most two-character pieces with the text (c). pageNum is the offset of the page.
        backend.on("mobile/home/getPopupSearchNew", req -> {
            String text = req.param("str");
            if (text.isEmpty()) {
                return fail(400, "请输入搜索内容");
            }
            int from = req.intParam("pageNum", 0);
            int size = req.intParam("pageSize", 20);
            for (JsonObject item : store.goods) {
                if (text.contains(item.get("itemId").getAsString()) || text.contains(item.get("itemTitle").getAsString())
                        || text.contains(item.get("itemShortTitle").getAsString())) {
                    List<JsonObject> one = new ArrayList<>();
                    one.add(item);
                    // the copy-link red packet is for this goods
                    TaskApi.copied(req.user(), item.get("itemId").getAsString());
                    return popup("a", one, from, size);
                }
            }
            if (text.matches("(?s).*(https?://|[￥¥€]).*")) {
                List<JsonObject> list = new ArrayList<>(store.goods);
                list.sort(Comparator.comparingDouble((JsonObject g) -> Double.parseDouble(g.get("couponMoney").getAsString())).reversed());
                return popup("b", list, from, size);
            }
            Set<String> pieces = new LinkedHashSet<>();
            for (int i = 0; i + 2 <= text.length(); i++) {
                if (!text.substring(i, i + 2).trim().isEmpty()) {
                    pieces.add(text.substring(i, i + 2));
                }
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : store.goods) {
                if (shared(item, pieces) > 0) {
                    found.add(item);
                }
            }
            if (found.isEmpty()) {
                return fail(201, "未找到相关商品");
            }
            found.sort(Comparator.comparingInt((JsonObject g) -> shared(g, pieces)).reversed());
            return popup("c", found, from, size);
        });
    }

    /** One of the server's records by its name in the data file (the version record, "home", ...), as its operators set it. */
    public static JsonElement record(Store store, String name) {
        return store.data.get(name);
    }

    private static JsonObject home(Store store) {
        return store.data.getAsJsonObject("home");
    }

    /** A copy of a record whose page links (h5/...) are made full URLs of this server. */
    private static JsonElement links(Backend backend, JsonElement record) {
        JsonElement copy = record.deepCopy();
        JsonArray list = copy.isJsonArray() ? copy.getAsJsonArray() : new JsonArray();
        if (copy.isJsonObject()) {
            list.add(copy);
            for (String key : new String[]{"list", "bannerList"}) {
                if (copy.getAsJsonObject().has(key)) {
                    list.addAll(copy.getAsJsonObject().getAsJsonArray(key));
                }
            }
        }
        for (JsonElement element : list) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.has("pictureLink") && entry.get("pictureLink").getAsString().startsWith("h5/")) {
                entry.addProperty("pictureLink", backend.baseUrl() + entry.get("pictureLink").getAsString());
            }
        }
        return copy;
    }

    /** How many of the text's two-character pieces a goods' title holds. */
    private static int shared(JsonObject item, Set<String> pieces) {
        int n = 0;
        for (String piece : pieces) {
            if (item.get("itemTitle").getAsString().contains(piece)) {
                n++;
            }
        }
        return n;
    }

    /** A page of the clipboard search's answer; the saving shown on the order button is coupon plus subsidy. */
    private static Object popup(String popType, List<JsonObject> list, int from, int size) {
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject item : list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))) {
            JsonObject copy = item.deepCopy();
            double spare = Double.parseDouble(item.get("couponMoney").getAsString()) + item.get("fanliMoney").getAsDouble();
            copy.addProperty("spareMoney", String.valueOf(Math.round(spare * 100) / 100.0));
            page.add(copy);
        }
        return ok(map("popType", popType, "popupType", String.valueOf("abc".indexOf(popType) + 1), "data", page));
    }

    /** Orders goods as the app's sort keys ask ("" keeps the catalogue's order). */
    static List<JsonObject> sorted(List<JsonObject> list, String sort) {
        List<JsonObject> out = new ArrayList<>(list);
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("theirPriceMoney").getAsDouble());
        switch (sort) {
            case "total_sales_des":
                out.sort(Comparator.comparingDouble((JsonObject g) -> g.get("itemSale").getAsDouble()).reversed());
                break;
            case "total_sales_asc":
                out.sort(Comparator.comparingDouble((JsonObject g) -> g.get("itemSale").getAsDouble()));
                break;
            case "price_asc":
                out.sort(price);
                break;
            case "price_des":
                out.sort(price.reversed());
                break;
            case "tk_rate_des":
                out.sort(Comparator.comparingDouble((JsonObject g) -> g.get("fanliMoney").getAsDouble()).reversed());
                break;
            default:
                break;
        }
        return out;
    }

    /** One page of a list (pages count from 1). */
    static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + pageSize, list.size())));
    }

    /** A page of goods in the shape of NewCommoDetailModel. */
    static Object goods(List<JsonObject> list, int pageNum, int pageSize) {
        return ok(map("data", page(list, pageNum, pageSize)));
    }
}
