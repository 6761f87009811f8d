/*
 * Reads a signed 2-, 4- or 8-byte integer at an offset in a byte array, in the given byte order,
 * through a ByteBuffer view.
 */
package io.openinstall.apk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 按字节序从数组中读取整数。
 */
class ByteReader {

    static short readShort(byte[] bytes, int offset, ByteOrder order) {
        // Throws IndexOutOfBoundsException when fewer bytes than needed follow the offset.
        return ByteBuffer.wrap(bytes, offset, 2).order(order).getShort();
    }

    static int readInt(byte[] bytes, int offset, ByteOrder order) {
        return ByteBuffer.wrap(bytes, offset, 4).order(order).getInt();
    }

    static long readLong(byte[] bytes, int offset, ByteOrder order) {
        return ByteBuffer.wrap(bytes, offset, 8).order(order).getLong();
    }
}
