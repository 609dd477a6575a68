/*
 * The game list's modifier factories, R8-merged under one class chosen by kind: kind 2 dims the
 * list (half alpha) while it is not ready.
 */
package gamelist

import androidx.compose.ui.draw.alpha

class ModifierLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(modifier: Any?): Any? = when (kind) {
        2 -> (modifier as K0.r_2).alpha(0.5f)
        else -> throw IllegalStateException("ModifierLambda kind $kind")
    }
}
