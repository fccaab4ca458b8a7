// Stands in for the obfuscated protobuf-java runtime class L3.V1_2 (GeneratedMessageV3): the base of
// the messages. Each message writes, sizes, compares and hashes itself; the base holds the unknown
// fields (d), the cached size (c, -1 until known) and the cached hash code (b, 0 until known), and
// the string-field helpers.
package L3;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class V1_2 implements c_2 {
    public H2_2 d;
    public int c = -1;
    public int b;

    public V1_2() {
        this.d = H2_2.EMPTY;
    }

    public V1_2(H1_2 builder) {
        this.d = builder.e;
    }

    /** getDefaultInstanceForType. */
    public abstract c_2 d();

    /** newBuilderForType / toBuilder. */
    public abstract a_2 e();

    /** getUnknownFields. */
    public abstract H2_2 i();

    /** toBuilder. */
    public abstract a_2 r();

    /** internalGetFieldAccessorTable. */
    public abstract U1_2 x();

    /** newBuilderForType(BuilderParent). */
    public abstract a_2 z(D3.d_2 parent);

    /** writeString: the field holds a String or the bytes it was read as. */
    public static void C(o_2 output, int number, Object value) throws IOException {
        if (value instanceof String) {
            output.writeString(number, (String) value);
        } else {
            output.M(number, (j_2) value);
        }
    }

    /** computeStringSize. */
    public static int u(int number, Object value) {
        return CodedOutputStream.computeTagSize(number) + v(value);
    }

    /** computeStringSizeNoTag. */
    public static int v(Object value) {
        return o_2.stringSizeNoTag(value);
    }

    /** newIntList. */
    public static Y1_2 A() {
        return new W1_2();
    }

    /** mutableCopy. */
    public static Y1_2 y(Y1_2 list) {
        W1_2 copy = new W1_2();
        copy.addAll(list);
        return copy;
    }

    /** getMethodOrDie: a generated accessor by name; a missing one is a runtime error. */
    public static Method getMethodOrDie(Class clazz, String name, Class[] params) {
        try {
            return clazz.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Generated message class \"" + clazz.getName() + "\" missing method \"" + name + "\".", e);
        }
    }

    /** invokeOrDie: calls a generated accessor reflectively; what it throws comes out unchecked. */
    public static Object invokeOrDie(Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    /** isInitialized under its readable name. */
    public boolean isInitialized() {
        return j();
    }

    /** getSerializedSize under its readable name. */
    public int getSerializedSize() {
        return c();
    }

    /** writeTo under its readable name. */
    public void writeTo(o_2 output) throws IOException {
        b(output);
    }
}
