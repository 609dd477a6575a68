/*
 * The game list's modifier factories, R8-merged under one class chosen by kind: kind 2 dims the
 * list (half alpha) while it is not ready, kind 24 the friends challenge screen's random-player list
 * (BattleScaffoldContent) while 1v1 play is off.
 */
package gamelist

import androidx.compose.ui.draw.alpha

class ModifierLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(modifier: Any?): Any? = when (kind) {
        2, 24 -> (modifier as K0.r_2).alpha(0.5f)
        else -> throw IllegalStateException("ModifierLambda kind $kind")
    }
}
