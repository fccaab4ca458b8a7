// Stand-in for Firebase sessions' settings holder (renamed copy's neighbour core.ServiceConfig): the
// settings that a sync task reads; nothing is fetched.
package core;

public final class ServiceConfig {
}
