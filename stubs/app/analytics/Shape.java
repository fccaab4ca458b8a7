// Stand-in for the measurement constants holder (renamed copy's neighbour app.analytics.Shape): the event
// names that are never forwarded, none in this stand-in.
package app.analytics;

import collection.NameSet;

public final class Shape {
    public static final NameSet excludedNames = new NameSet();

    private Shape() {
    }
}
