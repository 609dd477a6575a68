/*
 * A battle-road milestone's progress for the player's trophies (R8 gave the class this name):
 * how far into the first half of its window, whether its middle threshold is reached, how far into
 * the second half, and whether the trophies lie inside the window.
 */
package app.evromex

data class PhoneAuthEvent(
    val progressWithinTier: Float,
    val achievedTier: Boolean,
    val progressBetweenTiers: Float,
    val isActive: Boolean
)
