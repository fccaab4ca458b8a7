// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (renamed copy's neighbour
// support.VersionLookup): the local (getVersion) and remote (findVersion) versions of a module.
package support;

import android.content.Context;

public interface VersionLookup {
    int findVersion(Context context, String moduleId, boolean forceStaging);

    int getVersion(Context context, String moduleId);
}
