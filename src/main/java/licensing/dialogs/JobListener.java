package licensing.dialogs;

/**
 * The host of LicenseListFragment: the activity that ends with the result of the licence chosen.
 */
public interface JobListener {
}
