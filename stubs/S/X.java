// Stand-in for the obfuscated AndroidX DataStore class S.X (State): what a data store holds, with the
// version of the data it was read at.
package S;

public abstract class X {
    public final int a;

    public X(int version) {
        this.a = version;
    }
}
