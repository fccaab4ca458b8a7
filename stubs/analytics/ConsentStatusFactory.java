// Stand-in for the measurement consent state parser (renamed copy's neighbour analytics.ConsentStatusFactory).
package analytics;

public final class ConsentStatusFactory {
    private ConsentStatusFactory() {
    }

    /** The state stored as code; an unknown code reads as UNINITIALIZED. */
    public static InitState fromChar(char code) {
        for (InitState state : InitState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return InitState.UNINITIALIZED;
    }
}
