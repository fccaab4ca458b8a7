// Stand-in for the obfuscated Crashlytics class j3.c_2 (UserMetadata), with only the fields the
// app reads: h holds the user id (an AtomicMarkableReference), c the session's metadata store.
package j3;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class c_2 {
    public final AtomicMarkableReference<String> h = new AtomicMarkableReference<String>(null, false);
    public final f3.h_2 c;

    public c_2(f3.h_2 store) {
        this.c = store;
    }
}
