// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult (renamed copy's neighbour
// selection.VersionSelection): the local and remote module versions and which one to use.
package selection;

public final class VersionSelection {
    public int version;
    public int foundVersion;
    public int choice;
}
