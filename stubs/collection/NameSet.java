// Stand-in for a small set of names (renamed copy's neighbour collection.NameSet).
package collection;

import java.util.HashSet;

public final class NameSet extends HashSet<String> {
}
