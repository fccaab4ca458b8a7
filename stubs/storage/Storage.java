// Stand-in for the measurement storage component (renamed copy's neighbour storage.Storage), handed
// out by analytics.AppComponents; its callers use it as a type only.
package storage;

public interface Storage {
}
