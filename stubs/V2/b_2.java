// Stand-in for the obfuscated class V2.b_2: the listener that a token callback (l3.d_2) is given,
// keeping its kind and owner.
package V2;

public final class b_2 {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
