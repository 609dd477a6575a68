/*
 * The icon resource of a player's tier (its name, such as "GOLD 2"). The app ships one tier
 * picture, the default placeholder, so every tier shows it.
 */
package tier

import com.fenvetra.battlebucks.R

object TierIcons {
    fun iconFor(tier: String): Int = R.drawable.tier_default
}
