// Stand-in for the measurement event name tables (renamed copy's neighbour analytics.EventNames). The
// stand-in maps no names, so every event keeps its own.
package analytics;

public final class EventNames {
    public static final String[] fromNames = new String[0];
    public static final String[] toNames = new String[0];

    private EventNames() {
    }

    /** The name in to at the index where from holds name, or null where from lacks it. */
    public static String translate(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
