// Stand-in for the OpenInstall install-attribution SDK: no attribution service here. A wake-up
// hands on what the opening link itself carries (its "channel" and "data" query parameters).
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    private static boolean sInitialized;

    public static void init(Context context) {
        sInitialized = true;
    }

    /**
     * If the intent was opened from a link with a query, calls onWakeUp with the link's "channel"
     * parameter and its "data" parameter (or, without one, the whole query). Otherwise nothing.
     */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || uri.getQuery() == null) {
            return;
        }
        AppData appData = new AppData();
        appData.setChannel(uri.getQueryParameter("channel"));
        String data = uri.getQueryParameter("data");
        appData.setData(data != null ? data : uri.getQuery());
        adapter.onWakeUp(appData);
    }
}
