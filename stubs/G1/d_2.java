// Stand-in for the obfuscated Play services tasks interface G1.d_2 (a failure callback): a is told of
// the exception.
package G1;

public interface d_2 {
    void a(Exception exception);
}
