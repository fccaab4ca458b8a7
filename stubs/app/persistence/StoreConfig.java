// Stand-in for datatransport's EventStoreConfig (renamed copy's neighbour app.persistence.StoreConfig):
// how many events are loaded at once.
package app.persistence;

public final class StoreConfig {
    public static final StoreConfig defaults = new StoreConfig(200);

    public final int batchSize;

    public StoreConfig(int batchSize) {
        this.batchSize = batchSize;
    }
}
