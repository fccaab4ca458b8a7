package messages;

/** What Utf8Utils may use of the platform: no sun.misc.Unsafe access, so the safe processor. */
public final class Platform {
    public static final boolean hasUnsafe = false;
    public static final boolean unalignedAccessSupported = false;

    private Platform() {
    }
}
