/*
 * Maps a Boolean toggle onto a currency-based callback.
 */
package app.tournament2

import tournament.SubscribeTournament
import tournament.UnsubscribeTournament

internal class BooleanResultCallback(
    private val `$switch`: Int,
    private val `$currency`: String,
    private val `$callback`: (Any) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        when (`$switch`) {
            0 -> {
                  if (enabled) {
                    // In mode 0 the toggle chooses between subscribe and unsubscribe events for
                    // the captured currency.
                    `$callback`(SubscribeTournament(`$currency`))
                  } else {
                    `$callback`(UnsubscribeTournament(`$currency`))
                  }
            }
            else -> {
                  // In other modes the incoming flag is ignored, and the callback gets whether the
                  // currency is exactly "GEMS".
                  val useGems = `$currency` == "GEMS"
                  `$callback`(useGems)
            }
        }
    }
}
