/*
 * A state with no fields: equals accepts any NoUpdateState, hashCode is the constant
 * Integer.hashCode(193), and toString reports version code 193, so every instance is
 * interchangeable.
 */
package update;

import core.UpdateState;

public final class NoUpdateState extends UpdateState {

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NoUpdateState) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(193);
    }

    @Override
    public final String toString() {
        return "NoUpdate(versionCode=193)";
    }
}
