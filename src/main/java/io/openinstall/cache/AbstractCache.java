package io.openinstall.cache;

import android.content.Context;

/**
 * 本地缓存抽象类
 */
public abstract class AbstractCache implements KeyValueStore {

    protected Context context;

    public AbstractCache(Context context) {
        this.context = context;
    }

    /**
     * One value is cached for every key. valid means it mirrors storage, including a stored null.
     */
    private volatile String cachedValue = null;
    private volatile boolean valid = false;

    @Override
    public synchronized String get(String key) {
        if (!valid) {
            cachedValue = read(key);
            valid = true;
        }
        return cachedValue;
    }

    @Override
    public synchronized void put(String key, String value) {
        if (value == null) {
            return;
        }
        if (valid && value.equals(cachedValue)) {
            return;
        }
        // A failed write still keeps the value in memory but clears valid, so the next get reads
        // storage again.
        if (write(key, value)) {
            valid = true;
        } else {
            valid = false;
        }
        cachedValue = value;
    }

    @Override
    public synchronized void remove(String key) {
        if (delete(key)) {
            cachedValue = null;
            valid = true;
        }
    }

    abstract boolean write(String key, String value);

    abstract String read(String key);

    abstract boolean delete(String key);

}
