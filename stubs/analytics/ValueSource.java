// Stand-in for a measurement config value supplier (renamed copy's neighbour analytics.ValueSource).
package analytics;

public interface ValueSource {
    Object get();
}
