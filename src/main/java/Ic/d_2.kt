/*
 * Content of the game-mode card (AppHelpers.GameModeButtons): two buttons side by side, practice
 * and custom game, each calling its callback.
 */
package Ic

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text

class d_2(private val onPracticeClick: Function0<Unit>, private val onCustomGameClick: Function0<Unit>) : Function2<y0.m, Int, Unit> {
    override fun invoke(composer: y0.m, changed: Int) {
        if (changed and 3 == 2 && (composer as y0.p_2).D()) {
            composer.R()
            return
        }
        Row {
            Button({ onPracticeClick.invoke() }) { Text("PRACTICE") }
            Button({ onCustomGameClick.invoke() }) { Text("CUSTOM GAME") }
        }
    }
}
