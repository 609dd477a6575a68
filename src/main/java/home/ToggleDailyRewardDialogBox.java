/*
 * HomeAction carrying two independent flags; equality needs both flags to match, and the hash and
 * text form combine them in field order, show first.
 */
package home;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2;

public final class ToggleDailyRewardDialogBox extends HomeAction {
    public final boolean show;
    public final boolean showOnlyIfClaimable;

    public ToggleDailyRewardDialogBox(boolean z, boolean z2) {
        this.show = z;
        this.showOnlyIfClaimable = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleDailyRewardDialogBox)) {
            return false;
        }
        ToggleDailyRewardDialogBox toggleDailyRewardDialogBox = (ToggleDailyRewardDialogBox) obj;
        return this.show == toggleDailyRewardDialogBox.show && this.showOnlyIfClaimable == toggleDailyRewardDialogBox.showOnlyIfClaimable;
    }

    public final int hashCode() {
        // Combines the hashes as 31 times the show hash plus the other; with show true and the
        // other false that is 1231 * 31 + 1237 = 38161 + 1237 = 39398.
        return Boolean.hashCode(this.showOnlyIfClaimable) + (Boolean.hashCode(this.show) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ToggleDailyRewardDialogBox(show=");
        sb.append(this.show);
        sb.append(", showOnlyIfClaimable=");
        return a_2.p(sb, this.showOnlyIfClaimable, ")");
    }
}
