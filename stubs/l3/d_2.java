// Stand-in for the obfuscated class l3.d_2: the callback that receives a token response (k) and the
// listener it reports to (m).
package l3;

public class d_2 {
    public String response;
    public Object listener;

    public void k(String response) {
        this.response = response;
    }

    public void m(Object listener) {
        this.listener = listener;
    }
}
