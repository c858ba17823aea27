/*
 * Process-wide in-memory store: each key maps to an inner map holding the value and an expiry time
 * in epoch milliseconds, where 0 means it never expires. Every method synchronizes on the class,
 * so set, get, delete and the sweep never interleave. Expired entries are dropped lazily when get
 * reads them, and in bulk by clearTimeout, which each set starts on a new thread.
 */
package com.obrovex.component.cache.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class CacheMemoryUtils {
    private static final String storeKeyData = "_data";// 内容键
    private static final String storeKeyExpire = "_expire";// 到期时间键
    private static Map<String, Object> cacheMap = new HashMap<>();

    /**
     * 缓存内容
     * @param key string 名称
     * @param data object 内容
     * @param timeout int 时间失效时间=0为长期有效;单位=秒
     */
    public static synchronized void set(String key, Object data, Integer timeout) {
        Map<String, Object> cacheData = new HashMap<>();
        cacheData.put(storeKeyData, data);
        Long timeStart = System.currentTimeMillis();
        // The expiry time is absolute: a timeout of 30 at start time 1000 ms stores 31000, while
        // zero or a negative timeout stores 0.
        cacheData.put(storeKeyExpire, (timeout > 0) ? (timeStart + timeout * 1000L) : 0L);
        cacheMap.put(key, cacheData);
        new Thread(new Runnable() {
            @Override
            public void run() {
                clearTimeout();
            }
        }).start();
    }

    /**
     * 清理过期数据
     */
    public static synchronized void clearTimeout() {
        Iterator<String> iterator = cacheMap.keySet().iterator();
        String key;
        while (iterator.hasNext()) {
            key = iterator.next();
            Map<String, Object> cacheData = (Map<String, Object>) cacheMap.get(key);
            // String.valueOf then Long.valueOf turns the stored number into a Long, and an entry
            // expires only once the current time is past it.
            Long expire = Long.valueOf(String.valueOf(cacheData.get(storeKeyExpire)));
            if (expire != 0 && expire < System.currentTimeMillis()) {
                // Removing through the iterator keeps the key-set walk from throwing
                // ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

    /**
     * 获取缓存内容
     * @param key string 名称
     * @return object 存储内容
     */
    public static synchronized <T> T get(String key) {
        if (!cacheMap.containsKey(key)) {
            return null;
        }
        Map<String, Object> cacheData = (Map<String, Object>) cacheMap.get(key);
        Long expire = Long.valueOf(String.valueOf(cacheData.get(storeKeyExpire)));
        //对比时间
        if (expire != 0 && expire < System.currentTimeMillis()) {
            //超时则刪除
            cacheMap.remove(key);
            //并返回空
            return null;
        }
        return (T)cacheData.get(storeKeyData);
    }

    /**
     * 刪除缓存
     * @param key string 名称
     */
    public static synchronized void delete(String key) {
        if (cacheMap.containsKey(key)) {
            cacheMap.remove(key);
        }
    }

}
