/*
 * Four claim states in fixed declaration order. getEntries returns one EnumEntries list, built
 * once from values(), so list positions match the ordinals.
 */
package app.claims;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ClaimState {
  CLAIMED,
  CLAIM_BY_AD,
  LOCKED,
  CLAIM_TODAY,
  ;

  private static final EnumEntries<ClaimState> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ClaimState> getEntries() {
    return $ENTRIES;
  }
}
