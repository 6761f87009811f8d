/*
 * Holds shared display strings for the list adapters, such as the currency sign, coupon and
 * subsidy suffixes and the per-platform price labels. As interface fields they are implicitly
 * public, static and final.
 */
package com.dranoria.st.adapter;

/**
 * 常用字符
 */

public interface ConstantString {

    String ZERO = "0";

    String CODE_B = "B";

    /**
     * Holds the same literal that CollectionAdapter compares goods ids against.
     */
    String CODE_20000000 = "20000000";
    String YUAN_SIGN = "¥";
    /**
     * Used as the search key when splitting a formatted price into its integer part and decimal
     * part.
     */
    String POINT = ".";

    String YUAN = "元";
    String YUAN_QUAN = "元券";

    String TAO_BAO_ = "海抢购 ";
    String TAO_BAO_MONEY = "淘宝¥";

    String TIAN_MAO_ = "聚划算 ";
    String TIAN_MAO_MONEY = "天猫¥";

    String BUY_SUBSIDIES = "补贴";
}
