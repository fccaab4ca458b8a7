// Stands in for the renamed library key type that app.survey.MultiComparator orders keyed items by.
package keys;

public interface SortKey extends Comparable<SortKey> {
}
