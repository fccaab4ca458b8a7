// Stand-in for datatransport's Priority (renamed copy's neighbour app.events.EventPriority).
package app.events;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
