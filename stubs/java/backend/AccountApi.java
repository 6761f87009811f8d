package backend;

import static backend.Backend.fail;
import static backend.Backend.map;
import static backend.Backend.ok;

import java.util.Map;

/** Stand-in backend: the login switch, SMS codes, phone login and the user's own data. */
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
