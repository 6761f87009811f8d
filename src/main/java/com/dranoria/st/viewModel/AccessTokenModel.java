package com.dranoria.st.viewModel;

/**
 * Answer of the WeChat code-for-token exchange. It carries no status or msg wrapper; the keys
 * keep the underscore form that service sends, so the field names must stay as they are.
 */
public class AccessTokenModel {

    /**
     * access_token : 7_kQ2vB0cTzR9yXpLm4AeWfHn8
     * openid : oX3fK0w1Lr9TbYq2
     */

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
