/*
 * Supplies the content for one item of a lazy list: given the scope and an index, it reads that
 * element of items and draws it in one of three ways chosen by kind. Kind 0 shows a spotlight
 * card, kind 1 makes a clickable tournament entry, and any other value emits a fixed-height
 * clickable box holding an icon. Each branch remembers its click handler in the composer and
 * rebuilds it only when its inputs change. The callback is cast to a different function type per
 * branch, so items, callback and kind must agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.battle.challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.model.TournamentModel
import app.privacy.getString3
import app.rewards.ui.RewardsClickLambda
import app.ui.components.UiComponents
import app.util.Helpers
import app.util.appContext
import com.fenvetra.battlebucks.R
import com.fenvetra.battlebucks.data.dto.response_body.SpotlightData
import kotlin.jvm.internal.Lambda

class SpotlightItemContent(
    val items: List<*>,
    val callback: Function<*>,
    val kind: Int,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {


    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Skip the item when neither the scope nor the index changed
        var dirty = changed
        // The low bits 0b110 of changed describe lazyItemScope. When the caller leaves them at 0,
        // the composer is asked directly, and 4 (changed) or 2 (same) is recorded.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changed
        }
        // Bits 0x30 describe index in the same way: 32 means changed and 16 means same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs 2, 16 and 0x80 set with bit 1 clear. For example, changed 0 with nothing
        // changed gives dirty 18, and 18 and 0x93 is 18, not 146, so the item is composed again.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // kind fixes both the element type expected in items and the function type callback is
        // cast to. A mismatch throws ClassCastException, as does an index outside items.
        when (kind) {
            0 -> {
                val spotlightData = items[index] as SpotlightData
                composer.startReplaceGroup(893181424)
                composer.startReplaceGroup(-941016324)

                val callbackFn = callback as
                        (SpotlightData) -> Unit

                val invalid = composer.changed(callbackFn) or composer.changed(spotlightData)
                var onClick = composer.rememberedValue()
                // The click handler is rebuilt only when the callback or the item changes.
                // Otherwise the card receives the same remembered instance on every recomposition.
                if (invalid || onClick === Composer.Empty) {
                    onClick = ItemClick(
                        0,
                        callbackFn,
                        spotlightData
                    )
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                UiComponents.SpotlightCard(
                    spotlightData,
                    null,
                    onClick as () -> Unit,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }


            1 -> {
                val tournament = items[index] as TournamentModel
                composer.startReplaceGroup(630965611)
                val maxTries = tournament.maxTriesPerEntry

                composer.startReplaceGroup(-1365118038)
                val tournamentChanged = composer.changed(tournament)
                var triesLeft = composer.rememberedValue()
                // Recomputed only when the tournament changes, and a missing profile counts as
                // zero tries used. For example, maxTriesPerEntry 3 with triesCount 1 gives 2.
                if (tournamentChanged || triesLeft === Composer.Empty) {
                    triesLeft = maxTries -
                            (tournament.tournamentProfile?.triesCount ?: 0)
                    composer.updateRememberedValue(triesLeft)
                }
                (triesLeft as Number).toInt()
                composer.endReplaceGroup()

                composer.startReplaceGroup(-1365111749)
                val callbackFn = callback as (TournamentModel) -> Unit

                val invalid = composer.changed(callbackFn) or composer.changed(tournament)
                var onClick = composer.rememberedValue()
                // Same caching rule as kind 0, keyed on the callback and the tournament.
                if (invalid || onClick === Composer.Empty) {
                    onClick = ItemClick(
                        2,
                        callbackFn,
                        tournament
                    )
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                ClickableModifiers.clickable(
                    null,
                    tournament,
                    null,
                    null,
                    onClick as () -> Unit,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }


            else -> {
                // Here each element is a number, which is passed to IconImage as its second
                // argument.
                val packageName = (items[index] as Number).toInt()
                composer.startReplaceGroup(549367326)
                val widthModifier = Modifier.fillMaxWidth(1.0f)

                val screenHeightPx = appContext.resources.displayMetrics.heightPixels
                val density = appContext.resources.displayMetrics.density

                // The row takes the full width with a fixed height of 96.8 dp.
                val heightModifier = widthModifier.height(96.8.dp)

                composer.startReplaceGroup(-1644841829)
                val callbackChanged = composer.changed(callback)
                var clickAction = composer.rememberedValue()
                // Keyed only on callback, which in this branch must be a no-argument function.
                if (callbackChanged || clickAction === Composer.Empty) {
                    clickAction = RewardsClickLambda(
                        callback as () -> Unit,
                        3
                    )
                    composer.updateRememberedValue(clickAction)
                }
                composer.endReplaceGroup()

                val clickableBox = heightModifier.clickable(
                    onClick = clickAction as () -> Unit
                )

                // Box layout node emitted directly on the composer
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val boxModifier = composer.materializeModifier(clickableBox)
                val factory = ComposeUiNode.Constructor
                // Creates the layout node on first composition and reuses the existing one
                // afterwards. Every node emitted before endNode becomes its child, which is how
                // IconImage ends up inside this box.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged node is not updated again.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)

                // The icon fills the box height, is scaled with Fit, and gets a string read from
                // the device_package_name resource.
                Helpers.IconImage(
                    Modifier.fillMaxHeight(1.0f),
                    packageName,
                    null,
                    ContentScale.Fit,
                    0L,
                    false,
                    getString3(composer, R.string.device_package_name),
                    0,
                    composer,
                    3078,
                    180
                )

                // endNode pairs with startReusableNode above, and endReplaceGroup closes this
                // branch's group. Unbalanced start and end calls leave the composer's group
                // structure inconsistent.
                composer.endNode()
                composer.endReplaceGroup()
            }
        }
    }
}
