/*
 * Draws one lazy-list row per index. Kind 0 draws a PrizeCard with placeholder player data and the
 * prizes for that rank, and any other kind draws a PrizeBreakdown for prizes[index]. Both branches
 * first use the changed bits and the index to decide whether the row can be skipped.
 */
package app.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.PrizeCard
import app.ui.screens.PrizeBreakdown
import com.fenvetra.battlebucks.data.dto.response_body.PrizeResult
import com.fenvetra.battlebucks.data.dto.response_body.SeasonPrizePoolDTO

class PrizeListItem(private val prizes: List<Any?>, private val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                // When bits 0x30 of changed hold no state for index, the composer is asked, and 32
                // (changed) or 16 (unchanged) is recorded.
                if (dirty and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (dirty and 0x91 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Ranks are 1-based, so row 0 gets every prize with rank 1, and no match gives
                    // an empty list.
                    val list_prizesWithPDF = (prizes as List<SeasonPrizePoolDTO>).filter { it.rank == (index + 1) }
                    PrizeCard(modifier = null, index, "--", "https://images.example/Illustrated%3DHeadphones.svg",
                        -1, false, list_prizesWithPDF, composer, dirty and 0x70 or 0x36180, 1
                    )
                }
            }
            else -> {
                val dirty = if (changed and 0x30 == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if (dirty and 0x91 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The index must lie within prizes and the element must be a PrizeResult, or
                    // this throws.
                    val prize = prizes[index] as PrizeResult
                    PrizeBreakdown(modifier = null, prize = prize, index + 1, composer, 0)
                }
            }
        }
    }
}
