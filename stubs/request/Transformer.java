// Stand-in for datatransport's Transformer (renamed copy's neighbour request.Transformer): turns an
// event's payload into bytes.
package request;

public interface Transformer {
    Object apply(Object input);
}
