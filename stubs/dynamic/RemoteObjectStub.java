// Stand-in for Play services' dynamic object wrapper stub (ObjectWrapper): wraps a value of this
// process as a RemoteObject, and reads one back from a binder that the maps service returned.
package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class RemoteObjectStub extends Binder implements RemoteObject {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    public final Object value;

    private RemoteObjectStub(Object value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    public static RemoteObject wrap(Object value) {
        return new RemoteObjectStub(value);
    }

    public static RemoteObject fromBinder(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteObject) return (RemoteObject) local;
        return new RemoteObject() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
