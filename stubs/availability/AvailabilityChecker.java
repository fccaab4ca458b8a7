// Stand-in for Play services' GoogleApiAvailability (renamed copy's neighbour availability.AvailabilityChecker):
// the shared instance.
package availability;

public class AvailabilityChecker {
    public static final AvailabilityChecker instance = new AvailabilityChecker();
}
