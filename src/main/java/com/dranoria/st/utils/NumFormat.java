/*
 * Rounds doubles to fixed decimals with BigDecimal, renders counts in units of ten thousand (万)
 * above 10000, and converts between date text, Date and epoch milliseconds through
 * SimpleDateFormat. The count methods combine getNumtwo for the scaled value with getNum for the
 * plain one.
 */
package com.dranoria.st.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 数字小数点保留两位，取整处理
 */
public class NumFormat {
    /**
     *小数点保留两位，四舍五入
     */
    public static Double getValue(double value) {

        // new BigDecimal(double) keeps the exact binary value, so 2.675, which is stored slightly
        // below, rounds to 2.67.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     *小数点保留两位，向下取整（DOWN）
     */
    public static Double getNumtwo(double value) {

        // valueOf goes through Double.toString, and ROUND_DOWN truncates toward zero, so 1.239
        // gives 1.23 and -1.239 gives -1.23.
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();

    }

    /**
     *已购人数显示，超过一万时以万为单位
     */
    public static String getPersonNumberStr(double value) {
        double numtwo = value/10000;
       // The test is strictly greater, so 10000 stays "10000人已购", while 25678 becomes 2.5678,
       // truncated to "2.56万人已购"; 30000 prints "3.0万人已购" through Double concatenation.
       if(numtwo>1){
           return getNumtwo(value/10000) + "万人已购";
       }else {
           return getNum(value) + "人已购";
       }

    }
    public static String getPersonNumberStr2(double value) {
        double numtwo = value/10000;
        if(numtwo>1){
            return getNumtwo(value/10000) + "万件";
        }else {
            return getNum(value) + "件";
        }

    }
    public static String getPersonNumberStr3(double value) {
        double numtwo = value/10000;
        if(numtwo>1){
            return getNumtwo(value/10000) + "万";
        }else {
            String numStr="";
            String num = getNum(value);
            numStr=numStr+num.replace(",","");
            return numStr;
        }

    }

    /**
     *小数点保留一位，五舍六入（HALF_DOWN）
     */
    public static Double getValueTwo(double value) {

        // HALF_DOWN rounds down only on exact ties such as 0.25, giving 0.2, while 0.26 gives 0.3.
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_DOWN).doubleValue();

    }

    public static String getNum(double value) {
        // The default-locale formatter keeps at most three fraction digits; only commas are
        // removed, so grouping separators of other locales remain.
        String num = NumberFormat.getInstance().format(value);
        if (num.contains(",")) {
            num = num.replace(",", "");
        }
        return num;

    }

    /**
     * 数字处理
     *
     * @param obj        需要处理的数字
     * @param defaultNum 处理错误时的返回
     */
    public static double convertToDouble(String obj, double defaultNum) {
        // Null or empty text, and any text that parseDouble rejects, yields defaultNum.
        if (TextUtils.isEmpty(obj)) {
            return defaultNum;
        }
        double num = defaultNum;
        try {
            num = Double.parseDouble(obj);
        } catch (Exception ex) {
        }
        return num;
    }

    /**
     * Date类型转为指定格式的String类型
     */
    public static String dateToString(Date date, String pattern) {
        // A new formatter is built on each call, using the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static String longToString(long currentTime) {
        String dateString = dateToString(new Date(currentTime), "yyyy-MM-dd HH:mm");
        return dateString;

    }


    public static String longToString1(long currentTime) {
        String dateString = dateToString(new Date(currentTime), "yyyy-MM-dd");
        return dateString;

    }

    /**
     * String 类型转为指定格式的Long类型
     */
    public static long stringToLong(String strTime, String pattern) throws ParseException {
        Date date = stringToDate(strTime, pattern); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            long currentTime = dateToLong(date); // date类型转成long类型
            return currentTime;
        }
    }

    /**
     * String 类型转为指定格式的Date类型
     */
    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        // Parsing starts at the beginning of strTime and ignores trailing text; an unparseable
        // start throws ParseException.
        date = formatter.parse(strTime);
        return date;
    }

    /**
     * Date类型转成long类型
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

}
