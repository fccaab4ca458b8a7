// Stand-in for the obfuscated Firebase components class X2.q_2 (Qualified): a component type, here
// without qualifier.
package X2;

public final class q_2 {
    public final Class type;

    private q_2(Class type) {
        this.type = type;
    }

    public static q_2 a(Class type) {
        return new q_2(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
