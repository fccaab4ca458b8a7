// Stand-in for datatransport's Event (renamed copy's neighbour request.UploadRequest): the key that
// chooses the transport context and the payload.
package request;

public final class UploadRequest {
    public final String key;
    public final Object input;

    public UploadRequest(String key, Object input) {
        this.key = key;
        this.input = input;
    }
}
