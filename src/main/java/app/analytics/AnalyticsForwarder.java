/*
 * Forwards analytics events to one of two sinks, chosen by the kind given at construction. The
 * untyped target is cast differently per branch. Kind 0 expects a ContextUriPair whose primary is
 * a HashSet of allowed names and whose secondary receives the event. Every other kind expects a
 * CompatWrapper whose delegate is a ContextUriPair.
 */
package app.analytics;

import analytics.EventListener;
import analytics.EventNames;

import android.os.Bundle;

import collection.NameSet;

import app.transport.ContextUriPair;

import app.metadata.CompatWrapper;

import java.util.HashSet;

// Passes logged events on to a listener; kind 0 forwards only registered event names
public final class AnalyticsForwarder implements EventListener {
    /**
     * Kind 0 takes the name-filtered path, and every other value takes the full-event path.
     */
    public final int kind;
    public final Object target;

    public AnalyticsForwarder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(long timestampMillis, Bundle bundle, String origin, String name) {
        Bundle eventBundle;
        ContextUriPair pair;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                pair = (ContextUriPair) obj;
                if (!((HashSet) pair.primary).contains(name)) {
                    return;
                }
                eventBundle = new Bundle();
                NameSet unused = Shape.excludedNames;
                // The translated name replaces the original only when translate returns non-null;
                // otherwise the raw name is sent under code 2.
                String mapped = EventNames.translate(name, EventNames.fromNames, EventNames.toNames);
                if (mapped != null) {
                    name = mapped;
                }
                eventBundle.putString("events", name);
                ((ContextUriPair) pair.secondary).onAnalyticsEvent(2, eventBundle);
                return;
            default:
                // Events with no origin, or whose name is in the excluded set, are dropped. The
                // rest go out under code 3 with their name, their timestamp and the caller's
                // params bundle.
                if (origin == null || Shape.excludedNames.contains(name)) {
                    return;
                }
                eventBundle = new Bundle();
                eventBundle.putString("name", name);
                eventBundle.putLong("timestampInMillis", timestampMillis);
                eventBundle.putBundle("params", bundle);
                ((ContextUriPair) ((CompatWrapper) obj).delegate).onAnalyticsEvent(3, eventBundle);
                return;
        }
    }
}
