package com.dratalia.location.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.InactiveProviderException;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;

/**
 * Hands on the fixes of the system's GPS provider, where a ZenoDevice's mock locations arrive.
 */
public class ZenoProvider extends AbstractLocationProvider implements LocationListener
{
    private static final String LOG_TAG = ZenoProvider.class.getName();

    private final android.location.LocationManager m_system;

    public ZenoProvider(LocationManager locMgr, LocationDevice device)
    {
        super(locMgr, device);
        m_system = (android.location.LocationManager) locMgr.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Nothing to set up: the receiver's own app does that. */
    public static ConfigurationMethod GetConfigurationMethod(LocationDevice device)
    {
        return ConfigurationMethod.NONE;
    }

    @Override
    public synchronized void requestLocationUpdates(int minimumTime, int minimumDistance)
    {
        m_minimumTime = minimumTime;
        m_minimumDistance = minimumDistance;
        m_runState = State.Streaming;
        try
        {
            m_system.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, minimumTime, minimumDistance, this, Looper.getMainLooper());
            reportStatusChanged(GPSProviderStatus.RUNNING);
        }
        catch (SecurityException e)
        {
            reportStatusChanged(GPSProviderStatus.DISABLED, "Disabled", e.getMessage());
        }
    }

    @Override
    public void run()
    {
    }

    @Override
    public void onLocationChanged(Location location)
    {
        if (m_runState != State.Streaming)
        {
            return;
        }
        try
        {
            m_locMgr.reportPosition(this, location);
        }
        catch (InactiveProviderException e)
        {
            Log.d(LOG_TAG, "Fix after the provider was replaced", e);
            close(true);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
    }

    @Override
    public void removeUpdates()
    {
        m_system.removeUpdates(this);
    }

    @Override
    public void close(boolean disconnect)
    {
        m_runState = State.Stopped;
        m_system.removeUpdates(this);
    }

    @Override
    public void resume()
    {
        m_runState = State.Streaming;
    }

    @Override
    public void suspend()
    {
        m_runState = State.Idle;
    }
}
