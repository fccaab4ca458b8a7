package com.dratalia.location;

import android.util.Log;

/**
 * Names of the location providers, and the provider class behind each name.
 */
public final class ProviderFactory
{
    private static final String LOG_TAG = ProviderFactory.class.getName();

    public static final String PROVIDER_UNKNOWN = "Unknown";
    public static final String PROVIDER_BUILTIN = "BuiltIn";
    public static final String PROVIDER_NMEA = "NMEA";

    /**
     * Provider names with the classes behind them. Like the static methods that LocationDevice
     * calls on a provider class, the class is found by reflection.
     */
    private static final String[][] PROVIDERS = {
        {PROVIDER_NMEA, "com.dratalia.location.nmea.NMEA"},
        {"Playback", "com.dratalia.location.core.PlaybackProvider"},
        {"Zeno", "com.dratalia.location.core.ZenoProvider"},
    };

    private ProviderFactory()
    {
    }

    /**
     * Returns null for a name that no provider class stands behind.
     */
    public static Class GetProviderClass(String providerName)
    {
        for (String[] provider : PROVIDERS)
        {
            if (provider[0].equals(providerName))
            {
                try
                {
                    return Class.forName(provider[1]);
                }
                catch (ClassNotFoundException e)
                {
                    Log.e(LOG_TAG, "No provider class for " + providerName, e);
                    return null;
                }
            }
        }
        return null;
    }
}
