// Stand-in for Play services' DynamiteModule (renamed copy's neighbour support.ModuleVersions). No
// dynamite modules are installed here, so every module's version is 0.
package support;

import android.content.Context;

public final class ModuleVersions {
    private ModuleVersions() {
    }

    public static int findVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    public static int getVersion(Context context, String moduleId) {
        return 0;
    }
}
