// Stand-in for the shopping platform's trade SDK: open a page in the native app.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
