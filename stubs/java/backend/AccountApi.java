package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in backend: the login switch, SMS codes, phone and WeChat login (registration), binding the
 * phone number, and the user's own data.
 */
class AccountApi {
    static void register(Backend backend) {
        Store store = backend.store;
        // data true: log in with phone + SMS code; false: log in with WeChat.
        backend.on("mobile/login/loginOnOff", req -> ok(store.data.get("phoneLogin").getAsBoolean()));
        backend.on("mobile/login/getCode", req -> {
            String phone = req.param("phone");
            if (!phone.matches("1\\d{10}")) {
                return fail(201, "请输入正确的手机号");
            }
            store.issueCode(phone);
            return ok("");
        });
        backend.on("mobile/login/codeLogin", req -> {
            String phone = req.param("phoneNumber");
            if (!store.checkCode(phone, req.param("code"))) {
                return fail(201, "验证码错误");
            }
            Store.User user = store.userByPhone(phone, true);
            store.login(user);
            Map<String, Object> answer = ok(userData(user));
            user.loginOne = 0;
            return answer;
        });
        backend.on("mobile/login/RefreshUserInfo", req -> ok(userData(req.requireUser())));
        // WeChat login: the app sends the profile it got from WeChat's OAuth with the codes saved
        // from an invite link or the clipboard; the first login creates (registers) the account.
        Map<String, Store.User> usersByUnionId = new HashMap<>();
        backend.on("mobile/login/getUserInfo", req -> {
            String unionId = req.param("unionId");
            if (unionId.isEmpty()) {
                return fail(201, "微信授权失败");
            }
            Store.User user;
            synchronized (usersByUnionId) {
                user = usersByUnionId.get(unionId);
                if (user == null) {
                    // a WeChat account has no login phone: the store keys it by its unionId
                    user = store.userByPhone("wx:" + unionId, true);
                    user.phone = "";
                    user.unionId = unionId;
                    user.userName = req.param("userName");
                    user.userImgUrl = req.param("userPic");
                    user.invitedCode = req.param("inviteCode");
                    user.channelCode = req.param("channelInviteCode");
                    user.companyCode = req.param("companyCode");
                    usersByUnionId.put(unionId, user);
                }
            }
            store.login(user);
            Map<String, Object> answer = ok(userData(user));
            user.loginOne = 0;
            return answer;
        });
        // Binding the (Alipay) phone number with an SMS code; the first binding completes the
        // new-user task and pays its reward into the task cash, shown as a popup.
        JsonObject task = store.data.getAsJsonObject("phoneTask");
        backend.on("app/task/perfect/pohoneNumber", req -> {
            Store.User user = req.requireUser();
            String phone = req.param("phoneNumber");
            if (!store.checkCode(phone, req.param("code"))) {
                return fail(201, "验证码错误");
            }
            boolean first;
            synchronized (user) {
                first = user.alipayPhoneNumber == null || user.alipayPhoneNumber.isEmpty();
                user.alipayPhoneNumber = phone;
                if (first) {
                    user.cash += task.get("moneyNum").getAsDouble();
                    MoneyApi.income(user, false, task.get("moneyNum").getAsDouble(), task.get("title").getAsString());
                }
            }
            Map<String, Object> answer = ok(map("popup", first, "moneyNum", task.get("moneyNum").getAsString(),
                    "title", task.get("title").getAsString(), "displayTime", first ? task.get("displayTime").getAsLong() : 0));
            answer.put("msg", "绑定成功");
            return answer;
        });
    }

    /** The user as UserInfo.DataBean carries it. */
    static Map<String, Object> userData(Store.User user) {
        return map("userId", user.userId, "userName", user.userName, "userImgUrl", user.userImgUrl,
                "token", user.token, "loginOne", user.loginOne,
                "userTaobaoAuthorization", user.userTaobaoAuthorization,
                "userWechatAuthorization", user.userWechatAuthorization,
                "relationName", user.relationName, "userRealName", user.userRealName,
                "alipayAccount", user.alipayAccount, "alipayPhoneNumber", user.alipayPhoneNumber);
    }
}
