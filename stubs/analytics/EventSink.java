// Stand-in for the measurement error sink (renamed copy's neighbour analytics.EventSink).
package analytics;

import android.os.Bundle;

public interface EventSink {
    void logError(String origin, String message, Bundle params);
}
