/*
 * Draws leaderboard rows for a lazy list. With kind 0, each index becomes a fixed-height box that
 * holds the entry's PrizeCard, and the first row also gets an extra top-start image box. Any other
 * kind only fills indexes past the end of entries with placeholder PrizeCards. The boxes are
 * emitted directly through the Composer: each node is started, then created or reused, and given
 * its measure policy, composition locals, key hash and modifier. Its children are emitted before
 * endNode closes it.
 */
package app.leaderboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.SeasonLeaderBoardModel
import app.state.ChallengeItemState
import app.ui.PrizeCard
import app.util.appContext
import com.fenvetra.battlebucks.data.dto.response_body.SeasonPrizePoolDTO

class PrizeRowItem(private val entries: ChallengeItemState, private val prizes: List<Any>, private val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                // If bits 0x30 of changed hold no state for index, the composer is asked, and 32
                // (changed) or 16 (unchanged) is recorded.
                if (dirty and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping needs bits 0x80 and 0x10 set with 0x01 clear. Changed 0x80 with an
                // unchanged index gives dirty 0x90, and 0x90 masked with 0x91 is 144, so the row
                // is skipped when the composer allows it. A changed index gives 0xA0, which masks
                // to 0x80, so the row is drawn.
                if (dirty and 0x91 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val user = entries.get(index) as SeasonLeaderBoardModel?
                    val modifier = Modifier
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val rowHeight: Int
                    // The first row is 90 dp tall, and all other rows are 80 dp.
                    if (index == 0) {
                        // The display metrics are read, but the row height stays fixed.
                        val heightPixels = appContext.resources.displayMetrics.heightPixels
                        val density = appContext.resources.displayMetrics.density
                        rowHeight = 90
                    } else {
                        val heightPixels = appContext.resources.displayMetrics.heightPixels
                        val density = appContext.resources.displayMetrics.density
                        rowHeight = 80
                    }
                    val boxModifier = rowModifier.height(rowHeight.dp)

                    // Outer box node holding the crown and the prize card.
                    val topStart = Alignment.TopStart
                    val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Between startReusableNode and endNode, an insert creates a new ComposeUiNode
                    // and a recomposition reuses the existing one, and the setters below must run
                    // after this step.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, so an unchanged node is not updated again.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        composer.updateRememberedValue(boxKeyHash)
                        composer.apply(boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    val boxScope = BoxScopeInstance
                    // The replace group wraps the first-row branch, so rows with and without the
                    // extra box keep the same group structure.
                    composer.startReplaceGroup(1210210432)
                    if (index == 0) {
                        // The first row gets an icon at its top start corner.
                        val crownModifier = with(boxScope) { modifier.align(topStart) }.offset(x = (-20).dp, y = (-10).dp)
                        val crownPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                        val crownKeyHash = composer.compoundKeyHash
                        val crownLocals = composer.currentCompositionLocalMap
                        val crownMaterialized = composer.materialize(crownModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(crownPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(crownLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != crownKeyHash) {
                            composer.updateRememberedValue(crownKeyHash)
                            composer.apply(crownKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(crownMaterialized, setModifier)
                        val iconModifier = modifier.size(40.dp)
                        Image(painterResource(2131231605), null, iconModifier)
                        // The image box is closed before the card is emitted, so the two are
                        // siblings inside the outer box.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    val cardModifier = with(boxScope) { modifier.align(Alignment.BottomEnd) }
                    // A null entry passes a null name, null trophies and a null avatar to
                    // PrizeCard.
                    val name = user?.name
                    val trophies = user?.trophies
                    val svg = user?.avatar?.svg
                    // Prizes are matched on 1-based rank, so index 2 gets the prizes with rank 3.
                    val rankPrizes = (prizes as List<SeasonPrizePoolDTO>).filter { it.rank == (index + 1) }
                    PrizeCard(modifier = cardModifier, index, name, svg,
                        trophies, false, rankPrizes, composer, dirty and 0x70 or 0x30000, 0
                    )
                    // The outer box is closed after PrizeCard, so the card stays a child of that
                    // box.
                    composer.endNode()
                }
            }
            else -> {
                var dirty = changed
                if (dirty and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (dirty and 0x91 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (index >= entries.count()) {
                    val rankPrizes = (prizes as List<SeasonPrizePoolDTO>).filter { it.rank == (index + 1) }
                    PrizeCard(modifier = null, index, "--", "https://images.example/Illustrated%3DHeadphones.svg",
                        -1, false, rankPrizes, composer, dirty and 0x70 or 0x36180, 1
                    )
                }
            }
        }
    }
}
