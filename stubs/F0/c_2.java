// Stand-in for the obfuscated datatransport task F0.c_2 (the default scheduler's critical section):
// stores an event and asks for its upload. The event store and work scheduler stand-ins keep
// nothing, so there is nothing to hand it to.
package F0;

import scheduling.UploadExecutor;
import transport.UploadRequestData;
import transport.Uploader;

public final class c_2 implements Runnable {
    public final UploadExecutor executor;
    public final Uploader uploader;
    public final UploadRequestData event;
    public final int kind;

    public c_2(UploadExecutor executor, Uploader uploader, UploadRequestData event, int kind) {
        this.executor = executor;
        this.uploader = uploader;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
