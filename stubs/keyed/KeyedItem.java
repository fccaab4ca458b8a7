// Stands in for the renamed library item that app.survey.MultiComparator orders by its key (null keys first).
package keyed;

import keys.SortKey;

public class KeyedItem {
    public SortKey key;
}
