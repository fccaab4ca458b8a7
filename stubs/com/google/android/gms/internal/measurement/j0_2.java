// Stand-in for the obfuscated Play services measurement class j0_2: wraps an event listener for the
// measurement service.
package com.google.android.gms.internal.measurement;

import analytics.EventListener;

public final class j0_2 {
    public final EventListener listener;

    public j0_2(EventListener listener) {
        this.listener = listener;
    }
}
