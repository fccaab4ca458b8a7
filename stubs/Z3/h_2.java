// Stand-in for the obfuscated Kotlin class Z3.h_2 (kotlin.jvm.internal.Lambda): a function object of
// known arity.
package Z3;

public abstract class h_2 implements Y3.l_2 {
    public final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }
}
