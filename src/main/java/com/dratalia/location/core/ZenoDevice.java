package com.dratalia.location.core;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;

/**
 * A receiver whose own app feeds its fixes to the system as mock locations; it is read through
 * the system's GPS provider.
 */
public class ZenoDevice extends LocationDevice
{
    public static final String PROVIDER_NAME = "Zeno";

    public ZenoDevice()
    {
        super("Zeno", "Zeno", PROVIDER_NAME);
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
