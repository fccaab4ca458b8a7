package com.dratalia.location;

import android.location.Location;

import com.dratalia.geometry.SurveyModel;

/**
 * Drops a position fix that could only be reached from the last kept one faster than a speed
 * limit (a jump of the receiver), given in kilometres or miles per hour.
 */
public final class SpeedFilter {
    public final double maxMetresPerSecond;
    public Location last;

    public SpeedFilter(double maxMetresPerSecond) {
        this.maxMetresPerSecond = maxMetresPerSecond;
    }

    public static SpeedFilter NewKPHFilter(SurveyModel model, double kph) {
        return new SpeedFilter(kph * 1000.0 / 3600.0);
    }

    public static SpeedFilter NewMPHFilter(SurveyModel model, double mph) {
        return new SpeedFilter(mph * 1609.344 / 3600.0);
    }

    /** True when the fix is kept; a kept fix becomes the one the next is measured from. */
    public synchronized boolean accept(Location location) {
        Location previous = this.last;
        if (previous != null) {
            double seconds = (location.getTime() - previous.getTime()) / 1000.0;
            double metres = previous.distanceTo(location);
            if (seconds <= 0.0 ? metres > 0.0 : metres / seconds > this.maxMetresPerSecond) {
                return false;
            }
        }
        this.last = location;
        return true;
    }
}
