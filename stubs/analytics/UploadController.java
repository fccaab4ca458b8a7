// Stand-in for the measurement upload controller (renamed copy's neighbour analytics.UploadController):
// the core its upload components hang on, reading the service's worker, settings, logger and clock.
// Analytics sends nothing, so there is no upload to start.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public class UploadController extends MeasurementCore {
    public final AppMeasurement service;
    public ClientConfig config;
    /** Set once every component below is assigned. */
    public final AtomicBoolean initialized = new AtomicBoolean();
    public ConnectionHandler connectionHandler;
    public TriggerHandler triggerHandler;
    public NetworkCallback networkCallback;
    public ReceiverManager receiverManager;
    public UploadWorker uploadWorker;
    public UploadComponent uploadComponent;
    public UploadDelegate uploadDelegate;

    public UploadController(AppMeasurement service) {
        this.service = service;
    }

    public ConnectionState worker() {
        return service.scheduler;
    }

    public AppMeasurement.Settings settings() {
        return service.config;
    }

    public AppLogger logger() {
        return service.logger;
    }

    public Object clock() {
        return service.clock;
    }

    public void startUploads() {
    }
}
