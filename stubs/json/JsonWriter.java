// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (renamed copy's neighbour
// json.JsonWriter): writes maps, lists, arrays and plain values as JSON through android.util.JsonWriter.
// The custom encoders are kept but not applied; other objects are written as their text.
package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonWriter {
    public final android.util.JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonWriter(Writer out, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = new android.util.JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonWriter write(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getValue() == null && ignoreNulls) {
                    continue;
                }
                writer.name(String.valueOf(e.getKey()));
                write(e.getValue());
            }
            writer.endObject();
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object item : (Iterable) value) {
                write(item);
            }
            writer.endArray();
        } else if (value instanceof Object[]) {
            writer.beginArray();
            for (Object item : (Object[]) value) {
                write(item);
            }
            writer.endArray();
        } else {
            writer.value(String.valueOf(value));
        }
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
