// Stands in for AndroidX core's BidiFormatter directionality estimator (renamed copy, package
// app.bidi): walks the text by code point and gives each one's Character directionality, with a
// table for the characters below U+0700.
package app.bidi;

public final class DirectionalityScanner {
	public static final byte[] DIRECTIONALITY_TABLE = new byte[0x700];

	static {
		for (int i = 0; i < DIRECTIONALITY_TABLE.length; i++) {
			DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
		}
	}

	public final String text;
	public final int length;
	public int pos;
	public char lastChar;

	public DirectionalityScanner(String text) {
		this.text = text;
		this.length = text.length();
	}

	/** Steps back one code point and returns its directionality. */
	public byte previousDirectionality() {
		this.lastChar = this.text.charAt(this.pos - 1);
		if (Character.isLowSurrogate(this.lastChar)) {
			int codePoint = Character.codePointBefore(this.text, this.pos);
			this.pos -= Character.charCount(codePoint);
			return Character.getDirectionality(codePoint);
		}
		this.pos--;
		return this.lastChar < DIRECTIONALITY_TABLE.length ? DIRECTIONALITY_TABLE[this.lastChar]
				: Character.getDirectionality(this.lastChar);
	}
}
