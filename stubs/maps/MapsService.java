// Stand-in for the maps service of Google Play services, present here with nothing to draw: the
// binders behind the map view's delegate (IMapViewDelegate: its lifecycle steps, taken), the map's
// delegate (IGoogleMapDelegate: 2 the maximum zoom, 4 a camera move, both on the stand-in
// GoogleMap's own state) and the camera update factory (ICameraUpdateFactoryDelegate: 3 a scroll
// by pixels). It fetches no tiles and uses no network; a call it does not know throws.
package maps;

import android.graphics.PointF;
import android.os.Binder;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import dynamic.RemoteObjectStub;
import proxy.MapProxy;

public final class MapsService extends Binder {
    public static final String MAP_VIEW = "com.google.android.gms.maps.internal.IMapViewDelegate";
    public static final String MAP = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    public static final String CAMERA_UPDATES = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

    private final String descriptor;
    private GoogleMap map;

    public MapsService(String descriptor) {
        this.descriptor = descriptor;
    }

    /** The map that the service makes for a map view, reached through its map delegate. */
    public static GoogleMap newMap(View view) {
        MapsService service = new MapsService(MAP);
        service.map = new GoogleMap(new MapProxy(service), view);
        return service.map;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(descriptor);
        if (MAP_VIEW.equals(descriptor)) {
            reply.writeNoException();
        } else if (MAP.equals(descriptor) && code == 2) {
            reply.writeNoException();
            reply.writeFloat(map.getMaxZoomLevel());
        } else if (MAP.equals(descriptor) && code == 4) {
            map.move(RemoteObjectStub.fromBinder(data.readStrongBinder()));
            reply.writeNoException();
        } else if (CAMERA_UPDATES.equals(descriptor) && code == 3) {
            PointF scroll = new PointF(data.readFloat(), data.readFloat());
            reply.writeNoException();
            reply.writeStrongBinder(RemoteObjectStub.wrap(scroll).asBinder());
        } else {
            throw new UnsupportedOperationException(descriptor + " call " + code);
        }
        return true;
    }
}
