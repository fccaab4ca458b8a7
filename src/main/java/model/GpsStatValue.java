package model;

/**
 * One telemetry reading of a device as UpdateGpsStats sends it beside the device's stats: the
 * device's serial, the time, the channel and its value, a number or a flag.
 */
public final class GpsStatValue {
    public final String serial;
    public final long time;
    public final int channel;
    public final Double number;
    public final Boolean flag;

    public GpsStatValue(String serial, long time, int channel, double number) {
        this.serial = serial;
        this.time = time;
        this.channel = channel;
        this.number = number;
        this.flag = null;
    }

    public GpsStatValue(String serial, long time, int channel, boolean flag) {
        this.serial = serial;
        this.time = time;
        this.channel = channel;
        this.number = null;
        this.flag = flag;
    }
}
