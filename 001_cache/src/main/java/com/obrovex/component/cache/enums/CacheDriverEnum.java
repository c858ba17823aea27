/*
 * Names the cache backends; get matches a name exactly and case-sensitively, and returns null when
 * nothing matches.
 */
package com.obrovex.component.cache.enums;

public enum CacheDriverEnum {
    MEMORY,
    MEMORY_CACHE,
    MEMORY_CACHED,
    REDIES,
    FILE,
    MYSQL;

    public static CacheDriverEnum get(String name){
        for (CacheDriverEnum driverEnum:CacheDriverEnum.values()) {
            if(driverEnum.name().equals(name)){
                return driverEnum;
            }
        }
        return null;
    }
}
