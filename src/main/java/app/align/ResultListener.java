package app.align;

/**
 * Listener for app.align result values.
 */
public interface ResultListener
{
    /**
     * Called with a result value.
     * 
     * @param data  the value
     */
    void onResult(Object data);
}
