package app.align;

/**
 * Loader queue listener interface.
 */
public interface TaskListener
{
    /**
     * stateChange is 0 when a request is added to the queue.
     */
    void onTaskEvent(LoadRequest request, int stateChange);
}
