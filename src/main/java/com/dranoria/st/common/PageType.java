/*
 * Pairs each constant with one title string, which is stored at construction and returned
 * unchanged by getTitle. The constants hold no other state.
 */
package com.dranoria.st.common;

/**
 * The screen a page records through MyApplication.setPage, with the title shown for it.
 */
public enum PageType {
    /**
     * NULL has an empty title, so any caller showing getTitle gets blank text for it, not null.
     */
    NULL(""),
    ABOUTUS("关于我们"),
    ACCUMULATE("累计收益"),
    AGREEMENT("用户协议"),
    ALIPAY("绑定支付宝"),
    MALIPAY("修改支付宝"),
    ATTENTION("关注公众号"),
    FEEDBACK("意见反馈"),
    FIND_SIMILAR("找相似"),
    FREE("新人0元购"),
    NEWSACTION("活动消息"),
    INCOME("收益消息"),
    INCOMING("入账明细"),
    MONEYACCOUNT("奖励账户"),
    MYINCOME("我的收益"),
    MYORDER("我的订单"),
    REDBAG("我的红包"),
    SETTING("设置"),
    TEAM("我的粉丝"),
    WITHDRAW("提现明细"),
    WITHDRAWDETAIL("提现");

    private final String title;

    PageType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
