/*
 * Holds one signing-block pair's raw bytes; getData copies the value after the 12-byte length and
 * id header, and needs at least 12 bytes.
 */
package io.openinstall.apk;

import java.util.Arrays;

/**
 * 签名块中一个键值对的完整字节：8 字节长度、4 字节 id，然后是值。
 */
class PayloadBuffer {

    final byte[] data;

    PayloadBuffer(byte[] data) {
        this.data = data;
    }

    /**
     * 只返回值部分，去掉前面的长度和 id。
     */
    byte[] getData() {
        return Arrays.copyOfRange(data, 12, data.length);
    }
}
