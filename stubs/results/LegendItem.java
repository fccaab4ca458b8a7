// Stand-in for the obfuscated Play services class that names an API feature a connected client
// offers (app.tasks.ResultView lists them; MissingFeatureException names the one that is absent).
package results;

public class LegendItem {
}
