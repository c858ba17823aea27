/*
 * Base class holding the ObrovexCache whose driver CacheUtils consults on each call.
 */
package com.obrovex.component.cache.core;

import com.obrovex.component.cache.ObrovexCache;

public class CacheCore {
    protected ObrovexCache obrovexCache;
    public CacheCore(ObrovexCache obrovexCache){
        this.obrovexCache=obrovexCache;
    }
}
