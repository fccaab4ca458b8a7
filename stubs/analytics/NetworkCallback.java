// Stand-in for the measurement upload network component (renamed copy's neighbour
// analytics.NetworkCallback) of its upload controller: keeps the time of the first run (0 until set).
package analytics;

import java.util.concurrent.atomic.AtomicLong;

public final class NetworkCallback extends ServiceComponent {
    public final AtomicLong firstRunTime = new AtomicLong();

    public NetworkCallback(UploadController controller) {
        super(controller);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
