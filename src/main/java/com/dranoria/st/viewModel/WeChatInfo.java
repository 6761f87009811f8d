package com.dranoria.st.viewModel;

/**
 * The WeChat user info answer. It has no status wrapper: the keys sit at the top level and are all
 * lower case.
 */
public class WeChatInfo {

    private String unionid;
    private String headimgurl;
    private String nickname;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
