// Stand-in for Play services' dynamic object wrapper (IObjectWrapper): a value handed to or got
// from the maps service, such as a camera update.
package dynamic;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
