package app.ui2;

/**
 * Marks the activity that hosts a file or item list and takes the item picked in it.
 */
public interface FileSelectedListener {
}
