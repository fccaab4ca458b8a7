// Stands in for the obfuscated androidx.core.view.ContentInfoCompat (package L): content received
// by a view, its payload in a.
package L;

public final class f {
	public final e_2 a;

	public f(e_2 payload) {
		this.a = payload;
	}

	@Override
	public final String toString() {
		return "ContentInfoCompat{clip=" + this.a.c().getDescription() + ", source=" + this.a.p()
				+ ", flags=" + this.a.g() + "}";
	}
}
