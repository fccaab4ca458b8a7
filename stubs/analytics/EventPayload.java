// Stand-in for a pending measurement config event (renamed copy's neighbour analytics.EventPayload).
package analytics;

public class EventPayload {
    public final String name;

    public EventPayload(String name) {
        this.name = name;
    }
}
