package com.dratalia.location.core;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;

/**
 * The device's own GPS receiver, read through the system's GPS provider.
 */
public class BuiltInGPSDevice extends LocationDevice
{
    public static final String PROVIDER_NAME = ProviderFactory.PROVIDER_BUILTIN;

    public BuiltInGPSDevice()
    {
        super("Internal", "Internal GPS", PROVIDER_NAME);
    }

    @Override
    public AbstractLocationProvider getNewProviderInstance(LocationManager locMgr)
    {
        return new ZenoProvider(locMgr, this);
    }

    @Override
    public boolean isConfigured()
    {
        return true;
    }
}
