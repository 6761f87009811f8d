package com.dranoria.st.utils;

import android.content.Context;

/**
 * Holds the application context, set once by MyApplication.onCreate.
 */
public class ContextHolder {

    private static Context applicationContext;

    public static void initial(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return applicationContext;
    }
}
