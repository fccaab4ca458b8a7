// Stand-in for datatransport's EventInternal and its builder (renamed copy's neighbour app.transport.UploadBuilder):
// an event's metadata; here the event and its builder are one class.
package app.transport;

import java.util.HashMap;

public final class UploadBuilder {
    public final HashMap<String, String> metadata = new HashMap<>();

    public UploadBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public UploadBuilder toBuilder() {
        UploadBuilder copy = new UploadBuilder();
        copy.metadata.putAll(metadata);
        return copy;
    }

    public UploadBuilder build() {
        return toBuilder();
    }
}
