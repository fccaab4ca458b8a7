/*
 * Plays a sound when the GPS fix type in a location's "FixType" extra moves into or out of FIXED.
 * lastStatus keeps the previous report. sounds must be assigned before a status change arrives,
 * because both branches use its pool and volume. Updates without extras are ignored.
 */
package app.survey;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.dratalia.location.GPSDataStatus;

public final class GpsFixListener implements LocationListener {
    public GPSDataStatus currentStatus;
    public GPSDataStatus lastStatus;
    public SoundPlayer sounds;

    @Override
    public final void onLocationChanged(Location location) {
        Bundle extras = location.getExtras();
        if (extras != null) {
            currentStatus = GPSDataStatus.valueOfName(extras.getString("FixType"));
            // lastStatus starts null, so a first FIXED report plays the fixed sound. A change
            // between two non-FIXED states plays nothing but is still recorded.
            if (currentStatus != lastStatus) {
                SoundPlayer sounds;
                if (currentStatus == GPSDataStatus.FIXED) {
                    sounds = this.sounds;

                    float streamVolume = (float) sounds.audioManager.getStreamVolume(3);
                    // Volume is the stream's current level over its maximum; e.g. 5 of 15 gives
                    // about 0.33 for both channels.
                    float signalFull = streamVolume / (float) sounds.audioManager.getStreamMaxVolume(3);
                    sounds.soundPool.play(sounds.fixedSound, signalFull, signalFull, 2, 0, 1.0F);
                } else if (lastStatus == GPSDataStatus.FIXED) {
                    sounds = this.sounds;

                    float streamVolume = (float) sounds.audioManager.getStreamVolume(3);
                    float lostSignal = streamVolume / (float) sounds.audioManager.getStreamMaxVolume(3);
                    sounds.soundPool.play(sounds.lostSound, lostSignal, lostSignal, 2, 0, 1.0F);
                }

                lastStatus = currentStatus;
            }

        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
