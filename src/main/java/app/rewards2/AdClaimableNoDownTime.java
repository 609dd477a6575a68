/*
 * Immutable AdClaimState variant that carries only lastIndex. Two instances are equal exactly when
 * their lastIndex values match, so they behave consistently as map keys or set members.
 */
package app.rewards2;

public final class AdClaimableNoDownTime implements AdClaimState {
    public final int lastIndex;

    public AdClaimableNoDownTime(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdClaimableNoDownTime)) return false;

        AdClaimableNoDownTime
                that = (AdClaimableNoDownTime) o;

        return lastIndex == that.lastIndex;
    }

    /**
     * Integer.hashCode returns the value itself, so a lastIndex of 5 hashes to 5, which keeps
     * hashing consistent with equals.
     */
    @Override public final int hashCode() {
        return Integer.hashCode(lastIndex);
    }

    @Override public final String toString() {
        return "AdClaimableNoDownTime(lastIndex=" + lastIndex + ')';
    }
}
