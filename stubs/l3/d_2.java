// Stand-in for the obfuscated class l3.d_2: a token callback, which keeps the listener it reports
// to (m).
package l3;

public class d_2 {
    public Object listener;

    public void m(Object listener) {
        this.listener = listener;
    }
}
