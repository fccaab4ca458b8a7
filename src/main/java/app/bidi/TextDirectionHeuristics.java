package app.bidi;

import app.gps.TextDirectionHeuristicInternal;

/**
 * Shared heuristics: ltr and rtl carry no algorithm, while the first-strong pair share one
 * algorithm instance and differ only in the flag passed with it.
 */
public abstract class TextDirectionHeuristics {
	public static final TextDirectionHeuristicInternal ltr;
	public static final TextDirectionHeuristicInternal rtl;
	public static final TextDirectionHeuristicInternal firstStrongLtr;
	public static final TextDirectionHeuristicInternal firstStrongRtl;

	static {
		ltr = new TextDirectionHeuristicInternal((TextDirectionAlgorithm) null, false);
		rtl = new TextDirectionHeuristicInternal((TextDirectionAlgorithm) null, true);
		TextDirectionAlgorithm defaultHeuristic = TextDirectionAlgorithm.INSTANCE;
		firstStrongLtr = new TextDirectionHeuristicInternal(defaultHeuristic, false);
		firstStrongRtl = new TextDirectionHeuristicInternal(defaultHeuristic, true);
	}

}
