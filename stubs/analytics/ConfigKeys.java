// Stand-in for the measurement config flag list (renamed copy's neighbour analytics.ConfigKeys).
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class ConfigKeys {
    /** Every flag the measurement code reads; this stand-in defines none. */
    public static final List<Object> ALL = new ArrayList<>();

    private ConfigKeys() {
    }
}
