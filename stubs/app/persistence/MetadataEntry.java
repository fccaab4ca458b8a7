// Stand-in for a stored event's metadata row (renamed copy's neighbour app.persistence.MetadataEntry).
package app.persistence;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
