// Stand-in for datatransport's TransportContext (renamed copy's neighbour app.transport.Uploader): the
// backend and priority that events are sent with.
package app.transport;

import app.events.EventPriority;

public final class Uploader {
    public final String backendName;
    public final EventPriority priority;

    public Uploader(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public Uploader withPriority(EventPriority priority) {
        return new Uploader(backendName, priority);
    }
}
