package com.dratalia.location;

/**
 * A device could not be configured.
 */
public class DeviceConfigurationException extends DeviceException
{
    public DeviceConfigurationException(String message)
    {
        super(message);
    }
}
