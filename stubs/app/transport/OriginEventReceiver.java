// Stand-in for Crashlytics' receiver of its own ("clx") analytics events (renamed copy's neighbour
// app.transport.OriginEventReceiver). Crash reporting sends nothing, so the events are dropped.
package app.transport;

import analytics.EventReceiver;

import android.os.Bundle;

public final class OriginEventReceiver implements EventReceiver {
    @Override
    public void onEvent(Bundle params, String name) {
    }
}
