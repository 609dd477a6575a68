/*
 * An update state that carries the previous version code, with equality and hash depending only on
 * that field; 193 appears as a fixed new version code in toString and hashCode.
 */
package update;

import core.UpdateState;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2;

public final class UpdatedState extends UpdateState {

    public final int oldVersionCode;

    public UpdatedState(int oldVersionCode) {
        this.oldVersionCode = oldVersionCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Updated(oldVersionCode=");
        return a_2.j(this.oldVersionCode, ", newVersionCode=193)", builder);
    }

    @Override
    public final int hashCode() {
        // Example: an oldVersionCode of 192 gives 192 * 31 = 5952, plus Integer.hashCode(193) =
        // 193, so 6145; equal states share the field and therefore the hash.
        int result = Integer.hashCode(this.oldVersionCode) * 31;
        return Integer.hashCode(193) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdatedState) {
                UpdatedState state = (UpdatedState) other;
                if (this.oldVersionCode == state.oldVersionCode) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
