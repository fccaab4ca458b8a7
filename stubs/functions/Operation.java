// Stands in for kotlin.jvm.functions.Function2 (two-argument function), under the name that the
// copied coroutine-context code uses; the real interface carries invoke.
package functions;

import kotlin.jvm.functions.Function2;

public interface Operation extends Function2 {
}
