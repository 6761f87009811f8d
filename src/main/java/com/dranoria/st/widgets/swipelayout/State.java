package com.dranoria.st.widgets.swipelayout;

public enum  State {
    LEFTOPEN, //侧滑开
    RIGHTOPEN, //又滑开
    CLOSE  //默认关
}
