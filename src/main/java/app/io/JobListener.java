package app.io;

/**
 * The buffer-size check a chained source hands on; it keeps the source it checks for.
 */
final class JobListener {
    final ChainedSource source;

    JobListener(ChainedSource source) {
        this.source = source;
    }
}
