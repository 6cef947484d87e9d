package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for datatransport's Uploader (not served): the two critical sections that record an
 * upload's outcome. Each returns null, as a critical section with no result does.
 */
public final class Uploader {
    public final List<Object> failedEvents = new ArrayList<>();
    public final Map<Object, Long> droppedCounts = new HashMap<>();

    /** Keeps the events whose upload failed, so they are sent again. */
    public static Object addFailedEvents(Uploader uploader, Iterable<?> events) {
        for (Object event : events) {
            uploader.failedEvents.add(event);
        }
        return null;
    }

    /** Adds the dropped-event counts, by reason, to those already recorded. */
    public static Object addDroppedCounts(Uploader uploader, Map<?, ?> counts) {
        for (Map.Entry<?, ?> entry : counts.entrySet()) {
            uploader.droppedCounts.merge(entry.getKey(), ((Number) entry.getValue()).longValue(), Long::sum);
        }
        return null;
    }
}
