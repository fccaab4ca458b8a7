// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder settings (renamed copy's neighbour
// json.JsonWriterConfig): the encoders a JsonWriter is made with.
package json;

import java.util.Map;

public final class JsonWriterConfig {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonWriterConfig(Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
