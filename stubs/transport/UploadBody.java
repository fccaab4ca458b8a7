// Stand-in for datatransport's EncodedPayload (renamed copy's neighbour transport.UploadBody): bytes
// and their encoding.
package transport;

import request.Encoder;

public final class UploadBody {
    public final Encoder encoding;
    public final byte[] bytes;

    public UploadBody(Encoder encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
