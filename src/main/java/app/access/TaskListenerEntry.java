package app.access;

/**
 * Pairs a callback with whether AccessManager.notifyResult removes it after one notification.
 */
public final class TaskListenerEntry
{
    /**
     * true if this entry is removed once it has been notified.
     */
    public final boolean oneShot;

    public final AccessCallback listener;

    public TaskListenerEntry(AccessCallback listener, boolean oneShot)
    {
        this.oneShot = oneShot;
        this.listener = listener;
    }
}
