/*
 * A Kotlin function object that turns a map entry keyed by NameKey into one indented line of text,
 * used to build readable dumps of key-value maps.
 */
package app.format;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class EntryFormatter extends Lambda implements Function1 {
    /**
     * Shared instance with arity 1, matching the single entry argument.
     */
    public static final EntryFormatter INSTANCE = new EntryFormatter(1);

    public EntryFormatter(int arity) {
        super(arity);
    }

    // Renders one entry as "  name = value", listing byte arrays element by element
    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        Object value = entry.getValue();
        String text;
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            Intrinsics.checkNotNullParameter(bytes, "<this>");
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            int count = 0;
            for (byte b : bytes) {
                // The counter puts a separator before every element except the first, so {1, -2}
                // gives "[1, -2]" and an empty array gives "[]". Bytes print as signed decimals.
                if (++count > 1) {
                    builder.append(", ");
                }
                builder.append(String.valueOf(b));
            }
            builder.append("]");
            text = builder.toString();
        } else {
            text = String.valueOf(entry.getValue());
        }
        // The key is cast to NameKey, so any other key type throws ClassCastException.
        return "  " + ((NameKey) entry.getKey()).name + " = " + text;
    }
}
