package com.dratalia.location;

/**
 * Receiver of the tracks a provider downloads from its device.
 */
public interface TrackListener
{
}
