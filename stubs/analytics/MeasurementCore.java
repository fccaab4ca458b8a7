// Stand-in for the measurement core (renamed copy's neighbour analytics.MeasurementCore): counts its
// components and holds their shared worker state.
package analytics;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementCore {
    public int createdComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public ConnectionState connectionState = new ConnectionState();

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
