// Stand-in for datatransport's clocks (renamed copy's neighbour clocks.TimeSource): the wall clock.
package clocks;

public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
