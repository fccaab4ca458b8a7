// Stand-in for the obfuscated AndroidX core class L.f (ContentInfoCompat): content received by a view,
// its payload in a.
package L;

public final class f {
    public final e_2 a;

    public f(e_2 payload) {
        this.a = payload;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
