// Stand-in for a measurement flag reader (renamed copy's neighbour measurement.FlagSource).
package measurement;

public interface FlagSource {
    Object read();
}
