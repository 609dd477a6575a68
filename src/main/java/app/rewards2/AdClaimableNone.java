/*
 * Stateless AdClaimState variant, shared through the INSTANCE field.
 */
package app.rewards2;

public final class AdClaimableNone implements AdClaimState {
  public static final AdClaimableNone INSTANCE = new AdClaimableNone();
}
