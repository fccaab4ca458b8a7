package prefs;

/** Keys of the layer settings kept in a plan's preferences. */
public final class PrefKeys {
    private PrefKeys() {
    }

    /**
     * A key as it is stored: spaces become underscores, so layer "Site Plan" is kept under
     * ...visible.Site_Plan, as BelteDorActivity reads it back.
     */
    public static String normalize(String key) {
        return key.replace(' ', '_');
    }
}
