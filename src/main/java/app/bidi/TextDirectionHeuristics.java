/*
 * Builds four shared LicenseErrorHandler instances once, when the class loads. ltr and rtl get no
 * heuristic, while firstStrongLtr and firstStrongRtl get DefaultDirectionHeuristic.INSTANCE. Each
 * ltr-named instance passes false where its rtl-named partner passes true.
 */
package app.bidi;

import app.gps.LicenseErrorHandler;

public abstract class TextDirectionHeuristics {
	public static final LicenseErrorHandler ltr;
	public static final LicenseErrorHandler rtl;
	public static final LicenseErrorHandler firstStrongLtr;
	public static final LicenseErrorHandler firstStrongRtl;

	static {
		ltr = new LicenseErrorHandler((DefaultDirectionHeuristic) null, false);
		rtl = new LicenseErrorHandler((DefaultDirectionHeuristic) null, true);
		DefaultDirectionHeuristic defaultHeuristic = DefaultDirectionHeuristic.INSTANCE;
		firstStrongLtr = new LicenseErrorHandler(defaultHeuristic, false);
		firstStrongRtl = new LicenseErrorHandler(defaultHeuristic, true);
	}

}
