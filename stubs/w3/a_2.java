// Stand-in for the obfuscated Firebase interface w3.a_2 (Deferred.DeferredHandler): c is handed the
// provider once it is available.
package w3;

public interface a_2 {
    void c(b_2 provider);
}
