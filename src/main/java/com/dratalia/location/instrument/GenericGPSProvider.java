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
     * to select. The list starts with an empty entry, the spinner's first position, which stands
     * for no mount point; ":current" is left out while there is none.
     */
    public static String makeMountListString(List mounts, String current)
    {
        StringBuilder list = new StringBuilder();
        for (Object mount : mounts)
        {
            list.append(',').append(mount);
        }
        return current.isEmpty() ? list.toString() : list.append(':').append(current).toString();
    }
}
