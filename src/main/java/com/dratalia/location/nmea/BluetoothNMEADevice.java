package com.dratalia.location.nmea;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.DeviceInterface;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;

/**
 * A receiver that sends NMEA sentences over a Bluetooth serial link; its unique name is its
 * Bluetooth address. A device not identified as a receiver has the unknown provider, which the
 * device list shows only with "Show unidentified devices".
 */
public class BluetoothNMEADevice extends LocationDevice
{
    public BluetoothNMEADevice(String address, String name, boolean identified)
    {
        super(address, name, identified ? ProviderFactory.PROVIDER_NMEA : ProviderFactory.PROVIDER_UNKNOWN);
    }

    @Override
    public DeviceInterface getInterface()
    {
        return new BluetoothSerialInterface(getUniqueName());
    }

    @Override
    public AbstractLocationProvider getNewProviderInstance(LocationManager locMgr)
    {
        return new NMEA(locMgr, this);
    }

    @Override
    public boolean isConfigured()
    {
        return true;
    }
}
