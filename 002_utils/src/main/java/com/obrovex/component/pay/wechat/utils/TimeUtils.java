package com.obrovex.component.pay.wechat.utils;

public class TimeUtils {

    /** Current Unix time in seconds, as a string. */
    public static String getTimestamp(){
        // Integer division truncates toward zero, so 1700000000999 ms becomes "1700000000".
        Long time=System.currentTimeMillis()/1000;
        return time.toString();
    }
}
