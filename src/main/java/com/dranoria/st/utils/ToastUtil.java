package com.dranoria.st.utils;

import android.widget.Toast;

import com.dranoria.st.MyApplication;

/**
 * Short toasts on the application context, so they can be shown from any screen or callback on
 * the main thread.
 */
public class ToastUtil {

    public static void toast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
