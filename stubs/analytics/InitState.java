// Stand-in for the measurement consent states (renamed copy's neighbour analytics.InitState), each with
// the character it is stored as.
package analytics;

public enum InitState {
    UNINITIALIZED('-'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    InitState(char code) {
        this.code = code;
    }
}
