// Stand-in for the obfuscated kotlinx.coroutines class F3.A_2: a collector that hands each value on to
// another collector (kind 1 passes them through unchanged).
package F3;

import k4.c_2;

public final class A_2 implements c_2 {
    public final int kind;
    public final c_2 downstream;

    public A_2(int kind, c_2 downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, R3.c_2 continuation) {
        return downstream.emit(value, continuation);
    }
}
