// Stand-in for the obfuscated class A.h_2: the target that a token callback wrapper (CompatWrapper kind 26)
// is made for; its callers use it as a type only.
package A;

public class h_2 {
}
