package io.openinstall.codec;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Decoder {
    /**
     * 以默认模式解码
     *
     * @param data 要解码的数据
     * @return 解码后的数据
     */
    public static String decode(String data) {
        return decode(data, Base64.DEFAULT);
    }

    /**
     * 以指定模式解码
     *
     * @param data 要解码的数据
     * @param mode 模式
     * @return 解码后的数据
     */
    public static String decode(String data, int mode) {
        try {
            byte[] bytes = Base64.decode(data, mode);
            // Invalid UTF-8 bytes become replacement characters rather than an exception.
            return new String(bytes, Charset.forName("UTF-8"));
        } catch (Exception ignored) {
            // Any failure returns the input unchanged, so callers cannot tell decoded text from
            // undecodable input.
            return data;
        }
    }
}
