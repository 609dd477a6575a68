/*
 * The app's screen-relative sizes under the name the compose helpers use (app.ui.screens.ScreenUtils).
 * Widths scale with the screen, heights are the design heights and text sizes scale with both
 * (dc.i_2). Sizes are plain dp floats and text sizes packed TextUnit longs, as R8 left them.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.TournamentLeaderBoardModel
import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult

object ScreenUtils {
    val appContext: Context get() = dc.i_2.context()

    @JvmStatic fun scaledDp(value: Int): Float = dc.i_2.width(value.toDouble())
    @JvmStatic fun scaledDp(value: Double): Float = dc.i_2.width(value)
    @JvmStatic fun scaledSp(value: Int): Long = dc.i_2.textSize(value.toDouble()).packedValue
    @JvmStatic fun scaledSp(value: Double): Long = dc.i_2.textSize(value).packedValue

    /**
     * The back button (BackButtons.backButton: modifier, tint, onBack, composer, changed, defaults)
     * under the name its restart block, ProgressContentWrapper, calls it by.
     */
    @JvmStatic
    fun ActionButton(modifier: K0.r_2?, tint: Long, onBack: Function0<*>, composer: y0.m, changed: Int, defaults: Int) =
        buttons.BackButtons.backButton(modifier, tint, onBack, composer, changed, defaults)

    /**
     * One rank of a tournament's leaderboard (PrizeListItemRenderer): the rank, the player holding
     * it with their best score and tries of the entry, and the prize the rank wins; an unheld rank
     * shows only its prize.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun PlayerResultRow(
        modifier: K0.r_2, player: TournamentLeaderBoardModel?, prize: PrizeResult?, rank: Int, tries: Int, entries: Int,
        maxTries: Int, maxEntries: Int, composer: y0.m, changed: Int, defaults: Int,
    ) = Row(modifier) {
        Text("#$rank")
        if (player != null) Text("${player.username ?: player.name ?: ""} ${player.highScore} ($tries/$maxTries, $entries/$maxEntries)")
        if (prize != null) Text("${prize.coins} coins ${prize.gems} gems ${prize.trophies} trophies")
    }
}
