/*
 * Immutable AdClaimState variant holding lastIndex, a long lastTime and an int downTime. equals
 * compares all three fields, and hashCode mixes them in the same order, so equal instances always
 * hash alike.
 */
package app.rewards2;

public final class AdClaimableWithDownTime implements AdClaimState {
  public final int lastIndex;
  public final long lastTime;
  public final int downTime;

  public AdClaimableWithDownTime(int lastIndex, long lastTime, int downTime) {
    this.lastIndex = lastIndex;
    this.lastTime = lastTime;
    this.downTime = downTime;
  }

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AdClaimableWithDownTime)) return false;

    AdClaimableWithDownTime that = (AdClaimableWithDownTime) o;
    if (this.lastIndex != that.lastIndex) return false;
    if (this.lastTime != that.lastTime) return false;
    return this.downTime == that.downTime;
  }

  public final int hashCode() {
    // Fields are combined with multiplier 31. For lastIndex 1, lastTime 0 and downTime 2, the
    // result is (1*31+0)*31+2 = 963; any int overflow simply wraps.
    int result = Integer.hashCode(this.lastIndex);
    result = result * 31 + Long.hashCode(this.lastTime);
    result = result * 31 + Integer.hashCode(this.downTime);

    return result;
  }

  public final String toString() {
    return "AdClaimableWithDownTime(lastIndex="
        + this.lastIndex
        + ", lastTime="
        + this.lastTime
        + ", downTime="
        + this.downTime
        + ')';
  }
}
