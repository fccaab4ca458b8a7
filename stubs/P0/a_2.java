// Stand-in for the obfuscated kotlinx.coroutines class P0.a_2 (internal Symbol): a named marker object.
package P0;

public final class a_2 {
    public final String symbol;

    public a_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
