// Stand-in for Firebase's ComponentContainer (renamed copy's neighbour app.components.ComponentContainer):
// gives the instance registered for a type.
package app.components;

public interface ComponentContainer {
    Object get(Class type);
}
