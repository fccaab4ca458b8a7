// Stand-in for the obfuscated AndroidX class M.f (an accessibility view holder): the result type of
// CompatWrapper.findViewHolderForPosition, which finds none.
package M;

public class f {
}
