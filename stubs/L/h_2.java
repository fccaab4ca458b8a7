// Stand-in for the obfuscated AndroidX core interface L.h_2 (DifferentialMotionFlingTarget): a view
// that flings from motion events.
package L;

public interface h_2 {
    boolean b(float velocity);

    float r();

    void u();
}
