// Stand-in for the shopping platform's sign-in SDK: nobody is signed in to the platform here, so
// logout succeeds at once.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onSuccess(0, "", "");
    }
}
