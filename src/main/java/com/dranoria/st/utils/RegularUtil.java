/*
 * Checks phone numbers against PHONE; null returns false instead of reaching Pattern.matches.
 */
package com.dranoria.st.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegularUtil {

    /**
     * 手机号：1 开头，第二位 3 到 9，共 11 位数字
     */
    private static final String PHONE = "^1[3-9]\\d{9}$";

    public static boolean isPhone(String phone) {
        return phone != null && Pattern.matches(PHONE, phone);
    }
}
