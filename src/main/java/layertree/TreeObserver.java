package layertree;

/** Told which tree item a finished swipe selected. */
public interface TreeObserver {
    void select(Object item);
}
