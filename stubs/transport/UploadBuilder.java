// Stand-in for datatransport's EventInternal builder (renamed copy's neighbour transport.UploadBuilder).
package transport;

import java.util.HashMap;

public final class UploadBuilder {
    public HashMap headers;
    public long timestamp;
    public long id;
    public String accountId;
    public UploadBody body;
    public Object attachment;

    public UploadRequestData build() {
        if (accountId == null || body == null) {
            throw new IllegalStateException("Missing required properties: transportName encodedPayload");
        }
        return new UploadRequestData(accountId, body, timestamp, id, headers, attachment);
    }
}
