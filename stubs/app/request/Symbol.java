// Stands in for kotlinx.coroutines.internal.Symbol (R8 gave it a second, int argument): a named
// marker object, compared by identity.
package app.request;

public final class Symbol {
    public final String symbol;
    public final int kind;

    public Symbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
