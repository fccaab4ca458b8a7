// Stand-in for the obfuscated Kotlin interface Y3.l_2 (kotlin.jvm.functions.Function1).
package Y3;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
}
