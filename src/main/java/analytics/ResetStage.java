/*
 * Makes onReset() pass the core's ConnectionState to MeasurementCore.checkComponent and then reset
 * it; subclasses cannot override this.
 */
package analytics;

import app.files.ClientBase;

public abstract class ResetStage extends ClientBase {
    public ResetStage(MeasurementCore measurement) {
        super(measurement);
    }

    @Override
    public final void onReset() {
        ConnectionState connectionState = ((MeasurementCore) target).connectionState;
        MeasurementCore.checkComponent(connectionState);
        connectionState.onReset();
    }
}
