package com.priritra.common.interfaces;

/**
 * Stand-in for the vendor library's cache interface: values held by key.
 */
public interface Cache<K, V> {

    void put(K key, V value);

    V get(K key);
}
