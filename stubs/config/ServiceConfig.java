// Stands in for the copied Crashlytics code's app-wide config (FirebaseApp's deleted check and its
// data-collection default), under the name LayerManager's collection check uses.
package config;

import java.util.function.Supplier;

/**
 * The app-wide service settings: the data-collection flag is read through flagSource, and only
 * while the config has not been deleted.
 */
public final class ServiceConfig {
    public final Supplier flagSource;
    public boolean deleted;

    public ServiceConfig(Supplier flagSource) {
        this.flagSource = flagSource;
    }

    public void ensureLoaded() {
        if (this.deleted) {
            throw new IllegalStateException("ServiceConfig was deleted");
        }
    }
}
