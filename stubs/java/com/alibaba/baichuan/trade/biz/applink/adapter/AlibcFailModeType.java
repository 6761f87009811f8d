// Stand-in for the shopping platform's trade SDK: what to do when the native app cannot be opened
// (show the page as H5).
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
