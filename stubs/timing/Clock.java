// Stand-in for datatransport's Clock (renamed copy's neighbour timing.Clock).
package timing;

public interface Clock {
    long currentTime();
}
