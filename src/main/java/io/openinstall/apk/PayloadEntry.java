/*
 * Pairs a signing-block id with the PayloadBuffer holding that pair's full bytes.
 */
package io.openinstall.apk;

/**
 * 签名块中的一个键值对。
 */
class PayloadEntry {

    final int key;
    final PayloadBuffer buffer;

    PayloadEntry(int key, PayloadBuffer buffer) {
        this.key = key;
        this.buffer = buffer;
    }
}
