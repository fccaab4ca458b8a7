// Stand-in for the obfuscated AndroidX core class L.f (ContentInfoCompat): received content, held
// through its platform form.
package L;

public final class f {
    public final c_2 compat;

    public f(c_2 compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
