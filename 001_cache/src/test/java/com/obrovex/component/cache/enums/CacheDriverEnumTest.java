/*
 * Checks that CacheDriverEnum.get matches constant names exactly: a lowercase name, an unknown
 * name and null all yield null rather than throwing.
 */
package com.obrovex.component.cache.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CacheDriverEnumTest {
    @Test
    public void getResolvesOnlyExactNames() {
        assertEquals(CacheDriverEnum.MEMORY_CACHE, CacheDriverEnum.get("MEMORY_CACHE"));
        assertNull(CacheDriverEnum.get("memory"));
        assertNull(CacheDriverEnum.get("REDIS"));
        assertNull(CacheDriverEnum.get(null));
    }
}
