/*
 * The body of Helpers.GameDetailContent (R8's unnamed.g_2): the game's statistics header above its
 * progress section, in a full-width column.
 */
package unnamed

import app.model.GameModel
import app.util.Helpers

class g_2(private val onGameDetailEvent: Function1<*, *>, private val data: GameModel) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, changed: Int) {
        val composerImpl = composer as y0.p_2
        if ((changed and 3) == 2 && composerImpl.D()) {
            composerImpl.R()
            return
        }
        androidx.compose.foundation.layout.Column(androidx.compose.foundation.layout.c_2.g(K0.o_2.a, 1.0f)) {
            Helpers.StatsHeader(data, composer, 0)
            Helpers.ProgressSection(data, composer, 0)
        }
    }
}
