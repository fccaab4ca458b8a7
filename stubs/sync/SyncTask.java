// Stand-in for Firebase sessions' remote settings (renamed copy's neighbour sync.SyncTask): keeps what
// it is made with and sends nothing off the machine.
package sync;

import core.ServiceConfig;
import coroutine.context.CoroutineContext;
import network.NetworkState;
import source.SyncSource;

public final class SyncTask {
    public final ServiceConfig config;
    public final NetworkState networkState;
    public final SyncSource source;
    public final SyncSettings settings;
    public final CoroutineContext context;

    public SyncTask(ServiceConfig config, NetworkState networkState, SyncSource source, SyncSettings settings, CoroutineContext context) {
        this.config = config;
        this.networkState = networkState;
        this.source = source;
        this.settings = settings;
        this.context = context;
    }
}
