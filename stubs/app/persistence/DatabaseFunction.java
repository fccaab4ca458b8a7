// Stand-in for datatransport's SQLiteEventStore.Function (renamed copy's neighbour app.persistence.DatabaseFunction):
// work done on the event store's database.
package app.persistence;

public interface DatabaseFunction {
    Object apply(Object database);
}
