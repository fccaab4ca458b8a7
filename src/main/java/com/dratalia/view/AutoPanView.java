/*
 * Shows an auto-pan on/off icon with GPS fix text and toggles a shared auto-pan flag on click,
 * telling ToggleListeners the state they should act on. Location fixes and provider status arrive
 * through LocationListener callbacks. These update the fields and post AutoPanTask runnables to
 * the UI handler, and a daemon Timer runs AutoPanTimerTask every 7 s. updateStatus picks the icon
 * from dataStatus and the flag: with a usable data status it reports the flag, and otherwise it
 * reports false once per outage. It then overlays fix type and satellite text according to
 * providerStatus. Detaching cancels the timer and stops location updates.
 */
package com.dratalia.view;

import app.ui.AutoPanTask;
import app.ui.AutoPanTimerTask;
import com.dratalia.beltedor.R;
import app.ui.ToggleListener;
import app.ui.TouchHandler;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationManager;
import com.dratalia.beltedor.BelteDorActivity;

import java.util.ArrayList;
import java.util.Timer;

/**
 * This view shows the status of the auto pan features
 */
public class AutoPanView extends LinearLayout implements LocationListener, View.OnClickListener {

    public final ImageView icon;
    public final TextView statusText;
    public final TextView detailText;

    /**
     * Static, so every instance shares it for the life of the process; it starts enabled.
     */
    public static boolean autoPanEnabled = true;
    public GPSDataStatus dataStatus = GPSDataStatus.UNKNOWN;
    /**
     * Status last passed to updateStatus; onLocationChanged compares fixes against it to drop
     * repeats.
     */
    public GPSDataStatus lastDataStatus = dataStatus;
    public GPSProviderStatus providerStatus = GPSProviderStatus.UNKNOWN;

    public String fixType = "";
    public String satellites = "";
    public long lastFixTime;
    public LocationManager locationManager;
    public Timer watchdog;
    /**
     * True once listeners have been told false because the data status is not usable; updateStatus
     * clears it and resends the real flag when data returns.
     */
    public boolean listenersNotified;
    public BelteDorActivity activity;
    public final ArrayList<ToggleListener> listeners;

    public String lastFixType = "";
    public String lastSatellites = "";

    /**
     * InitComplete text from the last status extras, shown while the provider is initializing.
     */
    public String initComplete = "";

    public final Handler uiHandler = new Handler();    // runs on the UI thread
    public final Handler timerHandler = new Handler();
    public final AutoPanTask statusTask = new AutoPanTask(this, 0);

