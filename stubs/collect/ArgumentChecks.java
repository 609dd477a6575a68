/*
 * Stand-in for the capacity check of Dagger's MapBuilder, as Hilt's view-model factory calls it.
 */
package collect;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static int checkCapacity(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
