// Stand-in for the obfuscated Kotlin class A1.m_2 (kotlin.NoWhenBranchMatchedException): thrown when a
// value matches none of the cases that must cover it.
package A1;

public class m_2 extends RuntimeException {
    public m_2() {
        super();
    }
}
