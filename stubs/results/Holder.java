// Stand-in for the renamed result holder (results.Holder) that AppInfo's result contract can give
// instead of starting an activity; the code names only its type.
package results;

public final class Holder {
}
