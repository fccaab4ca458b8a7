// Stand-in for Play services' binder stub base (a Binder that is its own interface), which the
// map-ready callback extends.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BaseBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
