/*
 * Rounds floats and subtracts doubles using decimal arithmetic.
 */
package com.dranoria.st.utils;

import java.math.BigDecimal;

/**
 * 数字计算
 */
public class MathUtils {

    /**
     * 四舍五入取整，例如 33.5 得 34
     */
    public static int getRoundNum(float value) {
        return Math.round(value);
    }

    /**
     * 两数相减，按十进制计算，避免 19.9 - 9.9 得 9.999999999999998
     */
    public static double subDouble(double v1, double v2) {
        // Double.toString gives the shortest decimal form, so BigDecimal sees 19.9 rather than its
        // binary approximation.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
}
