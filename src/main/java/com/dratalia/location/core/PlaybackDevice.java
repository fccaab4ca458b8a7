package com.dratalia.location.core;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;

import java.io.File;

/**
 * A recorded GPX track played back as a receiver; its name is the path of the track file.
 */
public class PlaybackDevice extends LocationDevice
{
    public static final String PROVIDER_NAME = "Playback";

    public PlaybackDevice()
    {
        super("Playback", null, PROVIDER_NAME);
    }

    /** How many times the track is played; stored with the other parameters. */
    public void setReplayCount(int count)
    {
        putParameter("syn.replay_count", Integer.toString(count));
    }

    public int getReplayCount()
    {
        return Integer.parseInt(getParameter("syn.replay_count", "1"));
    }

    @Override
    public AbstractLocationProvider getNewProviderInstance(LocationManager locMgr)
    {
        return new PlaybackProvider(locMgr, this);
    }

    @Override
    public boolean isConfigured()
    {
        return getName() != null && new File(getName()).isFile();
    }
}
