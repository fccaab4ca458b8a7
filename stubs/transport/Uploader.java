// Stand-in for datatransport's TransportContext (renamed copy's neighbour transport.Uploader): the
// backend that events go to; forKey gives the context for one event key.
package transport;

public final class Uploader {
    public final String backendName;
    public final String key;

    public Uploader(String backendName, String key) {
        this.backendName = backendName;
        this.key = key;
    }

    public Uploader forKey(String key) {
        return new Uploader(backendName, key);
    }
}
