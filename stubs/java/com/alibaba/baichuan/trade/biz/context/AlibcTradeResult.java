// Stand-in for the shopping platform's trade SDK: a finished trade (never produced here).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
