// Stand-in for the measurement trigger uri store (renamed copy's neighbour analytics.TriggerHandler), a
// component of its upload controller, on the controller's measurement service. Analytics stores nothing: there is no database to prune.
package analytics;

import android.database.sqlite.SQLiteDatabase;

public final class TriggerHandler extends ServiceComponent {
    public TriggerHandler(UploadController controller) {
        super(controller);
        this.service = controller.service;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public void prune() {
    }

    public boolean hasDatabase() {
        return false;
    }

    /** Only asked for when hasDatabase holds, which it never does. */
    public SQLiteDatabase database() {
        return null;
    }
}
