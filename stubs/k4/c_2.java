// Stand-in for the obfuscated kotlinx.coroutines interface k4.c_2 (kotlinx.coroutines.flow.FlowCollector):
// receives each value of a flow.
package k4;

public interface c_2 {
    Object emit(Object value, R3.c_2 continuation);
}
