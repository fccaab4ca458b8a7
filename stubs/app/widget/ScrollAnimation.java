// Stand-in for AndroidX core's AutoScrollHelper.ClampedScroller (renamed copy's neighbour
// app.widget.ScrollAnimation): the ramp of an auto-scroll, whose value rises to 0.5 (full speed) over
// rampUpDuration from startTime and, once stopped, goes on from stopValue to 1 (still) over
// rampDownDuration from stopTime; stopTime -1 means not stopped.
package app.widget;

public final class ScrollAnimation {
    public long startTime;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    /** Pixels per millisecond at full speed; its sign is the scroll direction. */
    public float velocity;

    public float valueAt(long now) {
        if (stopTime < 0L || now < stopTime) {
            return 0.5F * ramp(now - startTime, rampUpDuration);
        }
        return stopValue + (1.0F - stopValue) * ramp(now - stopTime, rampDownDuration);
    }

    private static float ramp(long elapsed, int duration) {
        return duration <= 0 ? 1.0F : Math.max(0.0F, Math.min(1.0F, elapsed / (float) duration));
    }
}
