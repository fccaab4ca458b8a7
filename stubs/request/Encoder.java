// Stand-in for datatransport's Encoding (renamed copy's neighbour request.Encoder): the name of the
// encoding that an event's bytes are in.
package request;

public final class Encoder {
    public final String name;

    public Encoder(String name) {
        this.name = name;
    }
}
