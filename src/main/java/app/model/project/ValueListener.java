/*
 * Callback for a value that changed, delivered as a string.
 */
package app.model.project;

public interface ValueListener {
    public void onValueChanged(final String value);
    
}
