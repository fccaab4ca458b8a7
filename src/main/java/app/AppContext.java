package app;

/**
 * The response cache that a request queue (KmzLoader in its queue role) is set up with.
 */
public interface AppContext {
}
