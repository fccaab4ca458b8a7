// Stand-in for the obfuscated AndroidX DataStore interface D4.a_2 (a corruption handler): d gives the
// data that replaces a store that could not be read.
package D4;

public interface a_2 {
    Object d(F4.b_2 corruption);
}
