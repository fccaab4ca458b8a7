// Stand-in for datatransport's Uploader (renamed copy's neighbour app.scheduling.EventUploader): the event
// store it uploads from and the store of its drop counts.
package app.scheduling;

import app.persistence.EventStore;

public final class EventUploader {
    public final EventStore eventStore;
    public final EventStore metricsStore;

    public EventUploader(EventStore eventStore, EventStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
