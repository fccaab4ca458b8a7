package app.sharing;

/**
 * Whether a measure can be shared from the measure screen. No share action for a measure is in
 * the app (nothing takes the measure menu's share item), so the item stays hidden; the plan is
 * shared as a KMZ from the map menu.
 */
public final class ShareSupport {

    public static boolean isAvailable() {
        return false;
    }

    private ShareSupport() {
    }
}
