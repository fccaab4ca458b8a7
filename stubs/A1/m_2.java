// Stand-in for the obfuscated Kotlin class A1.m_2 (kotlin.NoWhenBranchMatchedException): thrown when a
// value matches none of the cases that must cover it.
package A1;

import kotlin.NoWhenBranchMatchedException;

public class m_2 extends NoWhenBranchMatchedException {
    public m_2() {
        super();
    }
}
