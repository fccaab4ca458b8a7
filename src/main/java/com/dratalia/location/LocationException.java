package com.dratalia.location;

/**
 * A location operation that failed or is not supported.
 */
public class LocationException extends Exception
{
    public LocationException(String message)
    {
        super(message);
    }
}
