package model;

import java.util.ArrayList;

/**
 * A device's GPS statistics as the Tracking channel takes them (UpdateGpsStats): the device and
 * user, the sampled span and its figures, the points sampled and the device's make.
 */
public final class GpsStats {
    public String deviceId;
    public String label;
    public int sampleCount;
    public long startTime;
    public long endTime;
    public double avgSpeed;
    public double maxSpeed;
    public double distance;
    public long duration;
    public String userId;
    public long lastSeen;
    public double altitude;
    public ArrayList points = new ArrayList();
    public String model;
    public String version;
    public String platform;
}
