// Stand-in for the obfuscated Kotlin interface Y3.p_2 (kotlin.jvm.functions.Function2).
package Y3;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2 {
}
