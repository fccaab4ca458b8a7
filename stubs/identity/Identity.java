// Stand-in for the measurement identity component (renamed copy's neighbour identity.Identity), handed
// out by analytics.AppComponents; its callers use it as a type only.
package identity;

public interface Identity {
}
