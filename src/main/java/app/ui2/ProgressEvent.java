package app.ui2;

/**
 * A progress message waiting to be shown: its key, its text, and when it expires (-1 with a
 * duration of -1 for a message that stays).
 */
public final class ProgressEvent {
    public String key;
    public String text;
    public long expiresAt;
    public long duration;
}
