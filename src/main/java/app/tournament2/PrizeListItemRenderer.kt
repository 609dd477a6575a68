/*
 * Renders one indexed row of a lazy prize and leaderboard list. It draws a player result row from
 * the paged items together with that rank's prize from the tournament state. The $switch value
 * picks the layout. In mode 0 every index gets a row, while other modes only fill indexes past the
 * loaded items with prize-only rows.
 */
package app.tournament2

import K0.o_2
import S3.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.screens.ScreenUtils
import app.model.TournamentLeaderBoardModel
import tournament.TournamentPageState
import kotlin.collections.getOrNull
import y0.m
import y0.p_2

class PrizeListItemRenderer(
    private val `$items`: c_2<Any>,
    private val `$tournamentState`: TournamentPageState,
    private val `$switch`: Int
) : Function4<LazyItemScope, Int, m, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: m, changed: Int) {
        // Skip the item when the index is unchanged and the composer is skipping
        val dirty = if ((changed and 0x30) == 0) changed or (if ((composer as p_2).d(index)) 32 else 16) else changed
        // Returns early only when the index is marked unchanged and composer.D() allows skipping;
        // R() then skips the group instead of drawing it.
        if ((dirty and 0x91) == 144 && (composer as p_2).D()) {
            composer.R()
            return
        }
        when (`$switch`) {
            0 -> {
              // Only the first row (index 0) gets 8f as its second spacing value; every later row
              // gets 0f, with 24f on both outer values.
              val modifier = androidx.compose.foundation.layout.a_2.p(o_2.a, 24f, if (index == 0) 8f else 0f, 24f, 0f, 8)
              val playerResult = `$items`.c(index) as TournamentLeaderBoardModel?
              val tournamentDto = `$tournamentState`.tournamentData
              val prizeDistributionResult = tournamentDto?.prizeDistributionResult
              // getOrNull yields a null prize for ranks beyond the prize list, so a leaderboard
              // longer than the prizes still renders.
              val prizeResult = prizeDistributionResult?.getOrNull(index)
              // Missing items or counts fall back to 0; the limits below default to 0 tries per
              // entry and 1 entry per user when the tournament data is null.
              val entryNumber = (`$items`.c(index) as TournamentLeaderBoardModel?)?.entriesCount ?: 0
              val tryNumber = (`$items`.c(index) as TournamentLeaderBoardModel?)?.triesCount ?: 0
              // The shown rank is index + 1, so index 0 is displayed as rank 1.
              ScreenUtils.PlayerResultRow(
                modifier,
                playerResult,
                prizeResult,
                index + 1,
                tryNumber,
                entryNumber,
                tournamentDto?.maxTriesPerEntry ?: 0,
                tournamentDto?.maxEntriesPerUser ?: 1,
                composer,
                0,
                0
              )
            }
            else -> {
                // Draws only placeholder rows past the loaded item count. For example, with 3
                // loaded items, index 5 shows rank 6 with a null player and zero tries and
                // entries.
                if (index >= `$items`.d()) {
                    val modifier = androidx.compose.foundation.layout.a_2.p(o_2.a, 24f, if (index == 0) 8f else 0f, 24f, 0f, 8)
                    val tournamentDto = `$tournamentState`.tournamentData
                    val prizeDistributionResult = tournamentDto?.prizeDistributionResult
                    // Uses get rather than getOrNull, so the index must lie within
                    // prizeDistributionResult whenever tournament data is present.
                    val prizeResult = prizeDistributionResult?.get(index)
                    ScreenUtils.PlayerResultRow(
                      modifier,
                      null,
                      prizeResult,
                      index + 1,
                      0,
                      0,
                      tournamentDto?.maxTriesPerEntry ?: 0,
                      tournamentDto?.maxEntriesPerUser ?: 1,
                      composer,
                      0,
                      50
                    )
                }
            }
        }
    }
}
