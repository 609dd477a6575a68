/* The restart block of PlayerColumn: composes the player's column again with the captured arguments. */
package battlelogviews

import app.privacy.PlayerColumn
import y0.m

/**
 * Holds every argument of one PlayerColumn call, including both changed masks, so the same column
 * can be composed again later.
 */
class PlayerColumnRestart(
    private val modifier: K0.r_2?, private val avatarUrl: String, private val points: Int, private val isWinner: Boolean,
    private val name: String?, private val isLoser: Boolean, private val isDraw: Boolean, private val isPending: Boolean,
    private val isForfeit: Boolean, private val badgeText: String?, private val shortId: String?,
    private val changed: Int, private val changed1: Int,
) : Function2<m, Int, Unit> {
    /**
     * The int the composer passes is ignored. The first mask gets bit 1 ORed in before y0.d_2.P,
     * while the second mask goes through y0.d_2.P as it is.
     */
    override fun invoke(composer: m, ignored: Int) = PlayerColumn(
        modifier, avatarUrl, points, isWinner, name, isLoser, isDraw, isPending, isForfeit, badgeText, shortId,
        composer, y0.d_2.P(changed or 1), y0.d_2.P(changed1),
    )
}
