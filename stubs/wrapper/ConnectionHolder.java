// Stand-in for Play services' package manager wrapper (renamed copy's neighbour wrapper.ConnectionHolder):
// holds the context whose package manager ConnectionTracker asks.
package wrapper;

import android.content.Context;

public final class ConnectionHolder {
    public final Context application;

    public ConnectionHolder(Context application) {
        this.application = application;
    }

    public static ConnectionHolder forContext(Context context) {
        Context application = context.getApplicationContext();
        return new ConnectionHolder(application != null ? application : context);
    }
}
