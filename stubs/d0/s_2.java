// Stand-in for the obfuscated AndroidX flow class d0.s_2: a flow of the values it holds, each handed
// to the collector in turn (f is collect).
package d0;

import java.util.ArrayList;
import java.util.List;

public class s_2 implements k4.b_2 {
    public final List<Object> values = new ArrayList<>();

    @Override
    public Object f(k4.c_2 collector, R3.c_2 continuation) {
        for (Object value : values) {
            Object result = collector.emit(value, continuation);
            if (result == Q3.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return N3.h_2.a;
    }
}
