package model;

/**
 * A track of the account as the Tracking channel lists it: its handle and the time of its last
 * position (its end).
 */
public final class Track {
    public int handle;
    public long lastTime;
}
