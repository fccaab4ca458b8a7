/*
 * Defers one service request: call() prepares the owner's service, then returns what processing
 * the stored Bundle with the UploadResult yields.
 */
package analytics;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * {@link Callable}, вызывающий службу владельца с набором параметров.
 */
public final class SessionCall implements Callable {

    public final UploadResult session;

    public final Bundle bundle;

    public final ServiceOwner owner;

    /** Идентификатор метода этого класса.*/
    public final int mode;

    /**
     * Stores all four references as given, without copying the Bundle.
     */
    public SessionCall(ServiceOwner serviceOwner, UploadResult session, Bundle bundle, int mode) {
        this.mode = mode;
        this.session = session;
        this.bundle = bundle;
        this.owner = serviceOwner;
    }

    @Override
    public final Object call() {
        // Both mode values take identical paths; prepare() always runs before process(), on
        // whichever thread invokes call().
        switch (this.mode) {
            case 0: {
                this.owner.service.prepare();
                return this.owner.service.process(this.bundle, session);
            }
            default: {
                this.owner.service.prepare();
                return this.owner.service.process(this.bundle, session);
            }
        }
    }
}
