// Stand-in for the owner of the measurement service (renamed copy's neighbour analytics.ServiceOwner).
// Analytics sends nothing: the service keeps no data and answers every call with an empty list.
package analytics;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class ServiceOwner {
    public final Service service = new Service();

    public static final class Service {
        public void prepare() {
        }

        public List<Object> process(Bundle bundle, UploadResult session) {
            return Collections.emptyList();
        }
    }
}
