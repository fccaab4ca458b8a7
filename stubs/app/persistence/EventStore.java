// Stand-in for datatransport's SQLiteEventStore (renamed copy's neighbour app.persistence.EventStore).
// Event upload sends nothing and nothing is queued here: loading finds no events and dropped events
// are not counted.
package app.persistence;

import android.database.sqlite.SQLiteDatabase;

import app.metrics.DropReason;
import app.transport.Uploader;

import java.util.ArrayList;

public final class EventStore {
    public final StoreConfig config;
    public final SchemaManager schema;

    public EventStore(Object wallClock, Object monotonicClock, StoreConfig config, SchemaManager schema, Object packageName) {
        this.config = config;
        this.schema = schema;
    }

    public SQLiteDatabase getDatabase() {
        return schema.getWritableDatabase();
    }

    public ArrayList loadEvents(SQLiteDatabase database, Uploader context, int limit) {
        return new ArrayList();
    }

    public void recordDropped(int count, DropReason reason, String logSource) {
    }

    /** The ids of the events as an SQL list, such as (4,7,9). */
    public static String toIdList(Iterable events) {
        StringBuilder sb = new StringBuilder("(");
        for (Object event : events) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(event instanceof PersistedEvent ? ((PersistedEvent) event).id : event);
        }
        return sb.append(')').toString();
    }
}
