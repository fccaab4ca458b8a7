// Stand-in for Firebase's ComponentFactory (renamed copy's neighbour app.components.ComponentFactory).
package app.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
