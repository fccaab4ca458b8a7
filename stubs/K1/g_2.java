// Stand-in for the obfuscated datatransport interface K1.g_2 (TransportBackend): a backend that
// events are sent through; a decorates an event before it is stored.
package K1;

import transport.UploadRequestData;

public interface g_2 {
    UploadRequestData a(UploadRequestData event);
}
