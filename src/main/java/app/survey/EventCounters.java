package app.survey;

import java.util.Vector;

/**
 * An entry with a name, a timestamp and a detail message; registered entries are kept in a shared list.
 */
public final class EventCounters {
    public static Vector ENTRIES = new Vector();
    public static final Object LOCK = new Object();
    /** The detail message. */
    public String detail;
    public String name;
    public long timestamp;

    /**
     * Adds the given entry to the shared list unless it is already present.
     */
    public static void register(EventCounters evnt) {
        // Holding LOCK makes the contains-then-add pair atomic for callers of register.
        synchronized (LOCK) {
            // equals is not overridden, so only the same instance counts as a duplicate.
            if (!ENTRIES.contains(evnt)) {
                ENTRIES.add(evnt);
            }
        }
    }

    /**
     * Returns the name, timestamp, and detail of this instance.
     */
    @Override
    public final java.lang.String toString() {
        return name+ ": " + timestamp + " " + detail;
    }
}
