package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in backend: the mine tab, settings, favourites list, feedback and red packets.
 * Its state is public so that tests can check it: the feedback received, and each user's red
 * packets (given from the data file's "mine" key on the user's first look at them).
 */
public class MineApi {
    /** The feedback received: userId, content, images (the uploaded pictures' URLs), time. */
    public static final List<JsonObject> feedback = new ArrayList<>();
    /** Each user's red packets (ListEntity fields; expireTime in epoch millis as text), by userId. */
    public static final Map<String, List<JsonObject>> redPackets = new HashMap<>();
    /** The bucket the upload tokens are issued for, and the key they are signed with. */
    private static final String BUCKET = "shengya";
    private static final String ACCESS_KEY = "stand-in-access-key";
    private static final byte[] SECRET = "stand-in-secret-key".getBytes(StandardCharsets.UTF_8);
    private static int nextTableId = 1;

    static void register(Backend backend) {
        Store store = backend.store;
        JsonObject mine = store.data.getAsJsonObject("mine");
        feedback.clear();
        redPackets.clear();
        backend.on("use/zfb/getbalance", req -> {
            Store.User user = req.requireUser();
            // the user's orders (and the rebates they bring) exist before the balances are read
            MoneyApi.orders(user);
            return ok(map("totalIncome", user.saved, "withdrawable1", user.pending,
                    "withdrawable2", user.month, "withdrawable3", user.balance));
        });
        // the withdrawals of late (MoneyApi records them), newest first, one line each with the user's avatar
        backend.on("web/withdrawal/findAll", req -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            long now = System.currentTimeMillis();
            synchronized (MoneyApi.withdrawals) {
                for (int i = MoneyApi.withdrawals.size() - 1; i >= 0 && lines.size() < 20; i--) {
                    MoneyApi.Withdrawal w = MoneyApi.withdrawals.get(i);
                    if (w.status != 3) {
                        lines.add(map("remark", masked(w.user.userName) + " " + ago((now - w.time) / 60000) + "提现" + money(w.amount) + "元",
                                "userUrl", w.user.userImgUrl));
                    }
                }
            }
            return ok(lines);
        });
        // the user's favourites (DetailApi keeps them), newest first; a goods no longer in the
        // catalogue, or whose offer has ended, can't be bought any more (jumpType 2: the app offers
        // similar goods instead)
        backend.on("app/user/collection/list", req -> {
            Store.User user = req.requireUser();
            List<JsonObject> list = new ArrayList<>();
            synchronized (DetailApi.favourites) {
                for (JsonObject entry : DetailApi.favourites.getOrDefault(user.userId, new ArrayList<>())) {
                    JsonObject shown = entry.deepCopy();
                    JsonObject item = store.goodsById(entry.get("goodsId").getAsString());
                    shown.addProperty("jumpType", item != null && !Store.ended(item) ? 1 : 2);
                    list.add(shown);
                }
            }
            return ok(map("collectList", HomeApi.page(list, req.intParam("pageNum", 1), req.intParam("pageSize", 20))));
        });
        // a Qiniu upload token for the bucket, valid for an hour: accessKey:sign:policy
        backend.on("mobile/img/getTokenByQiNiuYun", req -> {
            req.requireUser();
            String policy = Base64.getUrlEncoder().encodeToString(Backend.GSON.toJson(map("scope", BUCKET,
                    "deadline", System.currentTimeMillis() / 1000 + 3600)).getBytes(StandardCharsets.UTF_8));
            return ok(ACCESS_KEY + ":" + sign(policy) + ":" + policy);
        });
        backend.on("feedback/getopinion", req -> {
            Store.User user = req.requireUser();
            String content = req.param("content_feedback");
            if (content.isEmpty()) {
                return fail(201, "请输入您的意见");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", user.userId);
            entry.addProperty("content", content);
            JsonArray images = new JsonArray();
            for (String url : req.param("feedbackImg").split(",")) {
                if (!url.trim().isEmpty()) {
                    images.add(url.trim());
                }
            }
            entry.add("images", images);
            entry.addProperty("time", System.currentTimeMillis());
            synchronized (feedback) {
                feedback.add(entry);
            }
            Map<String, Object> answer = ok("");
            answer.put("msg", "提交成功，感谢您的反馈");
            return answer;
        });
        backend.on("mobile/reward/list", req -> {
            Store.User user = req.requireUser();
            List<JsonObject> list = new ArrayList<>();
            synchronized (redPackets) {
                for (JsonObject packet : packets(user, mine)) {
                    JsonObject shown = packet.deepCopy();
                    shown.addProperty("hbStatus", status(packet));
                    list.add(shown);
                }
            }
            return ok(map("list", list));
        });
        // claiming a red packet whose task is done (hbStatus "3") pays it into the balance
        backend.on("mobile/reward/getRedMoney", req -> {
            Store.User user = req.requireUser();
            synchronized (redPackets) {
                for (JsonObject packet : packets(user, mine)) {
                    if (!packet.get("tableId").getAsString().equals(req.param("tableId"))
                            || !packet.get("hbType").getAsString().equals(req.param("hbType"))) {
                        continue;
                    }
                    switch (status(packet)) {
                        case "3":
                            packet.addProperty("hbStatus", "5");
                            synchronized (user) {
                                user.balance = Math.round((user.balance + packet.get("hbMoney").getAsDouble()) * 100) / 100.0;
                            }
                            Map<String, Object> answer = ok("");
                            answer.put("msg", "领取成功，" + packet.get("hbMoney").getAsString() + "元已存入余额");
                            return answer;
                        case "4":
                            return fail(201, "红包已过期");
                        case "5":
                            return fail(201, "红包已领取");
                        default:
                            return fail(201, "请先完成任务");
                    }
                }
            }
            return fail(201, "红包不存在");
        });
    }

    /** The user's red packets, given from the data file on the first look. */
    private static List<JsonObject> packets(Store.User user, JsonObject mine) {
        List<JsonObject> list = redPackets.get(user.userId);
        if (list == null) {
            list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonElement element : mine.getAsJsonArray("redPackets")) {
                JsonObject seed = element.getAsJsonObject();
                JsonObject packet = new JsonObject();
                packet.addProperty("tableId", String.valueOf(nextTableId++));
                for (String key : Arrays.asList("hbType", "hbStatus", "hbTitle", "hbMoney")) {
                    packet.add(key, seed.get(key));
                }
                packet.addProperty("expireTime", seed.has("hoursLeft")
                        ? String.valueOf(now + (long) (seed.get("hoursLeft").getAsDouble() * 3600000)) : "");
                list.add(packet);
            }
            redPackets.put(user.userId, list);
        }
        return list;
    }

    /** "4" (expired) for a task red packet not claimed before its expiry, else the stored status. */
    private static String status(JsonObject packet) {
        String status = packet.get("hbStatus").getAsString();
        String expire = packet.get("expireTime").getAsString();
        if ((status.equals("1") || status.equals("3")) && !expire.isEmpty() && Long.parseLong(expire) < System.currentTimeMillis()) {
            return "4";
        }
        return status;
    }

    /** 张三丰 → 张**, 用户1111 → 用**11 */
    private static String masked(String name) {
        if (name == null || name.isEmpty()) {
            return "**";
        }
        if (name.length() <= 2) {
            return name.charAt(0) + "*";
        }
        int keep = name.length() > 4 ? 2 : 0;
        return name.charAt(0) + "**" + name.substring(name.length() - keep);
    }

    private static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    private static String ago(long minutes) {
        return minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes / 60 + "小时前";
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
