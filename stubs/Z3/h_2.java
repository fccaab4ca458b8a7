// Stand-in for the obfuscated Kotlin class Z3.h_2 (kotlin.jvm.internal.Lambda): a function object of
// known arity.
package Z3;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda implements Y3.l_2 {
    public h_2(int arity) {
        super(arity);
    }
}
