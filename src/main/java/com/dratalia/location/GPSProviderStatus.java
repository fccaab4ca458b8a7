package com.dratalia.location;

/**
 * Status of a location provider. The int value is what LocationManager hands to the listeners'
 * onStatusChanged, and valueOf(int) turns it back.
 */
public enum GPSProviderStatus
{
    UNKNOWN,
    OFF,
    ON,
    INITIALIZING,
    RUNNING,
    DISABLED,
    DOWNLOAD_TRACKS,
    ERASE_TRACKS;

    public int getIntValue()
    {
        return ordinal();
    }

    /**
     * A value that stands for no status gives UNKNOWN.
     */
    public static GPSProviderStatus valueOf(int value)
    {
        GPSProviderStatus[] all = values();
        if (value < 0 || value >= all.length)
        {
            return UNKNOWN;
        }
        return all[value];
    }
}
