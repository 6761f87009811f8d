package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend: search, suggestions and similar goods. The hot words are the words
 * searched most (seeded counts from the data file's "searchHotWords", raised by every search);
 * results, suggestions and related words are computed from the catalogue. The super-category page
 * (mobile/home/getSuperClassify) is answered by HomeApi.
 */
class SearchApi {
    static void register(Backend backend) {
        Store store = backend.store;
        Map<String, Integer> searches = new LinkedHashMap<>();
        for (JsonElement word : store.array("searchHotWords")) {
            searches.put(word.getAsJsonObject().get("keyword").getAsString(), word.getAsJsonObject().get("count").getAsInt());
        }
        // the ten words searched most, the top three marked hot (type 1)
        backend.on("mobile/home/getSearchHotKey", req -> {
            List<Map.Entry<String, Integer>> words;
            synchronized (searches) {
                words = new ArrayList<>(searches.entrySet());
            }
            words.sort((a, b) -> b.getValue() - a.getValue());
            List<Object> hot = new ArrayList<>();
            for (int i = 0; i < Math.min(10, words.size()); i++) {
                hot.add(map("keyword", words.get(i).getKey(), "type", i < 3 ? 1 : 0));
            }
            return ok(hot);
        });
        // suggestions while typing: the category names and the short titles of the best-selling
        // goods that hold the typed text
        backend.on("mobile/home/getGoodsSuggest", req -> {
            String keyword = req.param("keyword");
            Set<String> words = new LinkedHashSet<>();
            if (!keyword.isEmpty()) {
                for (JsonElement category : store.array("categories")) {
                    String name = category.getAsJsonObject().get("cname").getAsString();
                    if (category.getAsJsonObject().get("cid").getAsInt() != 0 && name.contains(keyword)) {
                        words.add(name);
                    }
                }
                for (JsonObject item : HomeApi.sorted(store.goods, "total_sales_des")) {
                    if (item.get("itemTitle").getAsString().contains(keyword)) {
                        words.add(item.get("itemShortTitle").getAsString());
                    }
                }
            }
            return ok(new ArrayList<>(words).subList(0, Math.min(10, words.size())));
        });
        // the results: goods whose title, shop or category holds every word of the keyword, in
        // the tab's order, only those with a coupon when hasCoupon is "true"; 201 when none match
        backend.on("mobile/home/getDTKSearch", req -> {
            String keyword = req.param("keyword");
            // a new search opens on the relevance tab: its first page counts the word once
            if (!keyword.isEmpty() && req.intParam("pageNum", 1) == 1 && req.param("sort").isEmpty() && req.param("hasCoupon").isEmpty()) {
                synchronized (searches) {
                    searches.merge(keyword, 1, Integer::sum);
                }
            }
            boolean couponOnly = "true".equals(req.param("hasCoupon"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : matching(store, keyword)) {
                if (!couponOnly || !"0".equals(item.get("couponMoney").getAsString())) {
                    found.add(item);
                }
            }
            if (found.isEmpty()) {
                return fail(201, "暂无相关商品");
            }
            return HomeApi.goods(HomeApi.sorted(found, req.param("sort")), req.intParam("pageNum", 1), req.intParam("pageSize", 20));
        });
        // "大家还搜了" inside the results: the short titles of the other goods in the categories
        // the keyword finds (of all goods when it finds none), best sellers first; six words for
        // each of the two blocks, the first three of each marked hot
        backend.on("mobile/home/getSearchKey", req -> {
            String keyword = req.param("keyword");
            List<JsonObject> found = matching(store, keyword);
            Set<Integer> cids = new LinkedHashSet<>();
            for (JsonObject item : found) {
                cids.add(item.get("cid").getAsInt());
            }
            List<Object> start = new ArrayList<>();
            List<Object> end = new ArrayList<>();
            for (JsonObject item : HomeApi.sorted(store.goods, "total_sales_des")) {
                String word = item.get("itemShortTitle").getAsString();
                if ((cids.isEmpty() || cids.contains(item.get("cid").getAsInt())) && !word.equals(keyword) && end.size() < 6) {
                    List<Object> words = start.size() < 6 ? start : end;
                    words.add(map("keyword", word, "type", words.size() < 3 ? 1 : 0));
                }
            }
            return ok(map("wordsStartList", start, "wordsEndList", end));
        });
        // similar goods for a favourite named by its title: the other goods of its category, best
        // sellers first (for a name not in the catalogue, the goods it finds as a search)
        backend.on("app/user/similar/list", req -> {
            String name = req.param("keyword");
            List<JsonObject> named = new ArrayList<>();
            for (JsonObject item : store.goods) {
                if (name.equals(item.get("itemTitle").getAsString()) || name.equals(item.get("itemShortTitle").getAsString())) {
                    named.add(item);
                }
            }
            List<JsonObject> similar = new ArrayList<>();
            if (named.isEmpty()) {
                similar.addAll(matching(store, name));
            } else {
                for (JsonObject item : store.goods) {
                    if (!named.contains(item) && item.get("cid").getAsInt() == named.get(0).get("cid").getAsInt()) {
                        similar.add(item);
                    }
                }
            }
            return HomeApi.goods(HomeApi.sorted(similar, "total_sales_des"), req.intParam("pageNum", 1), req.intParam("pageSize", 20));
        });
    }

    /** The goods whose title, short title, shop name or category name holds every word of the keyword. */
    static List<JsonObject> matching(Store store, String keyword) {
        Map<Integer, String> categories = new LinkedHashMap<>();
        for (JsonElement category : store.array("categories")) {
            categories.put(category.getAsJsonObject().get("cid").getAsInt(), category.getAsJsonObject().get("cname").getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : store.goods) {
            String text = item.get("itemTitle").getAsString() + " " + item.get("itemShortTitle").getAsString() + " "
                    + item.get("shopName").getAsString() + " " + categories.get(item.get("cid").getAsInt());
            boolean all = true;
            for (String word : keyword.trim().split("\\s+")) {
                all &= text.contains(word);
            }
            if (all) {
                found.add(item);
            }
        }
        return found;
    }
}
