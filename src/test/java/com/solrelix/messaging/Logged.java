package com.solrelix.messaging;

import static org.junit.Assert.fail;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

/**
 * What the stand-ins logged under a tag: they log what they are asked to send, some of it from
 * worker threads.
 */
public final class Logged
{
    public static List<String> messages(String tag, String part)
    {
        // Searches every message logged under the tag during this test, oldest first.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).filter(msg -> msg.contains(part))
                .collect(Collectors.toList());
    }

    /**
     * The first message under the tag that holds the part, waiting up to five seconds for it.
     */
    public static String await(String tag, String part) throws InterruptedException
    {
        // 100 tries 50 ms apart make the five seconds.
        for (int i = 0; i < 100; i++) {
            List<String> found = messages(tag, part);
            if (!found.isEmpty()) {
                return found.get(0);
            }
            Thread.sleep(50);
        }
        fail("nothing logged under " + tag + " with " + part);
        // fail always throws; this return only satisfies Java.
        return null;
    }
}
