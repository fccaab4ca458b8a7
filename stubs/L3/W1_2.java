// Stands in for the obfuscated protobuf-java runtime class L3.W1_2 (IntArrayList): the values of a
// repeated int field, held unboxed; e is the shared empty list.
package L3;

import java.util.Arrays;
import java.util.RandomAccess;

public final class W1_2 extends e_2<Integer> implements Y1_2, RandomAccess {
    public static final W1_2 e = new W1_2();

    static {
        e.d();
    }

    private int[] values = new int[10];
    /** The number of values. */
    public int d;

    /** getInt. */
    public int g(int index) {
        if (index < 0 || index >= d) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + d);
        }
        return values[index];
    }

    /** addInt. */
    public void e(int value) {
        add(d, value);
    }

    @Override
    public Integer get(int index) {
        return g(index);
    }

    @Override
    public int size() {
        return d;
    }

    @Override
    public void add(int index, Integer value) {
        ensureMutable();
        if (index < 0 || index > d) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + d);
        }
        if (d == values.length) {
            values = Arrays.copyOf(values, d * 3 / 2 + 1);
        }
        System.arraycopy(values, index, values, index + 1, d - index);
        values[index] = value;
        d++;
        modCount++;
    }
}
