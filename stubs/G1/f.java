// Stand-in for the obfuscated Play services tasks interface G1.f (OnFailureListener): e is told of a
// failed task.
package G1;

public interface f {
    void e(Exception exception);
}
