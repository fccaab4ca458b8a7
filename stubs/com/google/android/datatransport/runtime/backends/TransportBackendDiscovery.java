// Stand-in for datatransport's TransportBackendDiscovery service (com.google.android.datatransport:transport-runtime,
// not on Maven Central): the service whose manifest metadata names the transport backends.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
