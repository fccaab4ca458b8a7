package model;

/**
 * A track's statistics as the Tracking channel takes them (UpdateTrackStats): the stats record's
 * and its track's handles, the moving, start and end seconds, the last and average cycle times,
 * the cycle count, the unit system, the amount moved and the average speed.
 */
public final class TrackStats {
    public int handle;
    public int trackHandle;
    public long movingSeconds;
    public long startSeconds;
    public long endSeconds;
    public long lastCycleTime;
    public long averageCycleTime;
    public int cycleCount;
    public boolean isMetric;
    public double amount;
    public double averageSpeed;
}
