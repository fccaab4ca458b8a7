// Stands in for the obfuscated pop-back-stack action of androidx.fragment.app.FragmentManager
// (package d0): pops to the entry with id b (none when negative), with flags c (1 inclusive).
package d0;

public final class H_2 {
	public final I_2 a;
	public final int b;
	public final int c;

	public H_2(I_2 manager, int id, int flags) {
		this.a = manager;
		this.b = id;
		this.c = flags;
	}
}
