// Stand-in for the renamed pooling-container listener holder (pooling.ListenerHolder): the
// listeners kept under a view's tag.
package pooling;

import java.util.ArrayList;

public final class ListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
