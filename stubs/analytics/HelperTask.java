// Stand-in for a measurement helper runnable (renamed copy's neighbour analytics.HelperTask):
// analytics sends nothing, so running it does nothing.
package analytics;

public final class HelperTask implements Runnable {
    public final ServiceHelper owner;

    public HelperTask(ServiceHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
