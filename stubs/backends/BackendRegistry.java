// Stand-in for datatransport's MetadataBackendRegistry (renamed copy's neighbour backends.BackendRegistry).
// Event upload sends nothing, so no backend is ever looked up.
package backends;

import android.content.Context;

public final class BackendRegistry {
    public final Context context;
    public final CreationContextFactory creationContextFactory;

    public BackendRegistry(Context context, CreationContextFactory creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }
}
