// Stand-in for datatransport's PersistedEvent (renamed copy's neighbour app.persistence.PersistedEvent):
// an event with its row id and transport context.
package app.persistence;

import app.transport.UploadBuilder;
import app.transport.Uploader;

public final class PersistedEvent {
    public final long id;
    public final Uploader context;
    public final UploadBuilder event;

    public PersistedEvent(long id, Uploader context, UploadBuilder event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
