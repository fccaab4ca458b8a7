// Stands in for kotlin.collections.CollectionsKt's lastIndex; hands on to the real function.
package stdlib;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
