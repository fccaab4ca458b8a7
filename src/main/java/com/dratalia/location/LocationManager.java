package com.dratalia.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

/**
 * The one place that holds the current location device and its provider. Positions and status
 * changes that the current provider reports go on to every registered listener; a provider that
 * is no longer current is told so with an InactiveProviderException.
 */
public final class LocationManager
{
    private static final String LOG_TAG = LocationManager.class.getName();

    private static LocationManager s_instance;

    private final ArrayList m_listeners = new ArrayList();

    private final ArrayList<LocationDevice> m_knownDevices = new ArrayList<LocationDevice>();

    private LocationDevice m_currentDevice;

    private LocationDevice m_lastUsedDevice;

    private AbstractLocationProvider m_provider;

    public static synchronized LocationManager GetInstance(Context context)
    {
        if (s_instance == null)
        {
            s_instance = new LocationManager();
        }
        return s_instance;
    }

    /**
     * The instance made by GetInstance(Context), or null before that has run.
     */
    public static synchronized LocationManager GetInstance()
    {
        return s_instance;
    }

    public void addLocationListener(LocationListener listener)
    {
        synchronized (m_listeners)
        {
            if (!m_listeners.contains(listener))
            {
                m_listeners.add(listener);
            }
        }
    }

    /**
     * Removes the listener; when none is left, the provider is told that no one needs its updates.
     */
    public void removeUpdates(LocationListener listener)
    {
        boolean none;
        synchronized (m_listeners)
        {
            m_listeners.remove(listener);
            none = m_listeners.isEmpty();
        }
        AbstractLocationProvider provider = m_provider;
        if (none && provider != null)
        {
            provider.removeUpdates();
        }
    }

    /**
     * Adds the listener and starts the current provider, if there is one, with the given intervals.
     */
    public void requestLocationUpdates(int minimumTime, int minimumDistance, LocationListener listener)
        throws DeviceConfigurationException
    {
        addLocationListener(listener);
        AbstractLocationProvider provider = m_provider;
        if (provider != null)
        {
            provider.requestLocationUpdates(minimumTime, minimumDistance);
        }
    }

    /**
     * As the three-argument form with no minimum interval; a provider that cannot be configured is
     * logged and reported DISABLED.
     */
    public void requestLocationUpdates(LocationListener listener)
    {
        try
        {
            requestLocationUpdates(0, 0, listener);
        }
        catch (DeviceConfigurationException e)
        {
            Log.e(LOG_TAG, "Error starting the location provider", e);
            m_provider.reportStatusChanged(GPSProviderStatus.DISABLED, "Disabled", e.getMessage());
        }
    }

    /**
     * Closes the current provider and makes a new one for the device, which becomes the current
     * and last used device and joins the known devices.
     */
    public synchronized void setProvider(LocationDevice device)
        throws LocationException
    {
        closeProvider();
        m_provider = device.getNewProviderInstance(this);
        m_currentDevice = device;
        m_lastUsedDevice = device;
        addDevice(device);
    }

    public synchronized void closeProvider()
    {
        AbstractLocationProvider provider = m_provider;
        // Cleared first, so reports the closing provider still sends are refused.
        m_provider = null;
        if (provider != null)
        {
            provider.close(true);
        }
    }

    public void resumeProvider()
    {
        AbstractLocationProvider provider = m_provider;
        if (provider != null)
        {
            provider.resume();
        }
    }

    public AbstractLocationProvider getCurrentProvider()
    {
        return m_provider;
    }

    public LocationDevice getCurrentDevice()
    {
        return m_currentDevice;
    }

    public LocationDevice getLastUsedDevice()
    {
        return m_lastUsedDevice;
    }

    /**
     * OFF while there is no provider.
     */
    public GPSProviderStatus getProviderStatus()
    {
        AbstractLocationProvider provider = m_provider;
        return provider == null ? GPSProviderStatus.OFF : provider.getStatus();
    }

    public ArrayList<LocationDevice> getKnownDevices()
    {
        return m_knownDevices;
    }

    public LocationDevice[] getDevices()
    {
        return m_knownDevices.toArray(new LocationDevice[0]);
    }

    /**
     * A device equal to one already known (same unique name) is not added again.
     */
    public void addDevice(LocationDevice device)
    {
        if (!m_knownDevices.contains(device))
        {
            m_knownDevices.add(device);
        }
    }

    /**
     * Hands a fix from the current provider to every listener.
     */
    public void reportPosition(AbstractLocationProvider provider, Location location)
        throws InactiveProviderException
    {
        checkCurrent(provider);
        for (Object listener : listeners())
        {
            ((LocationListener) listener).onLocationChanged(location);
        }
    }

    /**
     * Hands a status change (a GPSProviderStatus int value) from the current provider to every
     * listener, under the provider's name.
     */
    public void reportStatusChanged(AbstractLocationProvider provider, int status, Bundle extras)
        throws InactiveProviderException
    {
        checkCurrent(provider);
        for (Object listener : listeners())
        {
            ((LocationListener) listener).onStatusChanged(provider.getName(), status, extras);
        }
    }

    private void checkCurrent(AbstractLocationProvider provider)
        throws InactiveProviderException
    {
        if (provider == null || provider != m_provider)
        {
            throw new InactiveProviderException("The provider is not the current provider");
        }
    }

    /**
     * A copy, so a listener may remove itself while being told.
     */
    private Object[] listeners()
    {
        synchronized (m_listeners)
        {
            return m_listeners.toArray();
        }
    }
}
