package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in backend's state, kept in memory: the catalogue, settings and older accounts seeded
 * from stubs/backend-data.json, and what users create (accounts, tokens, SMS codes, balances).
 */
public class Store {
    /** A token stays valid this long after login: 7 days, or -Dst.tokenLife=SECONDS (to see a session expire). */
    static final long TOKEN_LIFE = Long.getLong("st.tokenLife", 7L * 24 * 3600) * 1000;

    final JsonObject data;
    final List<JsonObject> goods = new ArrayList<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    /** The SMS code last issued to each phone number; used once. */
    final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;

    /** An account: created on first login. Fields are public so that tests can check the state. */
    public static class User {
        public String userId;
        public String phone;
        public String unionId;
        public String userName;
        public String userImgUrl;
        public String token;
        public long tokenExpires;
        /** When the account was made: the new-user days (home card, new-user tasks) count from it. */
        public long created = System.currentTimeMillis();
        /** 1 until the first login has been answered, then 0. */
        public int loginOne = 1;
        /** 1: the shopping account is not authorized yet (the app then asks for it). */
        public int userTaobaoAuthorization = 1;
        public int userWechatAuthorization = 0;
        public String relationName = "";
        public String userRealName = "";
        public String alipayAccount = "";
        public String alipayPhoneNumber = "";
        public String invitedCode = "";
        public String channelCode = "";
        public String companyCode = "";
        /** Money saved so far (shown as "已为您节省"). */
        public double saved;
        /** Rebates on the way (withdrawable1) and this month's estimate (withdrawable2). */
        public double pending;
        public double month;
        /** The balance that can be withdrawn to Alipay (withdrawable3). */
        public double balance;
        /** Task cash, withdrawn to WeChat. */
        public double cash;
        /** Gold coins from tasks and sign-ins. */
        public int gold;
        public int points;
        /** The user's messages (MessageModel.DataBean fields plus id, msgType and read). */
        public final List<JsonObject> messages = new ArrayList<>();
    }

    Store() {
        try {
            String path = System.getProperty("st.backend.data", "stubs/backend-data.json");
            data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend data file missing", e);
        }
        long now = System.currentTimeMillis();
        int i = 0;
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject();
            double price = item.get("itemPrice").getAsDouble();
            double coupon = Double.parseDouble(item.get("couponMoney").getAsString());
            item.addProperty("theirPriceMoney", Math.round((price - coupon) * 100) / 100.0);
            item.addProperty("itempictUrl", "img/goods-" + item.get("itemId").getAsString() + ".png");
            item.addProperty("itemSmallImages", item.get("itempictUrl").getAsString() + ",img/goods-" + item.get("itemId").getAsString() + "-2.png");
            // the offer ends in 7 days, or offerSeconds after the start where the data file says so
            long end = now + (item.has("offerSeconds") ? item.get("offerSeconds").getAsLong() : 7 * 24 * 3600L) * 1000;
            item.addProperty("couponStartTime", now - 24 * 3600 * 1000L);
            item.addProperty("couponEndTime", Math.min(end, now + (i++ % 5 + 1) * 24 * 3600 * 1000L));
            item.addProperty("startTime", now - 24 * 3600 * 1000L);
            item.addProperty("endTime", end);
            goods.add(item);
        }
        // accounts made before the start (a member whose new-user days are over)
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            User user = userByPhone(account.get("phone").getAsString(), true);
            user.created -= account.get("daysAgo").getAsLong() * 24 * 3600 * 1000;
            user.userTaobaoAuthorization = account.get("userTaobaoAuthorization").getAsInt();
        }
        // -Dst.flashSaleIn=SECONDS: one more flash-sale slot a day, at the first whole minute that
        // long after the start (a person can book it and see it start)
        long in = Long.getLong("st.flashSaleIn", -1);
        if (in >= 0) {
            JsonObject sale = data.getAsJsonObject("flashSale");
            List<String> slots = new ArrayList<>();
            sale.getAsJsonArray("slots").forEach(slot -> slots.add(slot.getAsString()));
            String at = java.time.LocalTime.now().plusSeconds(in + 60).truncatedTo(java.time.temporal.ChronoUnit.MINUTES).toString();
            if (!slots.contains(at)) {
                slots.add(at);
                java.util.Collections.sort(slots);
                JsonArray sorted = new JsonArray();
                slots.forEach(sorted::add);
                sale.add("slots", sorted);
            }
        }
    }

    /** True once the goods' offer has ended: it can't be bought any more. */
    static boolean ended(JsonObject item) {
        return item.get("endTime").getAsLong() < System.currentTimeMillis();
    }

    JsonArray array(String key) {
        return data.getAsJsonArray(key);
    }

    JsonObject goodsById(String itemId) {
        for (JsonObject item : goods) {
            if (item.get("itemId").getAsString().equals(itemId)) {
                return item;
            }
        }
        return null;
    }

    private String lastCode = "";

    synchronized String issueCode(String phone) {
        // four digits: the code cells of the phone binding screen take four
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        lastCode = code;
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The code printed last (what a person reads off the console). */
    public synchronized String lastCode() {
        return lastCode;
    }

    /** True once for the code last issued to the phone number. */
    synchronized boolean checkCode(String phone, String code) {
        String issued = smsCodes.get(phone);
        if (issued != null && issued.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    public synchronized User userByPhone(String phone, boolean create) {
        User user = usersByPhone.get(phone);
        if (user == null && create) {
            user = new User();
            user.userId = String.valueOf(nextUserId++);
            user.phone = phone;
            user.userName = "用户" + phone.substring(phone.length() - 4);
            user.userImgUrl = "img/avatar-" + user.userId + ".png";
            int id = 1;
            for (JsonElement message : data.getAsJsonArray("messages")) {
                JsonObject copy = message.getAsJsonObject().deepCopy();
                copy.addProperty("id", id++);
                copy.addProperty("read", false);
                user.messages.add(copy);
            }
            usersByPhone.put(phone, user);
        }
        return user;
    }

    /** Gives the user a fresh token (the old one stops working). */
    public synchronized String login(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.tokenExpires = System.currentTimeMillis() + TOKEN_LIFE;
        usersByToken.put(user.token, user);
        return user.token;
    }

    public synchronized User userByToken(String token) {
        User user = token == null ? null : usersByToken.get(token);
        if (user == null || user.tokenExpires < System.currentTimeMillis()) {
            return null;
        }
        return user;
    }
}
