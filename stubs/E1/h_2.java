// Stand-in for Volley's Header under its obfuscated name: one response header.
package E1;

public final class h_2 {
    public final String a;
    public final String b;

    public h_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
