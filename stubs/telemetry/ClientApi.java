// Stand-in for Play services' client telemetry API (renamed copy's neighbour telemetry.ClientApi); its
// callers use it as a type only.
package telemetry;

public interface ClientApi {
}
