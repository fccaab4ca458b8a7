package com.dratalia.location;

/**
 * A device or its provider could not do what was asked.
 */
public class DeviceException extends LocationException
{
    public DeviceException(String message)
    {
        super(message);
    }
}
