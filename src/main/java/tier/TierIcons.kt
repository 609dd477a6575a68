/*
 * The icon resource of a player's tier (its name, such as "GOLD 2"), under the name the dashboard
 * header calls: the app's tier-to-icon mapping (String.getTierIconRes).
 */
package tier

import app.util3.getTierIconRes

object TierIcons {
    fun iconFor(tier: String): Int = tier.getTierIconRes()
}
