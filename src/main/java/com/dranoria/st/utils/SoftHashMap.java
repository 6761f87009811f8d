/*
 * Caches key-value pairs in one HashMap that is reachable only through a SoftReference, so the
 * garbage collector may drop every entry at once under memory pressure; reads then miss and the
 * next put starts a new map.
 */
package com.dranoria.st.utils;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class SoftHashMap<K,V> {
    private SoftReference<HashMap<K,V>> innerMap = new SoftReference<HashMap<K,V>>(null);

    public void put(K key ,V value){
        // The local strong reference keeps the map alive for the rest of the call.
        HashMap<K, V> formerMap = innerMap.get();
        if(formerMap == null){
             formerMap = new HashMap<K, V>();
            formerMap.put(key , value);
            innerMap = new SoftReference<HashMap<K, V>>(formerMap);
        }
        else {
            formerMap.put(key , value);
        }
    }

    public V get(K key){
        V result = null;
        HashMap<K, V> formerMap = innerMap.get();
        if(formerMap != null){
            // Null means the key is absent, the map was cleared, or a null value was stored.
            result =  formerMap.get(key);
        }
        return result;
    }

    /**删除指定key的item*/
    public void remove(K key){
        HashMap<K, V> formerMap = innerMap.get();
        if(formerMap != null && formerMap.containsKey(key)){
            formerMap.remove(key);
        }
    }
    /**判断Map中是否存在指定key*/
    public boolean containsKey(K key){
        HashMap<K, V> formerMap = innerMap.get();
        return formerMap!=null && formerMap.containsKey(key);
    }
}
