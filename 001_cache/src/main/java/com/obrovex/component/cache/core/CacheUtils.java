/*
 * Routes each call by the configured driver: only MEMORY is backed, by CacheMemoryUtils, and under
 * any other driver set and delete do nothing while get returns null.
 */
package com.obrovex.component.cache.core;

import com.obrovex.component.cache.ObrovexCache;
import com.obrovex.component.cache.enums.CacheDriverEnum;

public class CacheUtils extends CacheCore {
    public CacheUtils(ObrovexCache obrovexCache){
        super(obrovexCache);
    }

    public void set(String key, Object data) {
        // A timeout of 0 stores the entry with no expiry.
        this.set(key, data,0);
    }
    public void set(String key, Object data, Integer timeout) {
        if(CacheDriverEnum.MEMORY.equals(obrovexCache.getDriver())){
            CacheMemoryUtils.set(key, data,timeout);
        }
    }

    public <T> T get(String key) {
        if(CacheDriverEnum.MEMORY.equals(obrovexCache.getDriver())){
            return CacheMemoryUtils.get(key);
        }
        return null;
    }

    public void delete(String key) {
        if(CacheDriverEnum.MEMORY.equals(obrovexCache.getDriver())){
            CacheMemoryUtils.delete(key);
        }
    }
}
