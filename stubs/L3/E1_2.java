// Stands in for the obfuscated protobuf-java runtime class L3.E1_2 (FieldSet): the values of extension
// fields, kept in d; a adds to a repeated field, n sets a field, g tells whether a field is set.
package L3;

import java.util.ArrayList;
import java.util.List;

public final class E1_2 {
    public final p2 d = new p2();

    public void a(r1_2 field, Object value) {
        Object list = d.get(field);
        if (!(list instanceof List)) {
            list = new ArrayList<>();
            d.put(field, list);
        }
        ((List<Object>) list).add(value);
    }

    public void n(r1_2 field, Object value) {
        d.put(field, value);
    }

    public boolean g(r1_2 field) {
        return d.containsKey(field);
    }
}
