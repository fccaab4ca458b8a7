// Stand-in for the obfuscated AndroidX class M.g_2: the helper that an accessibility wrapper (CompatWrapper
// kind 17) creates for itself; it keeps its owner.
package M;

public final class g_2 {
    public final Object owner;

    public g_2(Object owner) {
        this.owner = owner;
    }
}
