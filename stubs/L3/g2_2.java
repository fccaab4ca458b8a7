// Stands in for the obfuscated protobuf-java runtime class L3.g2_2 (LazyStringArrayList): a string
// list that keeps read bytes undecoded until a String is asked for; e is the shared empty list.
package L3;

import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public final class g2_2 extends e_2<String> implements h2_2, RandomAccess {
    public static final g2_2 e = new g2_2();

    static {
        e.d();
    }

    private final List<Object> values;

    public g2_2() {
        values = new ArrayList<>();
    }

    public g2_2(h2_2 from) {
        values = new ArrayList<>(from.size());
        for (int i = 0; i < from.size(); i++) {
            values.add(from instanceof g2_2 ? ((g2_2) from).values.get(i) : from.get(i));
        }
    }

    @Override
    public String get(int index) {
        Object value = values.get(index);
        if (value instanceof String) {
            return (String) value;
        }
        j_2 bytes = (j_2) value;
        String s = bytes.o();
        if (bytes.k()) {
            values.set(index, s);
        }
        return s;
    }

    @Override
    public j_2 h(int index) {
        Object value = values.get(index);
        return value instanceof j_2 ? (j_2) value : new j_2(ByteString.copyFromUtf8((String) value));
    }

    @Override
    public void r(j_2 value) {
        ensureMutable();
        values.add(value);
        modCount++;
    }

    @Override
    public h2_2 b() {
        g2_2 view = new g2_2(this);
        view.d();
        return view;
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void add(int index, String value) {
        ensureMutable();
        values.add(index, value);
        modCount++;
    }
}
