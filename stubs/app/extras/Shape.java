// Stand-in for lifecycle's CreationExtras.Empty (renamed copy's neighbour app.extras.Shape): the extras
// with no entries, that a new MutableExtras starts from.
package app.extras;

public final class Shape extends Extras {
    public static final Shape INSTANCE = new Shape();

    private Shape() {
    }
}
