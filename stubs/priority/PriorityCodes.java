/*
 * Stand-in for datatransport's priority codes: the stored number of a priority.
 */
package priority;

import transport.Priority;

public final class PriorityCodes {
    public static Priority fromValue(int value) {
        Priority[] all = Priority.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
