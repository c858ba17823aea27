/*
 * Brackets TimeUtils.getTimestamp between two clock readings in whole seconds, so it must return
 * the current Unix time in seconds, not milliseconds.
 */
package com.obrovex.component.pay.wechat.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilsTest {
    @Test
    public void timestampIsCurrentUnixSeconds() {
        long before = System.currentTimeMillis() / 1000;
        long stamp = Long.parseLong(TimeUtils.getTimestamp());
        long after = System.currentTimeMillis() / 1000;
        assertTrue(before <= stamp && stamp <= after);
    }
}
