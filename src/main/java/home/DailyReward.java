/*
 * Immutable value holding one flag; equality, hash and text form all derive from that flag alone,
 * so two instances built with the same value compare equal and hash alike.
 */
package home;

public final class DailyReward {
    public final boolean showOnlyIfClaimable;

    public DailyReward(boolean z) {
        this.showOnlyIfClaimable = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyReward)) {
            return false;
        }
        return this.showOnlyIfClaimable == ((DailyReward) obj).showOnlyIfClaimable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.showOnlyIfClaimable);
    }

    public final String toString() {
        return "DailyReward(showOnlyIfClaimable=" + this.showOnlyIfClaimable + ")";
    }
}
