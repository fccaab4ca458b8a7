// Stand-in for the obfuscated class v3.d_2: the placeholder that a fling helper (CompatWrapper kind 9)
// holds before API 35, keeping only the kind it was made with.
package v3;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
