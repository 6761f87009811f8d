/*
 * Adds a one-entry cache in front of a key-value backend. Subclasses supply read, write and
 * delete, and the synchronized get, put and remove keep the cached key, value and valid flag in
 * step with them.
 */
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
     * One value is cached, for the key last used. valid means it mirrors storage, including a stored null.
     */
    private volatile String cachedValue = null;
    private volatile String cachedKey = null;
    private volatile boolean valid = false;

    @Override
    public synchronized String get(String key) {
        // An invalid cache or a different key forces a backend read, and a null result is cached
        // as well.
        if (!valid || !sameKey(key)) {
            cachedValue = read(key);
            cachedKey = key;
            valid = true;
        }
        return cachedValue;
    }

    @Override
    public synchronized void put(String key, String value) {
        // Null values are ignored rather than deleted; remove does deletion.
        if (value == null) {
            return;
        }
        // Skips the backend when this exact value is already known to be stored for the key.
        if (valid && sameKey(key) && value.equals(cachedValue)) {
            return;
        }
        if (write(key, value)) {
            valid = true;
        } else {
            // After a failed write the value is still cached but marked invalid, so the next get
            // reads storage again.
            valid = false;
        }
        cachedValue = value;
        cachedKey = key;
    }

    private boolean sameKey(String key) {
        return key == null ? cachedKey == null : key.equals(cachedKey);
    }

    @Override
    public synchronized void remove(String key) {
        // If the deletion fails, the cache is left unchanged.
        if (delete(key)) {
            cachedValue = null;
            cachedKey = key;
            valid = true;
        }
    }

    abstract boolean write(String key, String value);

    abstract String read(String key);

    abstract boolean delete(String key);

}
