// Stand-in for the measurement config flag (renamed copy's neighbour analytics.FlagSpec): a named flag
// with its default value, which is all it ever reads here (no remote config arrives).
package analytics;

public final class FlagSpec {
    public final String name;
    public final Object defaultValue;

    public FlagSpec(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value for the given override; with none set, its default. */
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
