package cc.branerex.app.logging;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the custom items that go with a log entry.
 */
public final class LoggingServiceUtils {

    private LoggingServiceUtils() {
    }

    /**
     * One item under the given key: the throwable's class and message.
     */
    public static Map<String, Object> createCustomItem(String key, Throwable throwable) {
        Map<String, Object> items = new HashMap<>();
        items.put(key, throwable == null ? null : throwable.getClass().getSimpleName() + ": " + throwable.getMessage());
        return items;
    }
}
