// Stands in for the crash-reporting client that the main screen sets up as its crash helper: it
// keeps the keyed values and the last messages and exceptions in memory and sends nothing.
package crash;

import java.util.HashMap;
import java.util.LinkedList;

import app.model.survey.Logger2;

public final class CrashReport implements Logger2 {
    /** How many messages and exceptions are kept; older ones are dropped. */
    public final int capacity;
    public final HashMap<String, String> values = new HashMap<>();
    public final LinkedList<Object> recent = new LinkedList<>();

    public CrashReport(int capacity) {
        this.capacity = capacity;
    }

    public void put(String key, String value) {
        this.values.put(key, value);
    }

    private void keep(Object entry) {
        this.recent.add(entry);
        while (this.recent.size() > this.capacity) {
            this.recent.removeFirst();
        }
    }

    @Override
    public void logDebug(String tag, String message) {
        put(tag, message);
    }

    @Override
    public void logError(String s) {
        keep(s);
    }

    @Override
    public void logException(Throwable t) {
        keep(t);
    }

    @Override
    public void logInfo(String s) {
        keep(s);
    }

    @Override
    public void logWarning(String s) {
        keep(s);
    }
}
