/*
 * Lambdas without captures (R8 merged them into one class): kind 8 is the games tab's default item
 * callback, which does nothing; kind 9 the games grid while it loads, PLACEHOLDERS empty game-card
 * boxes of the cards' height.
 */
package hd

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class g_2(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            8 -> Unit
            9 -> (p1 as g0.y_2).items(PLACEHOLDERS, PlaceholderCard)
            else -> throw IllegalStateException("no lambda of kind $kind")
        }
    }

    /** One loading placeholder in the shape of a game card. */
    private object PlaceholderCard : Function4<g0.n_2, Int, y0.m, Int, Unit> {
        override fun invoke(scope: g0.n_2, index: Int, composer: y0.m, changed: Int) =
            Box(Modifier.fillMaxWidth(1f).height(dc.i_2.g(96.8).dp))
    }

    companion object {
        const val PLACEHOLDERS = 6
    }
}
