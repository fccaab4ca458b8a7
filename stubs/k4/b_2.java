// Stand-in for the obfuscated kotlinx.coroutines interface k4.b_2 (kotlinx.coroutines.flow.Flow):
// f(collector, continuation) is collect.
package k4;

public interface b_2 {
    Object f(c_2 collector, R3.c_2 continuation);
}
