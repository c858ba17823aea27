/*
 * Tests the cache through CacheUtils instances whose driver supplier returns a fixed enum value.
 * MEMORY entries are expected to be visible across instances and to expire only when given a
 * positive timeout. A FILE-driver instance is expected to return null after set and to leave
 * memory entries untouched.
 */
package com.obrovex.component.cache.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obrovex.component.cache.enums.CacheDriverEnum;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;

public class CacheUtilsTest {
    /**
     * A new instance is built for each test, but entries are shared across instances, so each test
     * keeps its own key prefix to avoid reading another test's values.
     */
    private final CacheUtils memory = new CacheUtils(() -> CacheDriverEnum.MEMORY);

    @Test
    public void memoryEntriesAreSharedAndDeletable() {
        memory.set("shared.a", "one");
        memory.set("shared.b", 2, 60);
        CacheUtils other = new CacheUtils(() -> CacheDriverEnum.MEMORY);
        assertEquals("one", other.get("shared.a"));
        assertEquals(Integer.valueOf(2), other.get("shared.b"));
        other.delete("shared.a");
        assertNull(memory.get("shared.a"));
        assertEquals(Integer.valueOf(2), memory.get("shared.b"));
    }

    @Test
    public void entriesExpireOnlyWithPositiveTimeout() throws InterruptedException {
        memory.set("expire.short", "v", 1);
        memory.set("expire.zero", "z", 0);
        memory.set("expire.negative", "n", -5);
        assertEquals("v", memory.get("expire.short"));
        // Sleeping 1100 ms passes the 1-second timeout with a 100 ms margin, while the zero and
        // negative timeouts must still hold their values.
        Thread.sleep(1100);
        assertNull(memory.get("expire.short"));
        assertEquals("z", memory.get("expire.zero"));
        assertEquals("n", memory.get("expire.negative"));
    }

    @Test
    public void otherDriverStoresNothing() {
        CacheUtils file = new CacheUtils(() -> CacheDriverEnum.FILE);
        memory.set("file.key", "kept");
        file.set("file.other", "x");
        assertNull(file.get("file.other"));
        assertNull(memory.get("file.other"));
        file.delete("file.key");
        assertEquals("kept", memory.get("file.key"));
    }

    @Test
    public void burstOfSetsLeavesSweepThreadsAlive() throws InterruptedException {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Collects exceptions that reach no other handler on any thread during the burst; the
        // previous handler is restored in finally so later tests run with the original.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> errors.add(error));
        try {
            for (int i = 0; i < 3000; i++) {
                memory.set("burst." + i, i);
            }
            // The pause lets work on other threads during the burst fail and be recorded before
            // the error count is checked.
            Thread.sleep(500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertEquals("uncaught exceptions from sweep threads", 0, errors.size());
    }
}
