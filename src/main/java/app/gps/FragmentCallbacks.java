package app.gps;

/**
 * Implemented by an activity that hosts the file list fragments; they check for it when attached
 * and hand their result back through it.
 */
public interface FragmentCallbacks {
}
