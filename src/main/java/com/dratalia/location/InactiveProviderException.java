package com.dratalia.location;

/**
 * Thrown to a provider that reports to the LocationManager while it is not the current provider.
 */
public class InactiveProviderException extends DeviceException
{
    public InactiveProviderException(String message)
    {
        super(message);
    }
}
