// Stands in for AndroidX core's first-strong text direction algorithm (renamed copy, package
// app.bidi): the heuristics that hold it (app.gps.LicenseErrorHandler) decide the direction from
// the first strong character, the others use their default.
package app.bidi;

public final class DefaultDirectionHeuristic {
	public static final DefaultDirectionHeuristic INSTANCE = new DefaultDirectionHeuristic();
}
