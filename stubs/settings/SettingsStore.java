// Stand-in for Google Maps' map view lifecycle delegate under the name the copied code gives it: made
// once the maps service answers (never on this device), it holds the service's map view delegate.
package settings;

public final class SettingsStore {
    /** The maps service's map view delegate (a mapsinternal.MapViewDelegate). */
    public Object items;
}
