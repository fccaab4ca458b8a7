// Stand-in for datatransport's LogEventDropped.Reason (renamed copy's neighbour app.metrics.DropReason).
package app.metrics;

public enum DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
