/*
 * Supplies the driver that CacheUtils checks before every cache call.
 */
package com.obrovex.component.cache;

import com.obrovex.component.cache.enums.CacheDriverEnum;

public interface ObrovexCache {
    public CacheDriverEnum getDriver();
}
