package checks;

import com.dratalia.geometry.IntTriple;

/**
 * Parsing of the state plane zone table (a raw resource, one zone a line).
 */
public final class Preconditions {

    /**
     * Reads one line of the zone table: the zone id, then its two values, separated by commas,
     * e.g. "3101,2263,32118". Missing values stay 0.
     */
    public static IntTriple parseZone(String line) {
        String[] parts = line.split(",");
        IntTriple zone = new IntTriple();
        zone.first = Integer.parseInt(parts[0].trim());
        if (parts.length > 1) {
            zone.second = Integer.parseInt(parts[1].trim());
        }
        if (parts.length > 2) {
            zone.third = Integer.parseInt(parts[2].trim());
        }
        return zone;
    }
}
