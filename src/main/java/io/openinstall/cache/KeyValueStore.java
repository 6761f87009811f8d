/*
 * Maps string keys to string values that can be read, written and removed by key.
 */
package io.openinstall.cache;

/**
 * 键值存储。
 */
public interface KeyValueStore {

    String get(String key);

    void put(String key, String value);

    void remove(String key);
}
