/*
 * Finds the base direction of a string from the Unicode bidi class of its characters, and keeps
 * shared left-to-right and right-to-left mark strings plus one formatter for each context. Both
 * static scans use one convention: -1 is left-to-right, 1 is right-to-left and 0 is undecided.
 * getFirstStrongDirection walks forward and getLastStrongDirection walks backward through a
 * DirectionalityScanner. The scanner's pos, length, lastChar and previousDirectionality() carry
 * the cursor state between steps.
 */
package app.bidi;

import app.gps.LicenseErrorHandler;

public final class BidiFormatter {
	public static final String ltrMark;
	public static final String rtlMark;
	public static final BidiFormatter defaultLtr;
	public static final BidiFormatter defaultRtl;
	public final boolean rtlContext;

	static {
		LicenseErrorHandler dir = TextDirectionHeuristics.firstStrongLtr;
		// U+200E is the Unicode left-to-right mark, and U+200F on the next line is the
		// right-to-left mark.
		ltrMark = Character.toString('\u200e');
		rtlMark = Character.toString('\u200f');
		defaultLtr = new BidiFormatter(false);
		defaultRtl = new BidiFormatter(true);
	}

	public BidiFormatter(boolean rtlContext) {

		LicenseErrorHandler heuristic = TextDirectionHeuristics.ltr;

		this.rtlContext = rtlContext;
	}

	// Returns -1 for left-to-right, 1 for right-to-left and 0 when no strong direction is found.
	public static int getFirstStrongDirection(String text) {
		DirectionalityScanner scanner = new DirectionalityScanner(text);
		scanner.pos = 0;
		int firstStrongLevel = 0;
		int embeddingDirection = 0;
		int embeddingLevel = 0;

		while (true) {
			int pos = scanner.pos;
			if (pos >= scanner.length || firstStrongLevel != 0) {
				break;
			}
			String scanned = scanner.text;
			byte directionality;
			// A high surrogate starts a supplementary character, so the whole code point is read
			// and pos moves past both halves, since charCount is 2 for a valid pair. Any other
			// char advances pos by one.
			if (Character.isHighSurrogate(scanner.lastChar = scanned.charAt(pos))) {
				int codePoint = Character.codePointAt(scanned, scanner.pos);
				int current = scanner.pos;
				scanner.pos = Character.charCount(codePoint) + current;
				directionality = Character.getDirectionality(codePoint);
			} else {
				++scanner.pos;
				char lastChar = scanner.lastChar;
				// characters below U+0700 are looked up in the cached table
				if (lastChar < '\u0700') {
					directionality = DirectionalityScanner.DIRECTIONALITY_TABLE[lastChar];
				} else {
					directionality = Character.getDirectionality(lastChar);
				}
			}

			// The values follow Character.getDirectionality: 0 is left-to-right, 1 and 2 are the
			// right-to-left classes, and 9 (boundary neutral) is skipped without touching any
			// state.
			if (directionality != 0) {
				if (directionality != 1 && directionality != 2) {
					if (directionality == 9) {
						continue;
					}
					switch (directionality) {
						case 14:
						case 15:
							// left-to-right embedding or override
							embeddingLevel++;
							embeddingDirection = -1;
							continue;
						case 16:
						case 17:
							// right-to-left embedding or override
							embeddingLevel++;
							embeddingDirection = 1;
							continue;
						case 18:
							// pop directional formatting
							embeddingLevel--;
							embeddingDirection = 0;
							continue;
						default:
							break;
					}
				} else if (embeddingLevel == 0) {
					return 1;
				}
			} else if (embeddingLevel == 0) {
				return -1;
			}
			// This is reached for a strong character inside an embedding or for any other class.
			// At level 0 it stores 0 and scanning goes on, but inside an embedding the nonzero
			// level ends the loop.
			firstStrongLevel = embeddingLevel;
		}

		if (firstStrongLevel != 0) {
			if (embeddingDirection != 0) {
				return embeddingDirection;
			}
			// When a pop reset the direction, the code walks back from where the forward scan
			// stopped. Each pop read backward opens a level and each embedding closes one. The
			// embedding found at firstStrongLevel gives the answer.
			while (scanner.pos > 0) {
				switch (scanner.previousDirectionality()) {
					case 14:
					case 15:
						if (firstStrongLevel == embeddingLevel) {
							return -1;
						}
						break;
					case 16:
					case 17:
						if (firstStrongLevel == embeddingLevel) {
							return 1;
						}
						break;
					case 18:
						embeddingLevel++;
						continue;
					default:
						continue;
				}
				embeddingLevel--;
			}
		}
		return 0;
	}

	// Scans backwards; returns -1 for left-to-right, 1 for right-to-left and 0 when no strong direction is found.
	public static int getLastStrongDirection(String text) {
		DirectionalityScanner scanner = new DirectionalityScanner(text);
		scanner.pos = scanner.length;
		int embeddingLevel = 0;

		outer:
		while (true) {
			// lastNonEmptyLevel is the level at which the nearest run of content was found. A pop
			// read backward raises embeddingLevel, and an embedding or override at that same level
			// decides the result.
			int lastNonEmptyLevel = embeddingLevel;
			while (scanner.pos > 0) {
				byte directionality = scanner.previousDirectionality();
				if (directionality != 0) {
					if (directionality != 1 && directionality != 2) {
						if (directionality != 9) {
							switch (directionality) {
								case 14:
								case 15:
									if (lastNonEmptyLevel == embeddingLevel) {
										return -1;
									}
									break;
								case 16:
								case 17:
									if (lastNonEmptyLevel == embeddingLevel) {
										return 1;
									}
									break;
								case 18:
									embeddingLevel++;
									continue;
								default:
									// Neutral classes decide nothing here. While lastNonEmptyLevel
									// is 0, such a character restarts outer, which sets
									// lastNonEmptyLevel to the current level.
									if (lastNonEmptyLevel == 0) {
										continue outer;
									}
									continue;
							}
							embeddingLevel--;
						}
						continue;
					}
					if (embeddingLevel != 0) {
						if (lastNonEmptyLevel == 0) {
							continue outer;
						}
						continue;
					}
					return 1;
				}
				// A left-to-right character outside any embedding decides at once, just as a
				// right-to-left one at level 0 returns 1 above. Inside an embedding it only
				// records the level.
				if (embeddingLevel == 0) {
					return -1;
				}
				if (lastNonEmptyLevel == 0) {
					continue outer;
				}
			}
			// This is reached once the scan hits the start of the text without a decision.
			return 0;
		}
	}

}
