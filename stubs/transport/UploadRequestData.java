// Stand-in for datatransport's EventInternal (renamed copy's neighbour transport.UploadRequestData): one
// event as it is scheduled.
package transport;

import java.util.Map;

public final class UploadRequestData {
    public final String accountId;
    public final UploadBody body;
    public final long timestamp;
    public final long id;
    public final Map headers;
    public final Object attachment;

    public UploadRequestData(String accountId, UploadBody body, long timestamp, long id, Map headers, Object attachment) {
        this.accountId = accountId;
        this.body = body;
        this.timestamp = timestamp;
        this.id = id;
        this.headers = headers;
        this.attachment = attachment;
    }
}
