// Stand-in for the obfuscated Firebase interface w3.b_2 (inject.Provider).
package w3;

public interface b_2 {
    Object get();
}
