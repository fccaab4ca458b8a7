// Stand-in for the measurement consent sources (renamed copy's neighbour analytics.ConsentValue): where
// a consent setting came from, each with the code it is stored under.
package analytics;

public enum ConsentValue {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    public final char code;

    ConsentValue(char code) {
        this.code = code;
    }
}
