/*
 * Composable contents with two captures (R8 merged them into one class): the game-mode card
 * (AppHelpers.GameModeButtons), two buttons side by side, practice and custom game, each calling
 * its callback; and (kind 0) the battle road's "my level" button (ComposeHelpers.RewardsPanel),
 * which runs onAction.
 */
package Ic

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import app.loading.DashBoardState
import com.fenvetra.battlebucks.R

class d_2 private constructor(private val kind: Int, private val a: Any?, private val b: Any?) :
    Function2<y0.m, Int, Unit>, Function3<Any?, y0.m, Int, Unit> {

    constructor(onPracticeClick: Function0<Unit>, onCustomGameClick: Function0<Unit>) : this(-1, onPracticeClick, onCustomGameClick)

    constructor(kind: Int, dashBoardState: DashBoardState, onAction: () -> Unit) : this(kind, dashBoardState as Any?, onAction as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: y0.m, changed: Int) {
        if (changed and 3 == 2 && (composer as y0.p_2).D()) {
            composer.R()
            return
        }
        Row {
            Button({ (a as Function0<Unit>).invoke() }) { Text("PRACTICE") }
            Button({ (b as Function0<Unit>).invoke() }) { Text("CUSTOM GAME") }
        }
    }

    /** The "my level" button, in the AnimatedVisibility scope: the player's season rank; it opens the top players. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: y0.m, changed: Int) {
        Button(onClick = b as () -> Unit) {
            Text(z5.e_2.J(composer, R.string.section_header_left) + " #" + ((a as DashBoardState).playerSeasonStats?.rank ?: "-"))
        }
    }
}
