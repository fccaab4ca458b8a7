// Stand-in for the obfuscated AndroidX DataStore class S.M_2 (ReadException): a state whose read failed.
package S;

public final class M_2 extends X {
    public final Throwable readException;

    public M_2(Throwable readException, int version) {
        super(version);
        this.readException = readException;
    }
}
