/*
 * HomeAction carrying a single show flag; two instances are equal exactly when their flags match.
 */
package home;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2;

public final class ToggleGameNowSheet extends HomeAction {
    public final boolean show;

    public ToggleGameNowSheet(boolean z) {
        this.show = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleGameNowSheet)) {
            return false;
        }
        return this.show == ((ToggleGameNowSheet) obj).show;
    }

    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so equal flags always give
        // equal hashes, as equals requires.
        return Boolean.hashCode(this.show);
    }

    public final String toString() {
        return a_2.p(new StringBuilder("ToggleGameNowSheet(show="), this.show, ")");
    }
}
