// Stand-in for the shopping platform's trade SDK: its start-up. Nothing to start here; it records
// that it ran and reports success.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {

    private static boolean sInitialized;

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        sInitialized = true;
        callback.onSuccess();
    }
}
