package app.deferred;

/**
 * The server session ended while a job ran: the queue disconnects and runs the job again on a
 * fresh session.
 */
public class SessionExpiredException extends Exception {
    public SessionExpiredException() {
        super("Session expired");
    }
}
