// Stand-in for datatransport's TransportScheduleCallback (renamed copy's neighbour
// request.UploadCallback): told when an event has been scheduled, with the error or null.
package request;

public interface UploadCallback {
    void onSchedule(Exception error);
}
