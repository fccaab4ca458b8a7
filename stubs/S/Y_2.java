// Stand-in for the obfuscated AndroidX DataStore class S.Y_2 (UnInitialized): the state before the
// first read.
package S;

public final class Y_2 extends X {
    public static final Y_2 b = new Y_2();

    private Y_2() {
        super(-1);
    }
}
