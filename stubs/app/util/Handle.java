// Stand-in for Play services' Api.ApiOptions (renamed copy's neighbour app.util.Handle): the options an
// API client is made with; its callers use it as a type only.
package app.util;

public interface Handle {
}
