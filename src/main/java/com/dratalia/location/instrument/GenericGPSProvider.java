package com.dratalia.location.instrument;

import java.util.List;

/**
 * Helpers of the configurable receivers' providers.
 */
public final class GenericGPSProvider
{
    private GenericGPSProvider()
    {
    }

    /**
     * The mount points as a spinner parameter reads them: "a,b,c:current", current being the one
     * to select.
     */
    public static String makeMountListString(List mounts, String current)
    {
        StringBuilder list = new StringBuilder();
        for (Object mount : mounts)
        {
            if (list.length() > 0)
            {
                list.append(',');
            }
            list.append(mount);
        }
        return list.append(':').append(current).toString();
    }
}
