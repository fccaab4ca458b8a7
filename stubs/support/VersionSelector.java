// Stand-in for Play services' DynamiteModule.VersionPolicy (renamed copy's neighbour support.VersionSelector).
package support;

import android.content.Context;

import selection.VersionSelection;

public interface VersionSelector {
    VersionSelection select(Context context, String moduleId, VersionLookup lookup);
}
