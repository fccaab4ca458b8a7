// Stand-in for the measurement app metadata (renamed copy's neighbour analytics.UploadResult), handed
// to the measurement service with each call; its callers use it as a type only.
package analytics;

public final class UploadResult {
}
