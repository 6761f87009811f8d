package com.dranoria.st.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 字符串判断
 */
public class StringUtil {

    /**
     * True for text that is not null, not blank and not the word "null" (which Gson and
     * String.valueOf give for missing values). "0" counts as text.
     */
    public static boolean isNotNull(String str) {
        return str != null && str.trim().length() > 0 && !"null".equals(str.trim());
    }

    /**
     * True for null or blank text.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * The value as text, "" for null.
     */
    public static String getString(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * 去掉多余的0和小数点：例如 "5.0" 得 "5"，"5.50" 得 "5.5"
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * The value URL-encoded as UTF-8, for a query parameter; null stays null.
     */
    public static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
