// Stand-in for the measurement config flag list (renamed copy's neighbour analytics.ConfigKeys).
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class ConfigKeys {
    /** Every flag the measurement code reads; this stand-in defines none. */
    public static final List<Object> ALL = new ArrayList<>();

    /** Whether the receiver queues work on the trigger and batch broadcasts: off, as nothing is sent. */
    public static final FlagSpec TRIGGERS_AVAILABLE_FLAG = new FlagSpec("measurement.triggers_available", Boolean.FALSE);
    public static final FlagSpec BATCHES_AVAILABLE_FLAG = new FlagSpec("measurement.batches_available", Boolean.FALSE);

    private ConfigKeys() {
    }
}
