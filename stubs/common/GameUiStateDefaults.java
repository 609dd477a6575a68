/*
 * Stand-in for Dagger's Preconditions as the generated view-model map calls them.
 */
package common;

public final class GameUiStateDefaults {
    private GameUiStateDefaults() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
