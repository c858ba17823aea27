/*
 * Runs set, get, delete and a one-second expiry against the driver named by the first argument,
 * defaulting to MEMORY, then prints a timestamp.
 */
import com.obrovex.component.cache.core.CacheUtils;
import com.obrovex.component.cache.enums.CacheDriverEnum;
import com.obrovex.component.pay.wechat.utils.TimeUtils;

/**
 * Plays the caller: java -cp 001_cache/target/classes:002_utils/target/classes example/CacheExample.java MEMORY
 */
public class CacheExample {
    public static void main(String[] args) throws InterruptedException {
        // get matches exact constant names only, so a misspelled or lowercase argument yields a
        // null driver.
        CacheDriverEnum driver = CacheDriverEnum.get(args.length > 0 ? args[0] : "MEMORY");
        System.out.println("driver: " + driver);
        CacheUtils cache = new CacheUtils(() -> driver);
        cache.set("greeting", "hello");
        cache.set("short", "lives 1 s", 1);
        System.out.println("greeting: " + cache.get("greeting"));
        System.out.println("short: " + cache.get("short"));
        cache.delete("greeting");
        System.out.println("greeting after delete: " + cache.get("greeting"));
        // Sleeping 1100 ms outlasts the 1-second timeout, so with the MEMORY driver short is
        // expected to print null.
        Thread.sleep(1100);
        System.out.println("short after 1.1 s: " + cache.get("short"));
        System.out.println("timestamp: " + TimeUtils.getTimestamp());
    }
}
