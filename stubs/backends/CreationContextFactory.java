// Stand-in for datatransport's CreationContextFactory (renamed copy's neighbour backends.CreationContextFactory):
// what transport backends are made with; its callers use it as a type only.
package backends;

public interface CreationContextFactory {
}
