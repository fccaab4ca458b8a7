// Stand-in for the obfuscated datatransport class T1.a_2 (PriorityMapping): the priority stored under
// a number, which is its ordinal.
package T1;

import app.events.EventPriority;

public final class a_2 {
    private a_2() {
    }

    public static EventPriority b(int value) {
        EventPriority[] priorities = EventPriority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
