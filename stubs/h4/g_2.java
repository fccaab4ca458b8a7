// Stand-in for the obfuscated class h4.g_2 (a task completion source): settles once, with a result (o)
// or canceled (m).
package h4;

public class g_2 {
    public boolean settled;
    public boolean canceled;
    public Object result;

    public void m(Object reason) {
        if (!settled) {
            settled = true;
            canceled = true;
        }
    }

    public void o(Object result) {
        if (!settled) {
            settled = true;
            this.result = result;
        }
    }
}
