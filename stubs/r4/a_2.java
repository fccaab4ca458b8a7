// Stand-in for the obfuscated okio class r4.a_2 (okio.Buffer): text written into it is kept for reading.
package r4;

public final class a_2 {
    public final StringBuilder text = new StringBuilder();

    /** writeUtf8 */
    public a_2 t(String string) {
        text.append(string);
        return this;
    }
}
