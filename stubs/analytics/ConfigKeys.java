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

    /** Stored trigger uris older than this are dropped; 0 keeps them all. */
    public static final FlagSpec TRIGGER_URI_MAX_AGE = new FlagSpec("measurement.trigger_uri_max_age", 0L);
    public static final FlagSpec SGTM_BATCH_UPLOAD = new FlagSpec("measurement.sgtm.batch_upload", Boolean.FALSE);
    public static final FlagSpec BATCH_UPLOAD_LATENCY = new FlagSpec("measurement.sgtm.batch_upload_latency", 5000L);
    public static final FlagSpec UPLOAD_DELAY = new FlagSpec("measurement.upload_delay", 5000L);

    private ConfigKeys() {
    }
}
