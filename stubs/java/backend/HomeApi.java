package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stand-in backend: the version record, categories, the category feed and the module switches. */
class HomeApi {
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
    }

    /** Orders goods as the app's sort keys ask ("" keeps the catalogue's order). */
    static List<JsonObject> sorted(List<JsonObject> list, String sort) {
        List<JsonObject> out = new ArrayList<>(list);
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("theirPriceMoney").getAsDouble());
        switch (sort) {
            case "total_sales_des":
                out.sort(Comparator.comparingDouble((JsonObject g) -> g.get("itemSale").getAsDouble()).reversed());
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
