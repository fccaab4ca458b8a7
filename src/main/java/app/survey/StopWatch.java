/*
 * Named timers that add up milliseconds over start/stop cycles. createStarted also adds each new
 * watch once to the static watches list, guarded by LOCK.
 */
package app.survey;

import java.util.Vector;

public final class StopWatch {
    public static final Object LOCK = new Object();
    public static Vector watches = new Vector();
    public boolean running;
    public final String name;
    public long elapsed;
    public long startTime;

    public StopWatch(String name) {
        this.name = name;
    }

    public static void register(StopWatch sw) {
        synchronized (LOCK) {
            // StopWatch does not override equals, so contains matches only the same object.
            if (!watches.contains(sw)) {
                watches.add(sw);
            }
        }
    }

    public static StopWatch createStarted(String name) {
        StopWatch sw = new StopWatch(name);
        register(sw);
        sw.reset();
        sw.start();
        return sw;
    }

    /**
     * Clearing is refused while running, so reset must follow stop.
     */
    public final void reset() {
        if (this.running) {
            throw new AppException("Stop watch can not be running when reset.");
        } else {
            this.elapsed = 0L;
        }
    }

    public final synchronized void start() {
        if (this.running) {
            throw new AppException("StopWatch " + this.name + " was already started, can not start twice");
        } else {
            this.running = true;
            this.startTime = System.currentTimeMillis();
        }
    }

    public final synchronized void stop() {
        this.running = false;
        long currentTime = System.currentTimeMillis();
        // Each stop adds the time since the last start; e.g. 1200 ms then 300 ms gives 1500, which
        // toString prints as 1.5 Seconds.
        this.elapsed = this.elapsed + (currentTime - this.startTime);
    }

    @Override
    public final String toString() {
        return this.name + ": " + (double) this.elapsed / 1000.0 + " Seconds";
    }
}
