/*
 * Keeps the given MapCallback and calls attachInterface with itself and the map-ready callback
 * interface descriptor; the editor argument is only null-checked, never stored.
 */
package app.maps;

import context.PrefsEditor;
import maps.MapCallback;

import java.util.Objects;

public final class MapReadyCallbackStub extends binder.BaseBinder {
    public final MapCallback callback;

    public MapReadyCallbackStub(PrefsEditor editor, MapCallback shape) {
        super();
        this.callback = shape;
        Objects.requireNonNull(editor);
        attachInterface(this, "com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }
}
