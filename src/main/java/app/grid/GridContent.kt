/*
 * Supplies the content of one lazy item, chosen by kind. Kind 0 reads a GameModel at the index and
 * draws a GameImageCard. Kind 1 and every other value read a TournamentModel and draw a
 * TournamentCard at a width scaled to the screen. Each branch first merges the change bits for
 * scope and index and skips when both are reported unchanged. Otherwise it builds its click
 * callbacks and caches them in the composer, recreating one only when a captured callback or the
 * model changes. Every item shares the two callbacks passed in; only the model differs per index.
 */
package app.grid

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ItemAction
import app.cards.CardAction
import app.games.GameImageCard
import app.model.GameModel
import app.model.TournamentModel
import app.core.AppHelpers
import app.util3.appContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// Item content: kind 0 renders a game grid cell, kinds 1 and 2 render tournament cards
class GridContent(
    private val items: List<*>,
    private val kind: Int,
    private val onItemClick: Function1<*, *>,
    private val onItemAction: Function1<*, *>
) : Lambda<Unit>(4), Function4<Any?, Int, Composer, Int, Unit> {

    override fun invoke(p1: Any?, idx: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val scope = p1 as g0.n_2?
                var dirty = changed
                // Bits 0x06 describe the scope argument. When the caller left them at 0, the
                // composer is asked, which gives 4 for changed and 2 for unchanged. For example,
                // changed = 0 with an unchanged scope and index gives dirty = 2 | 16 = 18.
                if (changed and 6 == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(idx)) 32 else 16)
                }
                // The mask 0x93 keeps the scope bits, the index bits, 0x01 and 0x80. The item is
                // skipped only when the result is 146: scope and index unchanged, 0x80 set and
                // 0x01 clear. With dirty = 18, 18 and 0x93 is 18, so the body still runs.
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This throws if idx is outside items or if the element is not a GameModel, so
                    // each kind needs a list holding only its own model type.
                    val b = items[idx] as GameModel
                    composer.startReplaceGroup(1425585669)
                    // A model without an image gives a null url, which is passed on unchanged.
                    val url = b.assets?.grid
                    composer.startReplaceGroup(-369652284)
                    val invalid = composer.changed(onItemClick) or composer.changed(onItemAction) or composer.changed(b)
                    // rememberedValue reads the next slot of the current group, so these groups
                    // and reads must keep their order. Swapping two of them would hand one
                    // callback the object stored for the other.
                    var onClick = composer.rememberedValue()
                    // The callback is rebuilt when either shared callback or the model changed, or
                    // on first composition while the slot still holds Composer.Empty. Otherwise
                    // the cached instance is reused.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = CardAction(onItemClick, onItemAction, b, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    GameImageCard(
                        modifier = null,
                        url = url,
                        onClick = onClick as () -> Unit,
                        composer = composer,
                        changed = 0
                    )
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2?
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(idx)) 32 else 16)
                }
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val g = items[idx] as TournamentModel
                    // The width below is 159.8 × screen width in dp / 393.02. A 1080 px screen at
                    // density 2.625 is 411.43 dp wide and gets about 167.3 dp, while a 393.02 dp
                    // screen gets exactly 159.8 dp.
                    composer.startReplaceGroup(1064265750)
                    // Card width scaled from a 393.02 dp wide reference screen
                    val modifier = Modifier.width(
                        (159.8 * (appContext.resources.displayMetrics.widthPixels.toFloat() /
                            appContext.resources.displayMetrics.density) / 393.01999).toFloat().dp
                    )
                    composer.startReplaceGroup(-104150893)
                    // The card and action callbacks are cached in separate groups that test the
                    // same three values, so a change in any of them rebuilds both.
                    val invalidCard = composer.changed(onItemClick) or composer.changed(g) or composer.changed(onItemAction)
                    var onSelectCard = composer.rememberedValue()
                    if (invalidCard || onSelectCard === Composer.Empty) {
                        onSelectCard = CardAction(onItemClick, g, onItemAction, 0)
                        composer.updateRememberedValue(onSelectCard)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-104210538)
                    val invalidAction = composer.changed(onItemClick) or composer.changed(g) or composer.changed(onItemAction)
                    var onSelectAction = composer.rememberedValue()
                    if (invalidAction || onSelectAction === Composer.Empty) {
                        onSelectAction = CardAction(onItemClick, g, onItemAction, 1)
                        composer.updateRememberedValue(onSelectAction)
                    }
                    composer.endReplaceGroup()
                    // This branch passes no onClick, so the card receives only the card and action
                    // callbacks.
                    // The shared tournament card: the action callback gets the card's value, the
                    // secondary action and the card tap take the two cached callbacks.
                    AppHelpers.TournamentCard(
                        modifier, g, null, {}, onSelectAction as () -> Unit, null,
                        onSelectCard as () -> Unit, composer, 0
                    )
                    composer.endReplaceGroup()
                }
            }
            else -> {
                // This branch differs from kind 1 in two ways: it also caches an ItemAction as
                // onClick, and it passes a different changed1 value.
                val scope = p1 as androidx.compose.foundation.lazy.a_2?
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(idx)) 32 else 16)
                }
                if (dirty and 0x93 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val g = items[idx] as TournamentModel
                    composer.startReplaceGroup(1070143505)
                    // Card width scaled from a 393.02 dp wide reference screen
                    val modifier = Modifier.width(
                        (159.8 * (appContext.resources.displayMetrics.widthPixels.toFloat() /
                            appContext.resources.displayMetrics.density) / 393.01999).toFloat().dp
                    )
                    composer.startReplaceGroup(-103944920)
                    // onClick depends only on onItemClick and the model, so a new onItemAction
                    // alone does not rebuild it.
                    val invalidClick = composer.changed(onItemClick) or composer.changed(g)
                    var onClick = composer.rememberedValue()
                    if (invalidClick || onClick === Composer.Empty) {
                        onClick = ItemAction(2, onItemClick, g)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-103961485)
                    val invalidCard = composer.changed(onItemAction) or composer.changed(onItemClick) or composer.changed(g)
                    var onSelectCard = composer.rememberedValue()
                    if (invalidCard || onSelectCard === Composer.Empty) {
                        onSelectCard = CardAction(onItemAction, onItemClick, g, 2)
                        composer.updateRememberedValue(onSelectCard)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-104020866)
                    val invalidAction = composer.changed(onItemAction) or composer.changed(g) or composer.changed(onItemClick)
                    var onSelectAction = composer.rememberedValue()
                    if (invalidAction || onSelectAction === Composer.Empty) {
                        onSelectAction = CardAction(onItemAction, g, onItemClick, 3)
                        composer.updateRememberedValue(onSelectAction)
                    }
                    composer.endReplaceGroup()
                    AppHelpers.TournamentCard(
                        modifier, g, null, onClick as (Any?) -> Unit, onSelectAction as () -> Unit, null,
                        onSelectCard as () -> Unit, composer, 0
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
