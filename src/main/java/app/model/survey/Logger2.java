/*
 * Logging interface with one method per severity; only the debug call takes a tag.
 */
package app.model.survey;

public abstract interface Logger2 {
    void logDebug(String tag, String message);

    void logError(String s);

    void logException(Throwable t);

    void logInfo(String s);

    void logWarning(String s);
}
