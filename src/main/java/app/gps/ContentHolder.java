package app.gps;

/**
 * One callback class for several owners; kind tells which, and target is the object it acts on
 * (for an input connection's committed content, the view that receives it).
 */
public final class ContentHolder {
	public final int kind;
	public final Object target;

	public ContentHolder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
