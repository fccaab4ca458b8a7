// Stand-in for Crashlytics' breadcrumb receiver of analytics events (renamed copy's neighbour
// app.points.BreadcrumbEventReceiver). Crash reporting sends nothing, so the events are dropped.
package app.points;

import analytics.EventReceiver;

import android.os.Bundle;

public final class BreadcrumbEventReceiver implements EventReceiver {
    @Override
    public void onEvent(Bundle params, String name) {
    }
}
