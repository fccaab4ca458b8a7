// Stand-in for Firebase components' Dependency (renamed copy's neighbour app.components.DependencyRequirement):
// the interface a component needs.
package app.components;

public final class DependencyRequirement {
    public final Dependency requiredType;

    public DependencyRequirement(Dependency requiredType) {
        this.requiredType = requiredType;
    }
}
