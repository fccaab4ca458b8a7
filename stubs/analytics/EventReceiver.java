// Stand-in for Crashlytics' analytics event receiver (renamed copy's neighbour analytics.EventReceiver).
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
