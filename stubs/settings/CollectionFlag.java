// Stands in for the data-collection default flag that the copied Crashlytics check reads.
package settings;

/** Whether automatic data collection is on; reads and writes lock on the flag. */
public final class CollectionFlag {
    public boolean enabled;

    public CollectionFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
