package com.dratalia.location;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.beltedor.R;

import java.util.Locale;

/**
 * Abstract Location Provider implementation.
 */
public abstract class AbstractLocationProvider
    implements Runnable
{

    /**
     * Run state of a provider's thread: starting, reading, reading without parsing, or ended.
     */
    public enum State
    {
        Initializing,
        Streaming,
        Idle,
        Stopped
    }

    private static final String LOG_TAG = AbstractLocationProvider.class.getName();
    /**
    * A reference point for the current base station (may be null if there is none).
    */
    protected Location m_base;

    /**
     * clearErrorText replaces this buffer rather than emptying it, so a string already returned by
     * getErrorText is unaffected.
     */
    protected StringBuffer m_errorText;

    /**
    * The current initialization progress on this provider.  0..100.0 (range) *
    */
    protected double m_initializationProgress;

    /**
    * The parent location manager for this location provider.
    */
    protected LocationManager m_locMgr;

    /**
    * Internal tracking variable, specifies how often (meters) the location provider should
    * report updates.  This is a simple distance interval desriptor.
    */
    protected int m_minimumDistance;

    /**
    *  Internal tracking variable, specifies how often (seconds) the location provider should
    *  report updates.  This is a simple time based interval desriptor.
    */
    protected int m_minimumTime;

    /**
    * The device this provider represents.
    */
    protected LocationDevice m_device;

    /**
     * Current run state
     */
    protected State m_runState;

    /**
    * The internal GPS provider state (see GPSProviderStatus).
    */
    protected GPSProviderStatus m_status;

    /*
     * The current running thread, if there is one.
     */
    protected Thread m_thread;

    /**
    * Default constructor.
    *
    * @param locMgr  the parent location manager for this provider.
    * @param device  the device this provider represents.
    */
    public AbstractLocationProvider(LocationManager locMgr, LocationDevice device)
    {
        m_locMgr = locMgr;
        m_device = device;
        // New providers start ON and Initializing. isRunning stays true until the run state
        // becomes Stopped.
        m_status = GPSProviderStatus.ON;
        m_runState = State.Initializing;
        m_errorText = new StringBuffer();
    }

    /**
    * <code>AbstractLocationProvider</code> will configure itself appropriately as based on their
    * device settings.  This method returns true if the device can operate as a base.
    *
    * By default, this method returns <code>false</code>.
    *
    * @return Boolean  True if this may be used as a base.
    */
    public static Boolean BaseSupported()
    {
        // This is static so LocationDevice can call it by reflection on the provider class without
        // an instance. Subclasses hide it with their own static version.
        return Boolean.FALSE;
    }

    /**
     * Does this provider support the DownloadTracks method?
     * This method, which can be called statically without a reference to the devices class, will
     * allow interface level functionality according to device capability.
     *
     * By default, <code>AbstractLocationProvider</code> devices cannot download tracks.
     *
     * @return      True if this device can download tracks.
     */
    public static Boolean CanDownloadTracks()
    {
        // Static for the same reflective lookup as BaseSupported. Providers that can download
        // tracks declare their own version returning TRUE.
        return Boolean.FALSE;
    }

    /**
     * Return the desired configuration method.
     *
     * By default, <code>AbstractLocationProvider</code> devices use no configuration method.
     *
     * @see ProviderFactory
     *
     * @param device        The device to be configured.
     * @return              The desired configuration method
     *
     */
    public static ConfigurationMethod GetConfigurationMethod(LocationDevice device)
    {
        // Looked up reflectively with a LocationDevice argument, so subclasses must keep this
        // exact signature.
        return ConfigurationMethod.NONE;
    }

    /**
    * Can this provider act as a base station?
    * This method, which can be called statically without a reference to the devices class, will
    * allow interface level functionality according to device capability.
    *
    * By default, <code>AbstractLocationProvider</code> devices cannot be base stations.
    *
    * @return      True if the provider can be, at least sometimes, a base station.
    */
    public static Boolean MightBeBase()
    {
        // Static for the same reflective lookup as BaseSupported.
        return Boolean.FALSE;
    }

    /**
    * Clear the error text buffer for fresh requests.
    */
    public void clearErrorText()
    {
        m_errorText = new StringBuffer();
    }

    /**
     * Clean up and close.  This is probably a good method to call when your activity is being
     * destroyed.
     */
    public abstract void close(boolean disconnect);

    /**
     * Download logged tracks from the location device.
     *
     * @param listener Track listener, for settings
     * @param verbose Verbose mode (logging)
     *
     * @throws LocationException
     */
    public void downloadTracks(TrackListener listener, boolean verbose)
            throws LocationException
    {
        // The default always throws. Providers that support tracks must override this.
        throw new LocationException("This provider does not support track operations");
    }

    /**
    * Permanently erase tracks which have been downloaded or uploaded to the location device.
    *
    * @throws LocationException
    */
    public void eraseTracks()
        throws LocationException
    {
        // The default always throws, in the same way as downloadTracks.
        throw new LocationException("This provider does not support track operations");
    }

    /**
    * If this provider is playing the part of a base station in the current configuration (some
    * providers may), this method will return the assumed position of the base station if known.
    * This should generally be the current fix, with all differential corrections and smoothing
    * applied.  If no base station is in use (or if operating as a base station), this will return
    * null.
    *
    * @return Location  The current location of the base station, or null if none.
    */
    public Location getBaseLocation()
    {
        return m_base;
    }

    /**
    * Return the internal device this provider represents.
    *
    * @return    The internal device this provider represents.
    */
    public LocationDevice getDevice()
    {
        return m_device;
    }

    /**
    * Return error text pulled from the last collection of location manager status notifications.
    *
    * @return  Error text pulled from the last collection of location manager status notifications.
    */
    public String getErrorText()
    {
        return m_errorText.toString();
    }

    /**
    * Report the current progress (in the range of 0..100.0) on initialization *
    *
    * @return Double indicating the current progress.
    */
    public double getInitializationProgress()
    {
        return m_initializationProgress;
    }

    /**
    * Return the name of this provider, according to the internal device this provider represents.
    *
    * @return    The name of this provider.
    */
    public String getName()
    {
        return m_device.getName();
    }

    /**
     * Return the provider shape resource for GIS icon representation.
     *
     * @return    The resource id.
     */
    public int getShapeResource()
    {
        return R.raw.rover_gps;
    }

    /**
    * Return the provider's current status.
    *
    * @return GPSProviderStatus The current status.
    */
    public final GPSProviderStatus getStatus()
    {
        return m_status;
    }

    /**
    * Indicates whether this provider is currently running (not stopped for whatever reason).
    *
    * @return  True if the location provider is operating.
    */
    public boolean isRunning()
    {
        // Any state other than Stopped counts as running, including Initializing.
        return m_runState != State.Stopped;
    }

    /**
    * This provider no longer wishes to stay connected to the location provider and may be
    * terminated.  This should probably be called when the application closes.
    */
    public void removeUpdates()
    {
    }

    /**
    * Exactly like resume, this provider should establish a connection to it's location provider,
    * configure it, and present the number of location updates requested when they are available.
    *
    * @param minimumTime     Time in seconds to:
    *                        <ul>
    *                        <li>Receive pre-defined location related messages
    *                        <li>Send location information to the device
    *                        </ul>
    * @param minimumDistance Distance in meters to send location information to the device
    *
    * @exception DeviceConfigurationException If there was a problem initializing the device
    */
    public synchronized void requestLocationUpdates(
        final int minimumTime,
        final int minimumDistance)
        throws DeviceConfigurationException
    {

        // The intervals are stored before the thread check, so a repeated call on a running
        // provider updates them without starting a second thread.
        m_minimumTime = minimumTime;
        m_minimumDistance = minimumDistance;

        // A new thread starts only when none exists or the provider is Stopped. Because the method
        // is synchronized, two callers cannot both create one.
        if (m_runState == State.Stopped || m_thread == null)
        {
            m_thread = new Thread(this, "Location Provider thread");
            m_thread.start();
        }
    }

    /**
    * This method should gracefully resume the provider (and, if necessary, reestablish
    * communications with the location provider.
    */
    public abstract void resume();

    /**
    * Notify the listener that the status of the supplier has changed.
    *
    * @param status current GPSProviderStatus
    */
    public void reportStatusChanged(GPSProviderStatus status)
    {
        // A fresh empty Bundle meets the non-null requirement of the two-argument form.
        reportStatusChanged(status, new Bundle());
    }

    /**
    * Send a status changed message to the location manager.
    *
    * @param status current GPSProviderStatus
    * @param bundle caller supplied Bundle. This can be empty but not null.
    */
    public void reportStatusChanged(GPSProviderStatus status, Bundle bundle)
    {
        // The status is recorded even when stopped or without a manager, so getStatus always
        // reflects the last report.
        m_status = status;

        if (isRunning())
        {
            if (m_locMgr != null)
            {

                try
                {
                    m_locMgr.reportStatusChanged(
                        this,
                        m_status.getIntValue(),
                        bundle);
                }
                catch (DeviceException e)
                {
                    // A failed report marks this provider DISABLED and is logged, not thrown to
                    // the caller.
                    m_status = GPSProviderStatus.DISABLED;
                    Log.e(LOG_TAG, "Error reporting status changed via locationManager", e);
                }
            }
        }
    }

    /**
    * Report the status of the supplier has changed.
    *
    * @param status       Current GPS provider status
    * @param key          The reason for the status report (one of ERROR, INITIALIZATION, etc)
    * @param value        A textual representation of the reason or value.
    */
    public void reportStatusChanged(GPSProviderStatus status, String key, String value)
    {
        m_status = status;

        // Nothing is sent once stopped. In this form a failed report is only logged, and the
        // status stays as given.
        if (m_runState != State.Stopped)
        {
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            // Initialization reports also carry the progress as a whole percent; for example, 42.7
            // becomes "42%".
            if (status == GPSProviderStatus.INITIALIZING)
            {
                bundle.putString(
                    "InitComplete",
                    String.format(
                        Locale.getDefault(),
                        "%d%%",
                        (int)m_initializationProgress));
            }

            try
            {
                m_locMgr.reportStatusChanged(this, m_status.getIntValue(), bundle);
            }
            catch (DeviceException e)
            {
                Log.e(LOG_TAG, "Error reporting status changed via locationManager: ", e);
            }
        }

    }

    /**
     * Configure this provider as a likely base station.  This is necessary for providers that
     * understand the distinction and change what they do internally to provide necessary
     * differential corrections.
     *
     * @param base the base station location.
     *
     * @throws LocationException
     */
    public void setBaseMode(Location base)
            throws LocationException
    {
        throw new LocationException("Operation not supported");
    }

    /**
     * Sets the initialization progress.  This is a percentage 0..100 (range), reported along with
     * INITIALIZING status changes.
     *
     * @param progress The progress indication.
     */
    public void setInitializationProgress(double progress)
    {
        // Only values from 0 to 100.0 inclusive are accepted. Anything outside that range throws
        // and leaves the old progress in place.
        if (progress < 0 || progress > 100.0)
        {
            throw new IllegalArgumentException(
                "Progress (" + progress + ") must be in the range of 0..100.0");
        }

        m_initializationProgress = progress;
    }

    /**
    * This method should gracefully suspend any/all interaction with the location provider.  This
    * should not close any channels, as may be required for USB or other connectionless channels.
    */
    public abstract void suspend();

}
