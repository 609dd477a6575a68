/*
 * One class serves three roles selected by type, all sharing the same items. Type 0 fills a list
 * scope with the header and one row per prize. Type 1 wraps a modifier with a new type-2 instance
 * over the same list. Type 2 paints with a brush built from that list.
 */
package app.rewards

import androidx.compose.ui.Modifier
import app.brushes.gradientBrush
import app.leaderboard.PrizeListItem as PrizeRowContent
import kotlin.jvm.functions.Function1

// type 0: rewards list content, 1: gradient background modifier, otherwise: gradient drawing
class RewardsContent(
    private val items: List<Any?>?,
    private val type: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val scope = p1 as f0.f_2
                f0.f_2.c0(scope, RewardsSingletons.header)
                // Type 0 needs a non-null list; the assertion throws otherwise.
                val list = items!!
                val size = list.size
                val rowContent = PrizeRowContent(list, 1)
                f0.f_2.b0(scope, size, null, G0.s_2(175827990, rowContent, true), 6)
                return Unit
            }
            1 -> {
                val modifier = p1 as Modifier
                return androidx.compose.ui.draw.a_2.a(modifier, RewardsContent(items, 2))
            }
            else -> {
                val drawScope = p1 as T0.d_2
                // A null list falls back to an empty list here instead of failing.
                T0.d_2.F(drawScope, gradientBrush(items ?: emptyList<Any?>()), 0L, 0L, 0.0f, null, 126)
                return Unit
            }
        }
    }
}
