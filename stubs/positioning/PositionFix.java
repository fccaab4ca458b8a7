// Stand-in for the Firebase Crashlytics settings' session data (renamed copy's neighbour positioning.PositionFix),
// carried by app.storage.Sample; its callers use it as a type only.
package positioning;

public final class PositionFix {
}
