// Stand-in for the obfuscated okio class r4.b_2 (okio.ByteString): an immutable run of text.
package r4;

public final class b_2 {
    public final String text;

    public b_2(String text) {
        this.text = text;
    }
}
