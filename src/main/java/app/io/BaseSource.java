package app.io;

/**
 * A base class for sources with a single source
 */
public abstract class BaseSource extends android.support.v4.media.session.a_2 {
    /**
     * Public and unset here, so it stays null until a caller assigns it.
     */
    public StreamSource source;
}
