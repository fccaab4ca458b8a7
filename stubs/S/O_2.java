// Stand-in for the obfuscated AndroidX DataStore class S.O_2 (Final): the state of a closed store.
package S;

public final class O_2 extends X {
    public final Throwable finalException;

    public O_2(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
