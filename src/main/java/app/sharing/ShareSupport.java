package app.sharing;

/**
 * Whether the measure screen's share item is shown: it is the plan screen's KMZ share
 * (actionbar_share_kmz), which hands the saved session's KMZ on through the app's file provider.
 */
public final class ShareSupport {

    public static boolean isAvailable() {
        return true;
    }

    private ShareSupport() {
    }
}