    public AutoPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.auto_pan_view, this);

        this.icon = findViewById(R.id.AutoPanImage);
        this.statusText = findViewById(R.id.AutoPanStatus);
        this.detailText = findViewById(R.id.AutoPanDetails);

        // Layout-editor previews get no location manager, so the null check below keeps them from
        // registering as a location listener.
        if (!this.isInEditMode())
            this.locationManager = LocationManager.GetInstance(context);

        this.listeners = new ArrayList<ToggleListener>();
        // Sets the first icon from the UNKNOWN data status before any fix arrives.
        updateStatus(null);

        this.setOnClickListener(this);
        this.setOnTouchListener(new TouchHandler(0, this));

        if (this.watchdog != null)
            return;

        if (this.locationManager != null)
            this.locationManager.addLocationListener(this);

        // A daemon timer never keeps the process alive; it first runs immediately and then every 2
        // × 3500 ms = 7 s.
        this.watchdog = new Timer("AutoPan Status Watchdog", true);
        this.watchdog.scheduleAtFixedRate(new AutoPanTimerTask(0, this),
                0,      // no delay
                2 * 3500); // every 7 seconds
    }

    /** Gone with its screen: the watchdog stops and fixes are no longer heard. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.watchdog != null)
            this.watchdog.cancel();
        if (this.locationManager != null)
            this.locationManager.removeUpdates(this);
    }

    /**
     * Synchronized so calls from different threads do not interleave. A listener that throws is
     * logged, and the remaining listeners are still called.
     */
    public final synchronized void notify(boolean enabled) {
        for (ToggleListener listener : this.listeners) {
            try {
                listener.onToggled(enabled);
            } catch (Exception e) {
                Log.e("com.dratalia.view.AutoPanView", "Error toggling the Autopan status, listener = " + listener);
            }
        }
    }

    public final void setAutoPanEnabled(boolean enabled) {
        // The new value goes to listeners directly, even during a GPS outage, unlike onClick.
        autoPanEnabled = enabled;
        updateStatus(null);
        notify(autoPanEnabled);
    }

    public final void updateStatus(GPSDataStatus status) {
        if (status != null) {
            this.dataStatus = status;
            this.lastDataStatus = this.dataStatus;
        }

        // Ordinals 0 to 3 count as usable data. Any later constant shows the no-GPS icon and
        // clears both texts.
        switch (dataStatus.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (autoPanEnabled)
                    this.icon.setImageResource(R.drawable.autopan_on);
                else
                    this.icon.setImageResource(R.drawable.autopan_off);
                // Data has come back after an outage, so the real flag is resent once and the
                // marker is cleared.
                if (this.listenersNotified) {
                    notify(autoPanEnabled);
                    this.listenersNotified = false;
                }
                break;
            default:
                if (autoPanEnabled)
                    this.icon.setImageResource(R.drawable.autopan_nogps_on);
                else
                    this.icon.setImageResource(R.drawable.autopan_nogps_off);
                // The first update without usable data sends false once; later updates during the
                // same outage stay silent.
                if (!this.listenersNotified) {
                    this.listenersNotified = true;
                    notify(false);
                }
                this.statusText.setText("");
                this.detailText.setText("");
                break;
        }

        // The provider text overrides what the switch set. Running with a non-empty satellite
        // string shows the fix type and satellites, and initializing shows that state and the init
        // text. Any other state keeps the switch's text.
        if (providerStatus.equals(GPSProviderStatus.RUNNING) && satellites != null && !satellites.equals("")) {
            this.statusText.setText(this.fixType);
            this.detailText.setText(this.satellites);
        } else if (providerStatus.equals(GPSProviderStatus.INITIALIZING)) {
            this.statusText.setText(GPSProviderStatus.INITIALIZING.toString());
            this.detailText.setText(initComplete);
        }

        // Nulls are stored as empty strings so the equals calls in onLocationChanged can run on
        // these fields.
        this.lastSatellites = this.satellites != null ? this.satellites : "";
        this.lastFixType = this.fixType != null ? this.fixType : "";
    }

    @Override
    public final void onClick(View v) {
        autoPanEnabled = !autoPanEnabled;
        updateStatus(null);
        // Listeners hear true only when the flag is on and the data is usable; during an outage, a
        // click that turns the flag on still sends false.
        notify(autoPanEnabled && !this.listenersNotified);
    }

    @Override
    public final void onLocationChanged(Location location) {
        // delta is the time since the last accepted fix or status callback and drives the
        // one-per-second throttle below.
        long now = System.currentTimeMillis();
        long delta = now - this.lastFixTime;

        String newSatellites = "";
        if (location.getExtras() != null) {
            // fixType becomes null when the extras carry no FixType.
            this.fixType = location.getExtras().getString("FixType");
            String SatellitesStr = location.getExtras().getString("Satellites");
            if (SatellitesStr != null) {
                newSatellites = SatellitesStr;
            }
        }

        GPSDataStatus dataStatus = this.dataStatus;
        if (this.fixType != null) {
            // A null fixType keeps the current status. If valueOfName returns null, the duplicate
            // check below is skipped.
            dataStatus = GPSDataStatus.valueOfName(this.fixType);
        }

        // locationManager is non-null here because this listener is registered only after it was
        // obtained.
        GPSProviderStatus providerStatus = this.locationManager.getProviderStatus();

        // if there aren't changes, skip
        if (dataStatus != null) {
            boolean sameDataStatus = dataStatus.equals(this.lastDataStatus);
            boolean sameFixType = this.lastFixType.equals(this.fixType);
            boolean sameSats = this.lastSatellites.equals(this.satellites);
            // allow one message per second
            if (sameDataStatus && sameFixType && sameSats
                    && !this.providerStatus.equals(GPSProviderStatus.INITIALIZING)
                    && delta <= 1000) {
                return;
            }
        }

        this.dataStatus = dataStatus;
        this.providerStatus = providerStatus;
        this.satellites = newSatellites;

        // UPDATE THE UI. Only want to do this when we receive a message.
        // refresh is called via another thread, with a handler to enforce UI thread usage
        uiHandler.post(new AutoPanTask(this, 0));

        // fix the delivery rate
        this.lastFixTime = now;
    }

    @Override
    public final void onProviderDisabled(String provider) {
        // Data is marked unknown, and task code 2 is posted to run on the handler's thread.
        this.dataStatus = GPSDataStatus.UNKNOWN;
        uiHandler.post(new AutoPanTask(this, 2));
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        // Status callbacks also reset the throttle clock, so an unchanged fix within a second of
        // this callback is dropped.
        this.lastFixTime = System.currentTimeMillis();

        if (extras != null) {
            this.fixType = extras.getString("FixType");
            // satellites may become null here; updateStatus and the storage of the last values
            // both tolerate null.
            this.satellites = extras.getString("Satellites");
            this.initComplete = extras.getString("InitComplete");
        }

        this.providerStatus = GPSProviderStatus.valueOf(status);
        // A disabled provider clears the fix type and satellites, so no stale text is shown.
        if (this.providerStatus.equals(GPSProviderStatus.DISABLED))
            this.fixType = this.satellites = "";

        uiHandler.post(new AutoPanTask(this, 1));
    }

}
