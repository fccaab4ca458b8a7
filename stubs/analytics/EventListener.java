// Stand-in for the measurement event listener (renamed copy's neighbour analytics.EventListener): told of
// each logged event.
package analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestampMillis, Bundle bundle, String origin, String name);
}
