/*
 * Collects diagnostics in memory and passes uncaught exceptions to the handler given at
 * construction. Logged throwables are appended to errors, info and warning keys are counted in
 * counts, debug calls store a string in that same map, and error messages are dropped.
 */
package app.survey;

import app.model.survey.Logger2;
import dratalia.export.DrataliaFiles;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;

public final class CrashLogger implements Logger2, Thread.UncaughtExceptionHandler {
    public static final int STATE;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final HashMap counts;
    public final Vector errors;

    static {
        STATE = 0;
        // Only resolves the crash log location; nothing is written here.
        new File(DrataliaFiles.getStorageRoot(), "crash.log");
    }

    public CrashLogger(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        this.counts = new HashMap();
        this.errors = new Vector();
    }

    @Override
    public final void logException(Throwable error) {
        this.errors.add(error);
    }

    @Override
    public final void logError(String message) {
    }

    @Override
    public final void logWarning(String message) {
        this.logInfo(message);
    }

    /**
     * Counts calls per key, starting at 1; e.g. two calls with "sync" leave 2 under that key.
     */
    @Override
    public final void logInfo(String key) {
        Integer existing = (Integer) this.counts.get(key);
        if (existing == null) {
            this.counts.put(key, 1);
        } else {
            this.counts.put(key, existing + 1);
        }
    }

    @Override
    public final void logDebug(String key, String value) {
        // This shares counts with logInfo, so a key must be used by only one of them: logInfo
        // casts the stored value to Integer and throws ClassCastException on a String.
        this.counts.put(key, value);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        this.defaultHandler.uncaughtException(thread, error);
    }
}
