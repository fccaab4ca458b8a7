// Stand-in for the obfuscated AndroidX DataStore interface S.h_2 (DataStore): i(transform, continuation)
// updates the data, t() gives it as a flow.
package S;

public interface h_2 {
    Object i(Y3.p_2 transform, R3.c_2 continuation);

    k4.b_2 t();
}
