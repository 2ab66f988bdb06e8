package com.priritra.common.objects.collection;

import com.priritra.common.interfaces.Cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the vendor library's unbounded cache: a synchronized map that never evicts. The
 * size given to the constructor is the initial capacity.
 */
public class UnlimitedCache<K, V> implements Cache<K, V> {

    private final Map<K, V> map;

    public UnlimitedCache(int initialSize) {
        map = Collections.synchronizedMap(new HashMap<K, V>(initialSize));
    }

    public void put(K key, V value) {
        map.put(key, value);
    }

    public V get(K key) {
        return map.get(key);
    }
}
