// Stands in for the renamed library entry that app.survey.MultiComparator orders by the order of its details.
package ranking;

public class RankedEntry {
    public Details details;

    public static final class Details {
        public int order;
    }
}
