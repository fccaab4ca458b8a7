// Stand-in for the measurement logger (renamed copy's neighbour analytics.AppLogger), handed out by
// AppComponents; its callers here use it as a type only.
package analytics;

public class AppLogger {
}
