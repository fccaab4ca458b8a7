// Stand-in for the obfuscated Firebase sessions class k3.a_2: b is the shared instance, only touched so
// that its class is loaded before encoding.
package k3;

public final class a_2 {
    public static final a_2 b = new a_2();
}
